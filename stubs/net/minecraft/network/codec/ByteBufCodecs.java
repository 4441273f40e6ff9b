// Stand-in for Minecraft.
package net.minecraft.network.codec;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;

public final class ByteBufCodecs {
    /**
     * Typed on FriendlyByteBuf here, while Minecraft's VAR_INT and STRING_UTF8 are typed on plain
     * ByteBuf.
     */
    public static final StreamCodec<FriendlyByteBuf, Integer> VAR_INT = StreamCodec.of(FriendlyByteBuf::writeVarInt, FriendlyByteBuf::readVarInt);
    public static final StreamCodec<FriendlyByteBuf, String> STRING_UTF8 = StreamCodec.of(FriendlyByteBuf::writeUtf, FriendlyByteBuf::readUtf);
    public static <B extends FriendlyByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list() {
        return element -> StreamCodec.of((buffer, values) -> {
            buffer.writeVarInt(values.size());
            values.forEach(value -> element.encode(buffer, value));
        }, buffer -> {
            List<V> values = new ArrayList<>();
            for (int size = buffer.readVarInt(); size > 0; size--)
                values.add(element.decode(buffer));
            return values;
        });
    }
    public static <B extends FriendlyByteBuf, K, V, M extends Map<K, V>> StreamCodec<B, M> map(IntFunction<? extends M> factory,
                                                                                            StreamCodec<? super B, K> keys, StreamCodec<? super B, V> values) {
        return StreamCodec.of((buffer, map) -> {
            buffer.writeVarInt(map.size());
            map.forEach((key, value) -> {
                keys.encode(buffer, key);
                values.encode(buffer, value);
            });
        }, buffer -> {
            int size = buffer.readVarInt();
            M map = factory.apply(size);
            for (int i = 0; i < size; i++)
                map.put(keys.decode(buffer), values.decode(buffer));
            return map;
        });
    }
}
