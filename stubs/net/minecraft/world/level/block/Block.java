// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public class Block {
    private final BlockState defaultState;
    public Block(BlockBehaviour.Properties properties) {
        Objects.requireNonNull(properties.id(), "Block id not set");
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        createBlockStateDefinition(builder);
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> property : builder.properties())
            values.put(property, property.getPossibleValues().getFirst());
        defaultState = new BlockState(this, values);
    }
    public static Block byItem(Item item) { return item instanceof BlockItem blockItem ? blockItem.getBlock() : Blocks.AIR; }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    }
    public final BlockState defaultBlockState() { return defaultState; }
    public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }
    /**
     * Any block with WATERLOGGED true reports water here; in Minecraft only blocks that override
     * this do.
     */
    public FluidState getFluidState(BlockState state) { return new FluidState(state.getOptionalValue(BlockStateProperties.WATERLOGGED).orElse(false) ? Fluids.WATER : Fluids.EMPTY); }
    public InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.TRY_WITH_EMPTY_HAND; }
}
