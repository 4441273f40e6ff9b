// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

public record DataResult<R>(Optional<R> result, Optional<String> error) {
    public static <R> DataResult<R> success(R value) { return new DataResult<>(Optional.of(value), Optional.empty()); }
    /**
     * Calls the supplier at once in this stub, while DataFixerUpper keeps it and builds the
     * message only when asked.
     */
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(Optional.empty(), Optional.of(message.get())); }
    public Optional<R> resultOrPartial(Consumer<String> onError) { error.ifPresent(onError); return result; }
    public <T> DataResult<T> map(Function<? super R, ? extends T> function) { return flatMap(value -> success(function.apply(value))); }
    public <T> DataResult<T> flatMap(Function<? super R, DataResult<T>> function) { return result.isPresent() ? function.apply(result.get()) : (DataResult<T>) this; }
    public R getOrThrow() { return result.orElseThrow(() -> new IllegalStateException(error.orElse(""))); }
}
