// Stand-in for the Create port.
package com.zurrtum.create.api.effect;

import com.zurrtum.create.infrastructure.fluids.*;
import java.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public interface OpenPipeEffectHandler {
    Map<Fluid, OpenPipeEffectHandler> REGISTRY = new HashMap<>();
    void apply(Level level, AABB area, FluidStack fluid);
    static void register(Fluid fluid, OpenPipeEffectHandler handler) { REGISTRY.put(fluid, handler); }
    static OpenPipeEffectHandler get(Fluid fluid) { return REGISTRY.get(fluid); }
}
