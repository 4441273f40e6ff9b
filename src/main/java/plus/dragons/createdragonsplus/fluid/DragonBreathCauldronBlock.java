/*
 * Cauldron block filled with dragon's breath. It has a level from 1 to 4 and its own interaction
 * map, which CDPCauldrons fills.
 */
package plus.dragons.createdragonsplus.fluid;

import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.level.block.AbstractCauldronBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class DragonBreathCauldronBlock extends AbstractCauldronBlock {
    public static final int MAX_LEVEL = 4;
    /**
     * The range starts at 1 because an empty cauldron is the plain cauldron block, not level 0 of
     * this one.
     */
    public static final IntegerProperty LEVEL = IntegerProperty.create("level", 1, MAX_LEVEL);
    public static final CauldronInteraction.InteractionMap INTERACTIONS = CauldronInteraction.newInteractionMap("dragon_breath");

    public DragonBreathCauldronBlock(BlockBehaviour.Properties properties) {
        super(properties, INTERACTIONS);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LEVEL);
    }
}
