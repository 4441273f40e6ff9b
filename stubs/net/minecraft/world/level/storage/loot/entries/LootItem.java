// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.*;

public record LootItem(Item item) {
    /**
     * Returns the entry itself, not a builder as in Minecraft.
     */
    public static LootItem lootTableItem(Item item) { return new LootItem(item); }
}
