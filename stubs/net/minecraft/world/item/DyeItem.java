// Stand-in for Minecraft.
package net.minecraft.world.item;

public class DyeItem extends Item {
    private final DyeColor color;
    public DyeItem(DyeColor color, Properties properties) { super(properties); this.color = color; }
    public DyeColor getDyeColor() { return color; }
}
