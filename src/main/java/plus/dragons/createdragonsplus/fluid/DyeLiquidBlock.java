/*
 * The placed-block form of a dye fluid. It is built from a dye variant and its flowing fluid, and
 * its behaviour comes from FluidBlock.
 */
package plus.dragons.createdragonsplus.fluid;

import com.zurrtum.create.infrastructure.fluids.FlowableFluid;
import com.zurrtum.create.infrastructure.fluids.FluidBlock;

import net.minecraft.world.level.block.state.BlockBehaviour;

import plus.dragons.createdragonsplus.fluid.dye.DyeVariant;

public class DyeLiquidBlock extends FluidBlock {
    public DyeLiquidBlock(DyeVariant variant, FlowableFluid fluid, BlockBehaviour.Properties properties) {
        super(fluid, properties);
    }
}
