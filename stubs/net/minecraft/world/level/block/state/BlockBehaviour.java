// Stand-in for Minecraft; the stand-in keeps only the id, having no renderer.
package net.minecraft.world.level.block.state;

import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public final class BlockBehaviour {
    public static final class Properties {
        private ResourceKey<Block> id;
        public static Properties of() { return new Properties(); }
        /**
         * Copies nothing from the block, unlike Minecraft's ofFullCopy.
         */
        public static Properties ofFullCopy(Block block) { return new Properties(); }
        public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
        public Properties mapColor(MapColor mapColor) { return this; }
        public Properties lightLevel(ToIntFunction<BlockState> lightLevel) { return this; }
        public Properties noOcclusion() { return this; }
        public ResourceKey<Block> id() { return id; }
    }
}
