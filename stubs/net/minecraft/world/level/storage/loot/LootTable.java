// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;

public record LootTable(List<LootPool> pools) {
    public static LootTable lootTable() { return new LootTable(new ArrayList<>()); }
    /**
     * Appends to this table's list, whereas Minecraft uses a builder.
     */
    public LootTable withPool(LootPool pool) { pools.add(pool); return this; }
}
