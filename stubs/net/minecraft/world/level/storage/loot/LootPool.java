// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.level.storage.loot.entries.*;

public record LootPool(List<LootItem> entries) {
    public static Builder lootPool() { return new Builder(); }
    public static final class Builder {
        private final List<LootItem> entries = new ArrayList<>();
        public Builder add(LootItem entry) { entries.add(entry); return this; }
        public LootPool build() { return new LootPool(List.copyOf(entries)); }
    }
}
