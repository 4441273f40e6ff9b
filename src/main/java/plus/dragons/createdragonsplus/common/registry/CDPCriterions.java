package plus.dragons.createdragonsplus.common.registry;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;

import plus.dragons.createdragonsplus.*;
import plus.dragons.createdragonsplus.api.registry.*;
import plus.dragons.createdragonsplus.common.advancements.criterion.*;

public final class CDPCriterions {
    private static final StatTrigger STAT_TRIGGER = new StatTrigger();
    public static final CDPRegistryEntry<StatTrigger> STAT = new CDPRegistryEntry<>(CreateDragonsPlus.id("stat"), () -> STAT_TRIGGER);

    private CDPCriterions() {
    }

    public static void register() {
        Registry.register(BuiltInRegistries.TRIGGER_TYPES, STAT.getId(), STAT.get());
    }
}
