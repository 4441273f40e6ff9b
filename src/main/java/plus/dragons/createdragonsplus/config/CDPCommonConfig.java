/*
 * Common settings in which each toggleable feature is a boolean entry, enabled by default. Each
 * entry is also indexed by an identifier in this mod's namespace, so data conditions can look it
 * up by name.
 */
package plus.dragons.createdragonsplus.config;

import com.zurrtum.create.infrastructure.config.ConfigBase;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

import plus.dragons.createdragonsplus.CreateDragonsPlus;

public final class CDPCommonConfig extends ConfigBase {
    private static final CDPCommonConfig INSTANCE = new CDPCommonConfig();
    /**
     * This must stay above the feature fields, because field initializers run in order and feature
     * writes into this map.
     */
    private final Map<Identifier, ConfigBool> features = new LinkedHashMap<>();
    public final ConfigBool dyeFluids = feature("fluid/dye");
    public final ConfigBool dragonBreathFluid = feature("fluid/dragon_breath");
    public final ConfigBool fluidHatch = feature("block/fluid_hatch");
    public final ConfigBool blazeUpgradeSmithingTemplate = feature("item/blaze_upgrade_smithing_template");

    private CDPCommonConfig() {
    }

    public static CDPCommonConfig get() {
        return INSTANCE;
    }

    public boolean isFeatureEnabled(Identifier feature) {
        ConfigBool value = features.get(feature);
        // An identifier that names no feature counts as disabled.
        return value != null && value.get();
    }

    private ConfigBool feature(String name) {
        ConfigBool value = b(true, name);
        features.put(CreateDragonsPlus.id(name), value);
        return value;
    }
}
