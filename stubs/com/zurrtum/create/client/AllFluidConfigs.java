// Stand-in for the Create port's client fluid configs.
package com.zurrtum.create.client;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.component.*;
import net.minecraft.world.level.material.*;

public final class AllFluidConfigs {
    public static final Map<Fluid, Integer> FOG_COLOR = new HashMap<>();
    public static final Map<Fluid, Supplier<Float>> FOG_DISTANCE = new HashMap<>();
    public static final Map<Fluid, ToIntBiFunction<Fluid, DataComponentPatch>> TINT = new HashMap<>();
}
