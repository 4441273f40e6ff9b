// Stand-in for the Create port.
package com.zurrtum.create.content.fluids;

import com.zurrtum.create.api.effect.*;
import com.zurrtum.create.infrastructure.fluids.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public record OpenEndedPipe(Level level, BlockPos pipePos, Direction face) {
    public void provideFluidToSpace(FluidStack fluid) {
        BlockPos output = pipePos.relative(face);
        OpenPipeEffectHandler handler = OpenPipeEffectHandler.get(fluid.getFluid());
        if (handler != null)
            handler.apply(level, new AABB(output.getX(), output.getY(), output.getZ(), output.getX() + 1, output.getY() + 1, output.getZ() + 1), fluid);
        else if (level.getBlockState(output).isAir())
            level.setBlockAndUpdate(output, ((FlowableFluid) fluid.getFluid()).getBlock().defaultBlockState());
    }
}
