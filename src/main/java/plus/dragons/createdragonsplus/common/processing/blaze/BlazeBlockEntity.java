/*
 * Base block entity for blazes. It holds the smoothed head animation and head angle that rendering
 * reads, and it decides which heat level is drawn.
 */
package plus.dragons.createdragonsplus.common.processing.blaze;

import com.zurrtum.create.catnip.animation.LerpedFloat;
import com.zurrtum.create.content.processing.burner.BlazeBurnerBlock;
import com.zurrtum.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlazeBlockEntity extends SmartBlockEntity {
    public final LerpedFloat headAnimation = LerpedFloat.linear();
    public final LerpedFloat headAngle = LerpedFloat.angular();

    protected BlazeBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    /** While working, the blaze faces forward instead of watching the player. */
    public abstract boolean isActive();

    public BlazeBurnerBlock.HeatLevel getHeatLevelFromBlock() {
        return BlazeBlock.getHeatLevelOf(getBlockState());
    }

    /**
     * By default this is the heat level stored in the block state. Subclasses may override it to
     * draw a different level.
     */
    public BlazeBurnerBlock.HeatLevel getHeatLevelForRender() {
        return getHeatLevelFromBlock();
    }
}
