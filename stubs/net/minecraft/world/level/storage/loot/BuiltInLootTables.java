// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class BuiltInLootTables {
    public static final ResourceKey<LootTable> NETHER_BRIDGE = ResourceKey.create(Registries.LOOT_TABLE, Identifier.withDefaultNamespace("chests/nether_bridge"));
}
