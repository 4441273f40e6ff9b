package plus.dragons.createdragonsplus.fluid;

import com.zurrtum.create.infrastructure.fluids.*;

import net.minecraft.world.level.block.state.*;

import plus.dragons.createdragonsplus.fluid.dye.*;

public class DyeLiquidBlock extends FluidBlock {
    public final DyeVariant variant;

    public DyeLiquidBlock(DyeVariant variant, FlowableFluid fluid, BlockBehaviour.Properties properties) {
        super(fluid, properties);
        this.variant = variant;
    }
}
