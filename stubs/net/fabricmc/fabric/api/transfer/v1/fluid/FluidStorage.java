// Stand-in for Fabric API; block entities that are storages, and buckets.
package net.fabricmc.fabric.api.transfer.v1.fluid;

import net.fabricmc.fabric.api.transfer.v1.context.*;
import net.fabricmc.fabric.api.transfer.v1.storage.*;
import net.fabricmc.fabric.api.transfer.v1.transaction.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.material.*;

public final class FluidStorage {
    private static final long BUCKET = 81000;
    /**
     * This returns the block entity itself when it is a Storage and ignores the side, whereas
     * Fabric asks registered providers.
     */
    public static final Sided SIDED = (level, pos, side) -> level.getBlockEntity(pos) instanceof Storage<?> storage ? (Storage<FluidVariant>) storage : null;
    /**
     * Only buckets are served here, whereas Fabric also finds storages that are registered for
     * other items.
     */
    public static final ItemLookup ITEM = (stack, context) -> stack.getItem() instanceof BucketItem bucket ? new BucketStorage(bucket.content, context) : null;
    public interface Sided {
        Storage<FluidVariant> find(Level level, BlockPos pos, Direction side);
    }
    public interface ItemLookup {
        Storage<FluidVariant> find(ItemStack stack, ContainerItemContext context);
    }
    private record BucketStorage(Fluid content, ContainerItemContext context) implements Storage<FluidVariant>, StorageView<FluidVariant> {
        public long insert(FluidVariant resource, long maxAmount, TransactionContext transaction) {
            boolean fits = content == Fluids.EMPTY && maxAmount >= BUCKET && resource.getFluid().getBucket() != Items.AIR;
            return fits && context.exchange(resource.getFluid().getBucket(), transaction) ? BUCKET : 0;
        }
        public long extract(FluidVariant resource, long maxAmount, TransactionContext transaction) {
            boolean held = content != Fluids.EMPTY && resource.getFluid() == content && maxAmount >= BUCKET;
            return held && context.exchange(Items.BUCKET, transaction) ? BUCKET : 0;
        }
        public FluidVariant getResource() { return FluidVariant.of(content); }
        public long getAmount() { return content == Fluids.EMPTY ? 0 : BUCKET; }
    }
}
