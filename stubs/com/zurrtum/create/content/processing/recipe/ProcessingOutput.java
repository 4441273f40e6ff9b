// Stand-in for the Create port.
package com.zurrtum.create.content.processing.recipe;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;

public record ProcessingOutput(Item item, int count, float chance) {
    public static final Codec<ProcessingOutput> CODEC = RecordCodecBuilder.create(i -> i.group(
        Identifier.CODEC.fieldOf("id").forGetter(output -> BuiltInRegistries.ITEM.getKey(output.item())),
        Codec.INT.optionalFieldOf("count", 1).forGetter(ProcessingOutput::count),
        Codec.FLOAT.optionalFieldOf("chance", 1f).forGetter(ProcessingOutput::chance)
    ).apply(i, (id, count, chance) -> new ProcessingOutput(Objects.requireNonNull(BuiltInRegistries.ITEM.getValue(id), () -> "Unknown item " + id), count, chance)));
    public static final StreamCodec<RegistryFriendlyByteBuf, ProcessingOutput> STREAM_CODEC = StreamCodec.of((buffer, output) -> {
        Identifier.STREAM_CODEC.encode(buffer, BuiltInRegistries.ITEM.getKey(output.item()));
        buffer.writeVarInt(output.count());
        buffer.writeFloat(output.chance());
    }, buffer -> new ProcessingOutput(BuiltInRegistries.ITEM.getValue(Identifier.STREAM_CODEC.decode(buffer)), buffer.readVarInt(), buffer.readFloat()));
    /**
     * One roll decides the whole stack here, so chance 0.5 with count 4 gives 0 or 4; Create rolls
     * each item, giving 0 to 4.
     */
    public static void rollOutput(RandomSource random, List<ProcessingOutput> results, Consumer<ItemStack> output) {
        for (ProcessingOutput result : results)
            if (result.chance() >= 1 || random.nextFloat() < result.chance())
                output.accept(new ItemStack(result.item(), result.count()));
    }
}
