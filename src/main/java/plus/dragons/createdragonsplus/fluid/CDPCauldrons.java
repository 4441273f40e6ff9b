/*
 * Adds dragon's breath handling to cauldrons. Bottles and the fluid's bucket fill a plain
 * cauldron. On the dragon's breath cauldron, bottles add or take one level, while a bucket empties
 * it only when it is full. Every change goes through change, which picks the block for the new
 * level and gives the player the emptied or filled container.
 */
package plus.dragons.createdragonsplus.fluid;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.cauldron.CauldronInteraction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import plus.dragons.createdragonsplus.registry.CDPBlocks;
import plus.dragons.createdragonsplus.registry.CDPFluids;

import static plus.dragons.createdragonsplus.fluid.DragonBreathCauldronBlock.LEVEL;
import static plus.dragons.createdragonsplus.fluid.DragonBreathCauldronBlock.MAX_LEVEL;

public final class CDPCauldrons {
    private CDPCauldrons() {
    }

    public static void register() {
        // CDPFluids must already be registered, since the bucket item comes from its entry.
        Item bucket = CDPFluids.internal(CDPFluids.DRAGON_BREATH).bucket;
        Map<Item, CauldronInteraction> empty = CauldronInteraction.EMPTY.map();
        empty.put(Items.DRAGON_BREATH, (state, level, pos, player, hand, stack) -> change(level, pos, 1, player, hand, stack, Items.GLASS_BOTTLE));
        // A bucket holds a full cauldron, so pouring one jumps straight to MAX_LEVEL, which is 4.
        empty.put(bucket, (state, level, pos, player, hand, stack) -> change(level, pos, MAX_LEVEL, player, hand, stack, Items.BUCKET));
        Map<Item, CauldronInteraction> dragonBreath = DragonBreathCauldronBlock.INTERACTIONS.map();
        // A full cauldron refuses another bottle, so at level 4 the bottle is kept. At level 3 the
        // cauldron goes to 4 and an empty glass bottle comes back.
        dragonBreath.put(Items.DRAGON_BREATH, (state, level, pos, player, hand, stack) -> state.getValue(LEVEL) == MAX_LEVEL
            ? InteractionResult.TRY_WITH_EMPTY_HAND
            : change(level, pos, state.getValue(LEVEL) + 1, player, hand, stack, Items.GLASS_BOTTLE));
        // Level 1 drops to 0 here, which change turns into a plain cauldron.
        dragonBreath.put(Items.GLASS_BOTTLE, (state, level, pos, player, hand, stack) -> change(level, pos, state.getValue(LEVEL) - 1, player, hand, stack, Items.DRAGON_BREATH));
        dragonBreath.put(Items.BUCKET, (state, level, pos, player, hand, stack) -> state.getValue(LEVEL) < MAX_LEVEL
            ? InteractionResult.TRY_WITH_EMPTY_HAND
            : change(level, pos, 0, player, hand, stack, bucket));
    }

    /** Sets the cauldron to the new level, a plain cauldron at 0, and swaps the held item for the result. */
    private static InteractionResult change(Level level, BlockPos pos, int newLevel, Player player, InteractionHand hand, ItemStack stack, Item result) {
        // LEVEL only allows 1 to 4, so 0 must become the plain cauldron rather than a state value.
        level.setBlockAndUpdate(pos, newLevel == 0
            ? Blocks.CAULDRON.defaultBlockState()
            : CDPBlocks.DRAGON_BREATH_CAULDRON.get().defaultBlockState().setValue(LEVEL, newLevel));
        player.setItemInHand(hand, ItemUtils.createFilledResult(stack, player, new ItemStack(result)));
        return InteractionResult.SUCCESS;
    }
}
