/*
 * Block that sits on the side of another block and stores which horizontal way it faces and
 * whether it holds water. Placement takes the facing from the clicked face, so the block it was
 * placed against is always behind it. FluidHatchTransfer relies on that.
 */
package plus.dragons.createdragonsplus.fluid.hatch;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.Fluids;

import org.jetbrains.annotations.Nullable;

public class FluidHatchBlock extends Block {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

    public FluidHatchBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, WATERLOGGED);
    }

    /** Only the side of a block takes a hatch, so a click on a top or bottom face places none. */
    @Override
    @Nullable
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        Direction face = context.getClickedFace();
        if (!face.getAxis().isHorizontal())
            return null;
        // Fluids.WATER is the source fluid, so placing into flowing water leaves WATERLOGGED
        // false.
        boolean water = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
        // Clicking the east face of a tank gives FACING east, and the tank then lies one step west
        // of the hatch.
        return defaultBlockState().setValue(FACING, face).setValue(WATERLOGGED, water);
    }
}
