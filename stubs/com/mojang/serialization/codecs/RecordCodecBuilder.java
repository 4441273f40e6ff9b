// Stand-in for DataFixerUpper.
package com.mojang.serialization.codecs;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;

/**
 * A plain pair of field codec and getter in this stub, not DataFixerUpper's applicative builder.
 */
public record RecordCodecBuilder<O, F>(MapCodec<F> codec, Function<O, F> getter) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }
    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { return mapCodec(builder).codec(); }
    public interface F3<A, B, C, R> {
        R apply(A a, B b, C c);
    }
    public interface F4<A, B, C, D, R> {
        R apply(A a, B b, C c, D d);
    }
    /**
     * Offers groups of two to four fields only, while DataFixerUpper's Instance.group takes one up
     * to sixteen.
     */
    public static final class Instance<O> {
        public <A, B> Group<O, BiFunction<A, B, O>> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
            return new Group<>(List.of(a, b), (f, v) -> f.apply((A) v[0], (B) v[1]));
        }
        public <A, B, C> Group<O, F3<A, B, C, O>> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return new Group<>(List.of(a, b, c), (f, v) -> f.apply((A) v[0], (B) v[1], (C) v[2]));
        }
        public <A, B, C, D> Group<O, F4<A, B, C, D, O>> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b,
                                                              RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
            return new Group<>(List.of(a, b, c, d), (f, v) -> f.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3]));
        }
    }
    public record Group<O, FN>(List<RecordCodecBuilder<O, ?>> fields, BiFunction<FN, Object[], O> call) {
        public MapCodec<O> apply(Instance<O> instance, FN factory) {
            return MapCodec.of(object -> {
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    DataResult<?> value = fields.get(i).codec().decode(object);
                    if (value.error().isPresent())
                        return DataResult.error(value.error()::get);
                    values[i] = value.getOrThrow();
                }
                try {
                    return DataResult.success(call.apply(factory, values));
                } catch (RuntimeException exception) {
                    return DataResult.error(() -> String.valueOf(exception.getMessage()));
                }
            }, (value, object) -> {
                for (RecordCodecBuilder field : fields) {
                    DataResult<JsonObject> result = field.codec().encode(field.getter().apply(value), object);
                    if (result.result().isEmpty())
                        return result;
                }
                return DataResult.success(object);
            });
        }
    }
}
