package plus.dragons.createdragonsplus.fluid.hatch;

import net.fabricmc.fabric.api.event.player.*;
import net.fabricmc.fabric.api.transfer.v1.context.*;
import net.fabricmc.fabric.api.transfer.v1.fluid.*;
import net.fabricmc.fabric.api.transfer.v1.storage.*;
import net.fabricmc.fabric.api.transfer.v1.transaction.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

import plus.dragons.createdragonsplus.registry.*;

public final class FluidHatchTransfer {
    private FluidHatchTransfer() {
    }

    public static void register() {
        UseBlockCallback.EVENT.register(FluidHatchTransfer::use);
    }

    private static InteractionResult use(Player player, Level level, InteractionHand hand, BlockHitResult hit) {
        BlockState state = level.getBlockState(hit.getBlockPos());
        if (!state.is(CDPBlocks.FLUID_HATCH.get()))
            return InteractionResult.PASS;
        Direction facing = state.getValue(FluidHatchBlock.FACING);
        Storage<FluidVariant> tank = FluidStorage.SIDED.find(level, hit.getBlockPos().relative(facing.getOpposite()), facing);
        Storage<FluidVariant> held = ContainerItemContext.forPlayerInteraction(player, hand).find(FluidStorage.ITEM);
        if (tank == null || held == null)
            return InteractionResult.PASS;
        try (Transaction transaction = Transaction.openOuter()) {
            // A click deposits first and fills if nothing could be deposited; a sneak click
            // fills first.
            boolean moved = player.isShiftKeyDown()
                ? move(tank, held, transaction) || move(held, tank, transaction)
                : move(held, tank, transaction) || move(tank, held, transaction);
            if (!moved)
                return InteractionResult.FAIL;
            transaction.commit();
            return InteractionResult.SUCCESS;
        }
    }

    private static boolean move(Storage<FluidVariant> from, Storage<FluidVariant> to, Transaction transaction) {
        return StorageUtil.move(from, to, fluid -> true, Long.MAX_VALUE, transaction) > 0;
    }
}
