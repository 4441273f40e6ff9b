// Stand-in for Minecraft's PreparableReloadListener, run in step by the stand-in.
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener {
    void reload(ResourceManager manager);
}
