// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.world.item.*;

public class Fluid {
    /**
     * Gives air for every fluid, while in Minecraft each fluid type returns its own bucket item.
     */
    public Item getBucket() { return Items.AIR; }
}
