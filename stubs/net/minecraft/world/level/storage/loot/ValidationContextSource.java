// Stand-in for Minecraft's ValidationContextSource.
package net.minecraft.world.level.storage.loot;

public interface ValidationContextSource {
}
