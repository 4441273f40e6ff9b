// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.level.storage.loot.entries.*;

public record LootPool(List<LootItem> entries) {
    public static LootPool lootPool() { return new LootPool(new ArrayList<>()); }
    /**
     * Appends to this pool's own list, whereas Minecraft adds to a builder.
     */
    public LootPool add(LootItem entry) { entries.add(entry); return this; }
}
