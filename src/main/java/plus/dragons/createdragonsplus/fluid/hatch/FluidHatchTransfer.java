/*
 * Handles right clicks on a fluid hatch by moving fluid between the held container and the block
 * behind the hatch. The whole move runs in one transaction, which is committed only when some
 * fluid moved.
 */
package plus.dragons.createdragonsplus.fluid.hatch;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageUtil;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import plus.dragons.createdragonsplus.registry.CDPBlocks;

public final class FluidHatchTransfer {
    private FluidHatchTransfer() {
    }

    public static void register() {
        // The callback runs for every block use, so anything other than a hatch is passed on
        // untouched.
        UseBlockCallback.EVENT.register(FluidHatchTransfer::use);
    }

    private static InteractionResult use(Player player, Level level, InteractionHand hand, BlockHitResult hit) {
        BlockState state = level.getBlockState(hit.getBlockPos());
        if (!state.is(CDPBlocks.FLUID_HATCH.get()))
            return InteractionResult.PASS;
        Direction facing = state.getValue(FluidHatchBlock.FACING);
        // The tank is the block behind the hatch, queried from the side that touches the hatch.
        Storage<FluidVariant> tank = FluidStorage.SIDED.find(level, hit.getBlockPos().relative(facing.getOpposite()), facing);
        Storage<FluidVariant> held = ContainerItemContext.forPlayerInteraction(player, hand).find(FluidStorage.ITEM);
        // With no storage behind the hatch, or a hand that holds no fluid container, the click
        // falls through to normal handling.
        if (tank == null || held == null)
            return InteractionResult.PASS;
        try (Transaction transaction = Transaction.openOuter()) {
            // A click deposits first and fills if nothing could be deposited; a sneak click
            // fills first.
            boolean moved = player.isShiftKeyDown()
                ? move(tank, held, transaction) || move(held, tank, transaction)
                : move(held, tank, transaction) || move(tank, held, transaction);
            // Returning without a commit lets the closing transaction undo anything that was
            // tried.
            if (!moved)
                return InteractionResult.FAIL;
            transaction.commit();
            return InteractionResult.SUCCESS;
        }
    }

    private static boolean move(Storage<FluidVariant> from, Storage<FluidVariant> to, Transaction transaction) {
        // Any fluid is allowed, up to as much as fits. For example, on a normal click an empty
        // bucket moves nothing in, then takes a bucket's worth out.
        return StorageUtil.move(from, to, fluid -> true, Long.MAX_VALUE, transaction) > 0;
    }
}
