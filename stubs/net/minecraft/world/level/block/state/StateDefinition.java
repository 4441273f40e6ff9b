// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public final class StateDefinition {
    public static final class Builder<O, S> {
        private final List<Property<?>> properties = new ArrayList<>();
        /**
         * Accepts duplicates, which Minecraft rejects.
         */
        public Builder<O, S> add(Property<?>... added) { properties.addAll(List.of(added)); return this; }
        public List<Property<?>> properties() { return properties; }
    }
}
