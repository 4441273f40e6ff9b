// Stand-in for the Create port.
package com.zurrtum.create.infrastructure.fluids;

import net.minecraft.world.level.material.*;

public record FluidStack(Fluid fluid, long amount) {
    public Fluid getFluid() { return fluid; }
}
