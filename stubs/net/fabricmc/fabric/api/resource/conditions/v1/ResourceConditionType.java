// Stand-in for Fabric API.
package net.fabricmc.fabric.api.resource.conditions.v1;

import com.mojang.serialization.*;
import net.minecraft.resources.*;

public record ResourceConditionType<T extends ResourceCondition>(Identifier id, MapCodec<T> codec) {
    public static <T extends ResourceCondition> ResourceConditionType<T> create(Identifier id, MapCodec<T> codec) { return new ResourceConditionType<>(id, codec); }
}
