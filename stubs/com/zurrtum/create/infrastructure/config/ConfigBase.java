// Stand-in for the Create port.
package com.zurrtum.create.infrastructure.config;

public abstract class ConfigBase {
    /**
     * Both builders ignore the name and read no config file, whereas in Create the name keys an
     * entry in the config file.
     */
    protected ConfigBool b(boolean current, String name) { return new ConfigBool(current); }
    protected ConfigFloat f(float current, float min, String name) { return new ConfigFloat(current, min); }
    public static final class ConfigBool {
        private boolean value;
        ConfigBool(boolean value) { this.value = value; }
        public boolean get() { return value; }
    }
    public static final class ConfigFloat {
        private final float min;
        private float value;
        ConfigFloat(float value, float min) { this.min = min; set(value); }
        public float getF() { return value; }
        public void set(float value) { this.value = Math.max(min, value); }
    }
}
