// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

public interface ValidationContextSource {
}
