// Stand-in for Fabric API.
package net.fabricmc.fabric.api.resource.conditions.v1;

import java.util.*;
import net.minecraft.resources.*;

public final class ResourceConditions {
    private static final Map<Identifier, ResourceConditionType<?>> TYPES = new HashMap<>();
    /**
     * A repeated id replaces the earlier type here, whereas Fabric throws.
     */
    public static void register(ResourceConditionType<?> type) { TYPES.put(type.id(), type); }
    public static ResourceConditionType<?> getConditionType(Identifier id) { return TYPES.get(id); }
}
