// Stand-in for Minecraft.
package net.minecraft.world.level.material;

/**
 * Only four constants, unlike Minecraft's much larger map color palette.
 */
public enum MapColor {
    NONE, WATER, COLOR_PURPLE, COLOR_GRAY
}
