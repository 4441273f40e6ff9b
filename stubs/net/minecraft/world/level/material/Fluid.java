// Stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.item.*;

public class Fluid {
    public Item getBucket() { return Items.AIR; }
}
