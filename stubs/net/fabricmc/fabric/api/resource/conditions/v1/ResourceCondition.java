// Stand-in for Fabric API.
package net.fabricmc.fabric.api.resource.conditions.v1;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public interface ResourceCondition {
    /**
     * This codec only decodes, and encoding always fails here, whereas Fabric's codec writes a
     * condition out with its type id.
     */
    Codec<ResourceCondition> CODEC = Codec.of(json -> {
        if (!json.isJsonObject() || !json.getAsJsonObject().has("condition"))
            return DataResult.error(() -> "Missing condition type in " + json);
        return Identifier.CODEC.decode(json.getAsJsonObject().get("condition")).flatMap(id -> {
            ResourceConditionType<?> type = ResourceConditions.getConditionType(id);
            return type == null ? DataResult.error(() -> "Unknown resource condition " + id) : type.codec().decode(json.getAsJsonObject()).map(ResourceCondition.class::cast);
        });
    }, condition -> DataResult.error(() -> "The stand-in writes no resource conditions"));
    Codec<ResourceCondition> CONDITION_CODEC = Codec.of(
        json -> json.isJsonArray() ? CODEC.listOf(0, Integer.MAX_VALUE).decode(json).map(All::new) : CODEC.decode(json), CODEC::encode);
    ResourceConditionType<?> getType();
    boolean test(HolderLookup.Provider registries);
    record All(List<ResourceCondition> conditions) implements ResourceCondition {
        public ResourceConditionType<?> getType() { throw new UnsupportedOperationException(); }
        public boolean test(HolderLookup.Provider registries) { return conditions.stream().allMatch(condition -> condition.test(registries)); }
    }
}
