/*
 * Base block for blazes that face one of the four horizontal directions and whose heat level is
 * read from their block state.
 */
package plus.dragons.createdragonsplus.common.processing.blaze;

import com.zurrtum.create.content.processing.burner.BlazeBurnerBlock;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public abstract class BlazeBlock extends Block {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

    protected BlazeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Uses getOptionalValue, so a state without HEAT_LEVEL yields NONE instead of throwing.
     */
    public static BlazeBurnerBlock.HeatLevel getHeatLevelOf(BlockState state) {
        return state.getOptionalValue(BlazeBurnerBlock.HEAT_LEVEL).orElse(BlazeBurnerBlock.HeatLevel.NONE);
    }
}
