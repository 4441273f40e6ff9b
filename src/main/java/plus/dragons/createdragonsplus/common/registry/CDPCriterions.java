/*
 * Owns the single stat trigger instance and registers it under create_dragons_plus:stat in the
 * trigger type registry.
 */
package plus.dragons.createdragonsplus.common.registry;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.api.registry.CDPRegistryEntry;
import plus.dragons.createdragonsplus.common.advancements.criterion.StatTrigger;

public final class CDPCriterions {
    private static final StatTrigger STAT_TRIGGER = new StatTrigger();
    /**
     * The supplier returns the same STAT_TRIGGER every time, so the mixin that fires it and the
     * registry hold one object.
     */
    public static final CDPRegistryEntry<StatTrigger> STAT = new CDPRegistryEntry<>(CreateDragonsPlus.id("stat"), () -> STAT_TRIGGER);

    private CDPCriterions() {
    }

    public static void register() {
        Registry.register(BuiltInRegistries.TRIGGER_TYPES, STAT.getId(), STAT.get());
    }
}
