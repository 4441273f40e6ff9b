// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.*;

public final class ItemUtils {
    /**
     * No creative-mode or full-inventory handling, unlike Minecraft.
     */
    public static ItemStack createFilledResult(ItemStack empty, Player player, ItemStack filled) {
        empty.shrink(1);
        if (empty.isEmpty())
            return filled;
        player.getInventory().add(filled);
        return empty;
    }
}
