package plus.dragons.createdragonsplus.client.processing.blaze;

import com.zurrtum.create.content.processing.burner.*;

import net.minecraft.nbt.*;
import net.minecraft.world.level.block.state.*;

import org.jetbrains.annotations.*;

import plus.dragons.createdragonsplus.common.processing.blaze.*;

/**
 * What a blaze is rendered from: a placed blaze has its block entity, a blaze on a contraption
 * only the block entity's saved data.
 */
public record BlazeRenderContext(BlockState state, BlazeBurnerBlock.HeatLevel heatLevel,
                                 @Nullable BlazeBlockEntity blockEntity, @Nullable CompoundTag blockEntityData) {
}
