// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import com.zurrtum.create.infrastructure.fluids.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.cauldron.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public final class Blocks {
    public static final Block AIR = register("air", Block::new);
    /**
     * Water and lava use FluidBlock rather than Minecraft's LiquidBlock.
     */
    public static final Block WATER = register("water", properties -> new FluidBlock(Fluids.WATER, properties));
    public static final Block LAVA = register("lava", properties -> new FluidBlock(Fluids.LAVA, properties));
    public static final Block CAULDRON = register("cauldron", properties -> new AbstractCauldronBlock(properties, CauldronInteraction.EMPTY));
    public static final Block COPPER_BLOCK = register("copper_block", Block::new);
    public static final Block DRAGON_HEAD = register("dragon_head", Block::new);
    public static final Block DRAGON_WALL_HEAD = register("dragon_wall_head", Block::new);
    static {
        for (DyeColor color : DyeColor.values())
            register(color.getName() + "_concrete", Block::new);
        // All plain blocks, so ice, sand and powder snow lack their Minecraft behaviour.
        for (String name : List.of("powder_snow", "snow_block", "frosted_ice", "ice", "packed_ice", "blue_ice", "sand", "stone", "create:fluid_tank"))
            register(name, Block::new);
    }
    private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.parse(name));
        return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(BlockBehaviour.Properties.of().setId(key)));
    }
}
