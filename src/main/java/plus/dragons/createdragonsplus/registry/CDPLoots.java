/*
 * Adds a new pool holding the blaze upgrade smithing template to the nether fortress chest loot
 * table, next to the table's existing pools.
 */
package plus.dragons.createdragonsplus.registry;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;

public final class CDPLoots {
    private CDPLoots() {
    }

    /** The template's only recipe takes a template, so the first one comes from nether fortress chests. */
    public static void register() {
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            // isBuiltin limits this to the game's own table, so a data pack that replaces the
            // table is left untouched.
            if (source.isBuiltin() && key.equals(BuiltInLootTables.NETHER_BRIDGE))
                tableBuilder.withPool(LootPool.lootPool().add(LootItem.lootTableItem(CDPItems.BLAZE_UPGRADE_SMITHING_TEMPLATE.get())));
        });
    }
}
