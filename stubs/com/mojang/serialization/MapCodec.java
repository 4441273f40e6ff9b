// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;

/**
 * Reads and writes fields of a Gson JsonObject directly, whereas DataFixerUpper's MapCodec works
 * through MapLike and RecordBuilder for any DynamicOps.
 */
public interface MapCodec<A> {
    DataResult<A> decode(JsonObject object);
    DataResult<JsonObject> encode(A value, JsonObject into);
    static <A> MapCodec<A> of(Function<JsonObject, DataResult<A>> decoder, BiFunction<A, JsonObject, DataResult<JsonObject>> encoder) {
        return new MapCodec<>() {
            public DataResult<A> decode(JsonObject object) { return decoder.apply(object); }
            public DataResult<JsonObject> encode(A value, JsonObject into) { return encoder.apply(value, into); }
        };
    }
    static <A> Codec<A> unitCodec(A value) { return Codec.of(json -> DataResult.success(value), ignored -> DataResult.success(new JsonObject())); }
    default Codec<A> codec() {
        return Codec.of(json -> json.isJsonObject() ? decode(json.getAsJsonObject()) : DataResult.error(() -> "Not an object: " + json),
            value -> encode(value, new JsonObject()).map(JsonElement.class::cast));
    }
    default <B> MapCodec<B> xmap(Function<A, B> to, Function<B, A> from) { return of(object -> decode(object).map(to), (value, object) -> encode(from.apply(value), object)); }
    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
