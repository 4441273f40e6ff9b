// Stand-in for the Create port.
package com.zurrtum.create.content.processing.burner;

import net.minecraft.world.level.block.state.properties.*;

public final class BlazeBurnerBlock {
    public static final EnumProperty<HeatLevel> HEAT_LEVEL = EnumProperty.create("blaze", HeatLevel.class);
    public enum HeatLevel {
        NONE, SMOULDERING, FADING, KINDLED, SEETHING;
        public boolean isAtLeast(HeatLevel level) { return ordinal() >= level.ordinal(); }
    }
}
