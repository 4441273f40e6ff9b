// Stand-in for the Create port.
package com.zurrtum.create.content.fluids.tank;

import net.fabricmc.fabric.api.transfer.v1.fluid.*;
import net.fabricmc.fabric.api.transfer.v1.storage.*;
import net.fabricmc.fabric.api.transfer.v1.transaction.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

/**
 * A single tank with its own capacity in this stub, while Create's tanks join into multiblocks
 * that share the controller's fluid.
 */
public class FluidTankBlockEntity extends BlockEntity implements Storage<FluidVariant>, StorageView<FluidVariant> {
    private final long capacity;
    private FluidVariant fluid = FluidVariant.blank();
    private long amount;
    public FluidTankBlockEntity(BlockPos pos, BlockState state, long capacity) { super(pos, state); this.capacity = capacity; }
    public long insert(FluidVariant resource, long maxAmount, TransactionContext transaction) {
        if (resource.isBlank() || !(fluid.isBlank() || fluid.equals(resource)))
            return 0;
        long inserted = Math.min(maxAmount, capacity - amount);
        if (inserted > 0)
            change(resource, amount + inserted, transaction);
        return inserted;
    }
    public long extract(FluidVariant resource, long maxAmount, TransactionContext transaction) {
        if (fluid.isBlank() || !fluid.equals(resource))
            return 0;
        long extracted = Math.min(maxAmount, amount);
        if (extracted > 0)
            change(extracted == amount ? FluidVariant.blank() : fluid, amount - extracted, transaction);
        return extracted;
    }
    private void change(FluidVariant newFluid, long newAmount, TransactionContext transaction) {
        FluidVariant oldFluid = fluid;
        long oldAmount = amount;
        transaction.onAbort(() -> {
            fluid = oldFluid;
            amount = oldAmount;
        });
        fluid = newFluid;
        amount = newAmount;
    }
    public FluidVariant getResource() { return fluid; }
    public long getAmount() { return amount; }
}
