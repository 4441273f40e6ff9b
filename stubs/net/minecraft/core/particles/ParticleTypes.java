// Stand-in for Minecraft.
package net.minecraft.core.particles;

import net.minecraft.resources.*;

public final class ParticleTypes {
    /**
     * These are bare ids here; Minecraft's constants are particle type objects.
     */
    public static final Identifier FLAME = Identifier.withDefaultNamespace("flame");
    public static final Identifier SOUL_FIRE_FLAME = Identifier.withDefaultNamespace("soul_fire_flame");
    public static final Identifier LARGE_SMOKE = Identifier.withDefaultNamespace("large_smoke");
    public static final Identifier DRAGON_BREATH = Identifier.withDefaultNamespace("dragon_breath");
}
