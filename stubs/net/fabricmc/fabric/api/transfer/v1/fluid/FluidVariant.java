// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.fluid;

import net.minecraft.world.level.material.*;

public record FluidVariant(Fluid fluid) {
    /**
     * Any fluid is accepted here, whereas Fabric rejects a flowing one.
     */
    public static FluidVariant of(Fluid fluid) { return new FluidVariant(fluid); }
    public static FluidVariant blank() { return new FluidVariant(Fluids.EMPTY); }
    public Fluid getFluid() { return fluid; }
    public boolean isBlank() { return fluid == Fluids.EMPTY; }
}
