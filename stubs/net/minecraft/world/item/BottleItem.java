// Stand-in for Minecraft.
package net.minecraft.world.item;

public class BottleItem extends Item {
    public BottleItem(Properties properties) { super(properties); }
}
