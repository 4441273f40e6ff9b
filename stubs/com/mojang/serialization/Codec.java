// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;

/**
 * Works only on Gson JsonElement values, and decode returns the value alone, whereas
 * DataFixerUpper codecs are generic over DynamicOps and decode to a pair of value and remaining
 * input.
 */
public interface Codec<A> {
    Codec<String> STRING = primitive(JsonPrimitive::isString, JsonElement::getAsString, JsonPrimitive::new);
    Codec<Integer> INT = primitive(JsonPrimitive::isNumber, JsonElement::getAsInt, JsonPrimitive::new);
    Codec<Float> FLOAT = primitive(JsonPrimitive::isNumber, JsonElement::getAsFloat, JsonPrimitive::new);
    Codec<Boolean> BOOL = primitive(JsonPrimitive::isBoolean, JsonElement::getAsBoolean, JsonPrimitive::new);
    DataResult<A> decode(JsonElement json);
    DataResult<JsonElement> encode(A value);
    /**
     * Ignores ops and always decodes the Gson element directly, while DataFixerUpper's parse reads
     * the input through the given DynamicOps.
     */
    default DataResult<A> parse(JsonOps ops, JsonElement json) { return decode(json); }
    static <A> Codec<A> of(Function<JsonElement, DataResult<A>> decoder, Function<A, DataResult<JsonElement>> encoder) {
        return new Codec<>() {
            public DataResult<A> decode(JsonElement json) { return decoder.apply(json); }
            public DataResult<JsonElement> encode(A value) { return encoder.apply(value); }
        };
    }
    private static <A> Codec<A> primitive(Predicate<JsonPrimitive> type, Function<JsonElement, A> read, Function<A, JsonElement> write) {
        return of(json -> json instanceof JsonPrimitive primitive && type.test(primitive) ? DataResult.success(read.apply(json))
            : DataResult.error(() -> "Not a valid value: " + json), value -> DataResult.success(write.apply(value)));
    }
    static Codec<Integer> intRange(int min, int max) {
        return INT.comapFlatMap(value -> value >= min && value <= max ? DataResult.success(value)
            : DataResult.error(() -> "Value " + value + " outside of range [" + min + ":" + max + "]"), value -> value);
    }
    default <B> Codec<B> comapFlatMap(Function<A, DataResult<B>> to, Function<B, A> from) { return of(json -> decode(json).flatMap(to), value -> encode(from.apply(value))); }
    default Codec<List<A>> listOf(int min, int max) {
        return of(json -> {
            if (!(json instanceof JsonArray array) || array.size() < min || array.size() > max)
                return DataResult.error(() -> "Not a list of " + min + " to " + max + " elements: " + json);
            List<A> values = new ArrayList<>();
            for (JsonElement element : array) {
                DataResult<A> value = decode(element);
                if (value.error().isPresent())
                    return DataResult.error(value.error()::get);
                values.add(value.getOrThrow());
            }
            return DataResult.success(List.copyOf(values));
        }, values -> {
            JsonArray array = new JsonArray();
            values.forEach(value -> array.add(encode(value).getOrThrow()));
            return DataResult.success(array);
        });
    }
    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of(object -> object.has(name) ? decode(object.get(name)) : DataResult.error(() -> "No key " + name + " in " + object),
            (value, object) -> encode(value).map(json -> {
                object.add(name, json);
                return object;
            }));
    }
    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return MapCodec.of(object -> object.has(name) ? decode(object.get(name)).map(Optional::of) : DataResult.success(Optional.empty()), (value, object) -> {
            value.ifPresent(present -> object.add(name, encode(present).getOrThrow()));
            return DataResult.success(object);
        });
    }
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return optionalFieldOf(name).xmap(value -> value.orElse(defaultValue), value -> Optional.of(value).filter(present -> !present.equals(defaultValue)));
    }
}
