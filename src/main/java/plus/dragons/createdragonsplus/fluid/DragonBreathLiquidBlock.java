package plus.dragons.createdragonsplus.fluid;

import com.zurrtum.create.infrastructure.fluids.FlowableFluid;
import com.zurrtum.create.infrastructure.fluids.FluidBlock;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The placed-block form of the dragon's breath fluid, a plain FluidBlock that adds nothing to its
 * parent's behaviour.
 */
public class DragonBreathLiquidBlock extends FluidBlock {
    public DragonBreathLiquidBlock(FlowableFluid fluid, BlockBehaviour.Properties properties) {
        super(fluid, properties);
    }
}
