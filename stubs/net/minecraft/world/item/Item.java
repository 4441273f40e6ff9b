// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class Item {
    private final Properties properties;
    public Item(Properties properties) {
        if (properties.id == null)
            throw new NullPointerException("Item id not set");
        this.properties = properties;
    }
    public String toString() { return properties.id.identifier().toString(); }
    public static class Properties {
        private ResourceKey<Item> id;
        private int maxStackSize = 64;
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        /**
         * Stored but never read, so stacks here have no size limit.
         */
        public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
    }
}
