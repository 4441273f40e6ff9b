// Stand-in for the Create port.
package com.zurrtum.create.infrastructure.fluids;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public class FluidBlock extends Block {
    private final FlowableFluid fluid;
    public FluidBlock(FlowableFluid fluid, BlockBehaviour.Properties properties) { super(properties); this.fluid = fluid; }
    public FluidState getFluidState(BlockState state) { return new FluidState(fluid); }
}
