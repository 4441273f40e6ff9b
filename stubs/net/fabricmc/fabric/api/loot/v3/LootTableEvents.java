// Stand-in for Fabric API.
package net.fabricmc.fabric.api.loot.v3;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;

public final class LootTableEvents {
    public static final Event<Modify> MODIFY = new Event<>(listeners -> (key, builder, source, registries) -> listeners.forEach(listener -> listener.modifyLootTable(key, builder, source, registries)));
    public interface Modify {
        /**
         * Listeners get a finished LootTable here, whereas Fabric hands them a LootTable.Builder.
         */
        void modifyLootTable(ResourceKey<LootTable> key, LootTable tableBuilder, LootTableSource source, HolderLookup.Provider registries);
    }
}
