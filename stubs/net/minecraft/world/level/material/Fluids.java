// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import com.zurrtum.create.infrastructure.fluids.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public final class Fluids {
    public static final Fluid EMPTY = Registry.register(BuiltInRegistries.FLUID, Identifier.withDefaultNamespace("empty"), new Fluid());
    private static final FlowableFluid.Properties WATER_PROPERTIES = new FlowableFluid.Properties(() -> Fluids.WATER, () -> Fluids.WATER, () -> Blocks.WATER, () -> Items.WATER_BUCKET);
    private static final FlowableFluid.Properties LAVA_PROPERTIES = new FlowableFluid.Properties(() -> Fluids.LAVA, () -> Fluids.LAVA, () -> Blocks.LAVA, () -> Items.LAVA_BUCKET);
    /**
     * Not Minecraft's WaterFluid and LavaFluid, and no flowing variants are registered.
     */
    public static final FlowableFluid WATER = register("water", new FlowableFluid(WATER_PROPERTIES, true));
    public static final FlowableFluid LAVA = register("lava", new FlowableFluid(LAVA_PROPERTIES, true));
    private static FlowableFluid register(String name, FlowableFluid fluid) { return Registry.register(BuiltInRegistries.FLUID, Identifier.withDefaultNamespace(name), fluid); }
}
