/*
 * Resource condition that loads a JSON resource only while a named feature of the common config is
 * on. It is read from a "feature" field and registered as create_dragons_plus:config_feature.
 */
package plus.dragons.createdragonsplus.data.condition;

import com.mojang.serialization.MapCodec;

import net.fabricmc.fabric.api.resource.conditions.v1.ResourceCondition;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditionType;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditions;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.Nullable;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.config.CDPCommonConfig;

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
        // Reads the config at test time and ignores the registries. For example, feature
        // create_dragons_plus:fluid/dye follows dyeFluids, and an unknown identifier gives false.
        return CDPCommonConfig.get().isFeatureEnabled(feature);
    }
}
