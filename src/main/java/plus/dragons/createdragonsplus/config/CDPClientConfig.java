/*
 * Client settings kept in one shared instance: two float values, each created with a default of 1
 * and a lower bound of 0.
 */
package plus.dragons.createdragonsplus.config;

import com.zurrtum.create.infrastructure.config.ConfigBase;

public final class CDPClientConfig extends ConfigBase {
    private static final CDPClientConfig INSTANCE = new CDPClientConfig();
    public final ConfigFloat dyeVisionMultiplier = f(1, 0, "dyeVisionMultiplier");
    public final ConfigFloat dragonBreathVisionMultiplier = f(1, 0, "dragonBreathVisionMultiplier");

    private CDPClientConfig() {
    }

    public static CDPClientConfig get() {
        return INSTANCE;
    }
}
