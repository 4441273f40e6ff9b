package plus.dragons.createdragonsplus.data.condition;

import com.mojang.serialization.*;

import net.fabricmc.fabric.api.resource.conditions.v1.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

import org.jetbrains.annotations.*;

import plus.dragons.createdragonsplus.*;
import plus.dragons.createdragonsplus.config.*;

public record ConfigFeatureResourceCondition(Identifier feature) implements ResourceCondition {
    public static final MapCodec<ConfigFeatureResourceCondition> CODEC = Identifier.CODEC.fieldOf("feature")
        .xmap(ConfigFeatureResourceCondition::new, ConfigFeatureResourceCondition::feature);
    public static final ResourceConditionType<ConfigFeatureResourceCondition> TYPE =
        ResourceConditionType.create(CreateDragonsPlus.id("config_feature"), CODEC);

    public static void register() {
        ResourceConditions.register(TYPE);
    }

    @Override
    public ResourceConditionType<?> getType() {
        return TYPE;
    }

    @Override
    public boolean test(@Nullable HolderLookup.Provider registries) {
        return CDPCommonConfig.get().isFeatureEnabled(feature);
    }
}
