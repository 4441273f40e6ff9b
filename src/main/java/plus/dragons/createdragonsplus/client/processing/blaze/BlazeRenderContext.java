package plus.dragons.createdragonsplus.client.processing.blaze;

import com.zurrtum.create.content.processing.burner.BlazeBurnerBlock;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import plus.dragons.createdragonsplus.common.processing.blaze.BlazeBlockEntity;

/** A blaze on a contraption has no block entity, only its saved data. */
public record BlazeRenderContext(BlockState state, BlazeBurnerBlock.HeatLevel heatLevel,
                                 @Nullable BlazeBlockEntity blockEntity, @Nullable CompoundTag blockEntityData) {
}
