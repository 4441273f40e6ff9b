/*
 * Holds shared codecs. STAT writes a stat as two ids and reads it back by looking both up in the
 * registries, throwing IllegalArgumentException for an unknown stat type or stat.
 */
package plus.dragons.createdragonsplus.util;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.stats.Stat;
import net.minecraft.stats.StatType;

public final class CDPCodecs {
    /** A stat as its type's id ("stat_type") and its value's id in that type's registry ("stat"). */
    public static final MapCodec<Stat<?>> STAT = RecordCodecBuilder.mapCodec(i -> i.group(
        Identifier.CODEC.fieldOf("stat_type").forGetter(stat -> BuiltInRegistries.STAT_TYPE.getKey(stat.getType())),
        Identifier.CODEC.fieldOf("stat").forGetter(CDPCodecs::valueId)
    ).apply(i, CDPCodecs::stat));

    private CDPCodecs() {
    }

    private static Stat<?> stat(Identifier typeId, Identifier valueId) {
        // A stat type id with no registry entry is rejected before its value is looked up.
        StatType<?> type = BuiltInRegistries.STAT_TYPE.getValue(typeId);
        if (type == null)
            throw new IllegalArgumentException("Unknown stat type " + typeId);
        return stat(type, valueId);
    }

    /**
     * Splitting out T lets the value found in the type's own registry be passed to type.get with
     * its exact type. For example, stat_type custom with stat test:jumps looks up test:jumps in
     * the custom stat registry.
     */
    private static <T> Stat<T> stat(StatType<T> type, Identifier valueId) {
        T value = type.getRegistry().getValue(valueId);
        if (value == null)
            throw new IllegalArgumentException("Unknown stat " + valueId);
        return type.get(value);
    }

    private static <T> Identifier valueId(Stat<T> stat) {
        // Captures T the same way to ask the stat type's registry for the key of the stat's value.
        return stat.getType().getRegistry().getKey(stat.getValue());
    }
}
