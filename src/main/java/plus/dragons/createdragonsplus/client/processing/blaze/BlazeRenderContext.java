package plus.dragons.createdragonsplus.client.processing.blaze;

import com.zurrtum.create.content.processing.burner.*;

import net.minecraft.nbt.*;
import net.minecraft.world.level.block.state.*;

import org.jetbrains.annotations.*;

import plus.dragons.createdragonsplus.common.processing.blaze.*;

/** A blaze on a contraption has no block entity, only its saved data. */
public record BlazeRenderContext(BlockState state, BlazeBurnerBlock.HeatLevel heatLevel,
                                 @Nullable BlazeBlockEntity blockEntity, @Nullable CompoundTag blockEntityData) {
}
