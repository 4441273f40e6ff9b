// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;

public record LootTable(List<LootPool> pools) {
    public static Builder lootTable() { return new Builder(); }
    public static final class Builder {
        private final List<LootPool> pools = new ArrayList<>();
        public Builder withPool(LootPool.Builder pool) { pools.add(pool.build()); return this; }
        public LootTable build() { return new LootTable(List.copyOf(pools)); }
    }
}
