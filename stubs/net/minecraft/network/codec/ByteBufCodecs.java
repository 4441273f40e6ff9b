// Stand-in for Minecraft.
package net.minecraft.network.codec;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;

public final class ByteBufCodecs {
    public static final StreamCodec<FriendlyByteBuf, Integer> VAR_INT = new StreamCodec<>() {
        public Integer decode(FriendlyByteBuf buffer) { return buffer.readVarInt(); }
        public void encode(FriendlyByteBuf buffer, Integer value) { buffer.writeVarInt(value); }
    };
    public static final StreamCodec<FriendlyByteBuf, String> STRING_UTF8 = new StreamCodec<>() {
        public String decode(FriendlyByteBuf buffer) { return buffer.readUtf(); }
        public void encode(FriendlyByteBuf buffer, String value) { buffer.writeUtf(value); }
    };
    public static <B extends FriendlyByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list() {
        return element -> new StreamCodec<>() {
            public List<V> decode(B buffer) {
                int size = buffer.readVarInt();
                List<V> values = new ArrayList<>(size);
                for (int i = 0; i < size; i++)
                    values.add(element.decode(buffer));
                return values;
            }
            public void encode(B buffer, List<V> values) {
                buffer.writeVarInt(values.size());
                values.forEach(value -> element.encode(buffer, value));
            }
        };
    }
    public static <B extends FriendlyByteBuf, K, V, M extends Map<K, V>> StreamCodec<B, M> map(IntFunction<? extends M> factory,
                                                                                            StreamCodec<? super B, K> keys, StreamCodec<? super B, V> values) {
        return new StreamCodec<>() {
            public M decode(B buffer) {
                int size = buffer.readVarInt();
                M map = factory.apply(size);
                for (int i = 0; i < size; i++)
                    map.put(keys.decode(buffer), values.decode(buffer));
                return map;
            }
            public void encode(B buffer, M map) {
                buffer.writeVarInt(map.size());
                map.forEach((key, value) -> {
                    keys.encode(buffer, key);
                    values.encode(buffer, value);
                });
            }
        };
    }
}
