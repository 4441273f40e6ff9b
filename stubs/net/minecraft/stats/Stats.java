// Stand-in for Minecraft.
package net.minecraft.stats;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Stats {
    public static final StatType<Identifier> CUSTOM = Registry.register(BuiltInRegistries.STAT_TYPE, Identifier.withDefaultNamespace("custom"), new StatType<>(BuiltInRegistries.CUSTOM_STAT));
}
