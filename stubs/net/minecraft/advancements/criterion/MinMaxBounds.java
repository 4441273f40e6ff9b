// Stand-in for Minecraft.
package net.minecraft.advancements.criterion;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import java.util.*;

public final class MinMaxBounds {
    public record Ints(Optional<Integer> min, Optional<Integer> max) {
        /**
         * Only the object form decodes; Minecraft also accepts a bare number.
         */
        public static final Codec<Ints> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.INT.optionalFieldOf("min").forGetter(Ints::min),
            Codec.INT.optionalFieldOf("max").forGetter(Ints::max)
        ).apply(i, Ints::new));
        public boolean matches(int value) { return min.map(bound -> bound <= value).orElse(true) && max.map(bound -> value <= bound).orElse(true); }
    }
}
