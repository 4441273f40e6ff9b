// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.render.fluid.v1;

import java.util.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.world.level.material.*;

public final class FluidRenderingRegistry {
    private static final Map<Fluid, FluidModel.Unbaked> MODELS = new HashMap<>();
    public static void register(Fluid still, Fluid flowing, FluidModel.Unbaked model) {
        MODELS.put(still, model);
        MODELS.put(flowing, model);
    }
    public static FluidModel.Unbaked get(Fluid fluid) { return MODELS.get(fluid); }
}
