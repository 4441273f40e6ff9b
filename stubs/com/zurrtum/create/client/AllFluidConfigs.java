// Stand-in for the Create port.
package com.zurrtum.create.client;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.level.material.*;

public final class AllFluidConfigs {
    public static final Map<Fluid, Integer> FOG_COLOR = new HashMap<>();
    public static final Map<Fluid, Supplier<Float>> FOG_DISTANCE = new HashMap<>();
    public static final Map<Fluid, ToIntBiFunction<Fluid, Object>> TINT = new HashMap<>();
}
