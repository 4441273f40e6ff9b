package plus.dragons.createdragonsplus.fluid;

import com.zurrtum.create.infrastructure.fluids.*;

import net.minecraft.world.level.block.state.*;

public class DragonBreathLiquidBlock extends FluidBlock {
    public DragonBreathLiquidBlock(FlowableFluid fluid, BlockBehaviour.Properties properties) {
        super(fluid, properties);
    }
}
