/*
 * Registers the blocks in the block registry: a liquid block for each dye variant's fluid, a
 * dragon breath liquid block, a dragon breath cauldron and a fluid hatch. Each liquid block is
 * written back into its CDPFluids entry. The cauldron and hatch are kept in static fields that the
 * public entries read lazily. register() must run after CDPFluids has created an entry for every
 * dye variant, since each loop step looks one up by variant id.
 */
package plus.dragons.createdragonsplus.registry;

import com.zurrtum.create.infrastructure.fluids.FlowableFluid;
import com.zurrtum.create.infrastructure.fluids.FluidBlock;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.api.registry.CDPFluidEntry;
import plus.dragons.createdragonsplus.api.registry.CDPRegistryEntry;
import plus.dragons.createdragonsplus.fluid.DragonBreathCauldronBlock;
import plus.dragons.createdragonsplus.fluid.DragonBreathLiquidBlock;
import plus.dragons.createdragonsplus.fluid.DyeLiquidBlock;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariant;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariantRegistry;
import plus.dragons.createdragonsplus.fluid.hatch.FluidHatchBlock;

public final class CDPBlocks {
    private static final Identifier FLUID_HATCH_ID = CreateDragonsPlus.id("fluid_hatch");
    private static FluidHatchBlock fluidHatch;
    private static DragonBreathCauldronBlock dragonBreathCauldron;
    /**
     * The entries read the fields through suppliers, so they can be declared before register()
     * runs but return null until it has.
     */
    public static final CDPRegistryEntry<FluidHatchBlock> FLUID_HATCH = new CDPRegistryEntry<>(FLUID_HATCH_ID, () -> fluidHatch);
    public static final CDPRegistryEntry<DragonBreathCauldronBlock> DRAGON_BREATH_CAULDRON = new CDPRegistryEntry<>(CreateDragonsPlus.id("dragon_breath_cauldron"), () -> dragonBreathCauldron);

    private static boolean registered;

    private CDPBlocks() {
    }

    public static void register() {
        // Repeat calls return at once, so no block is registered twice.
        if (registered) return;
        registered = true;
        for (DyeVariant variant : DyeVariantRegistry.all()) {
            // A variant without a fluid entry gives null here and fails at fluid.getId().
            CDPFluidEntry<FlowableFluid> fluid = CDPFluids.DYES_BY_VARIANT.get(variant.id());
            FluidBlock block = register(fluid.getId(),
                properties -> new DyeLiquidBlock(variant, fluid.getSource(), properties),
                BlockBehaviour.Properties.ofFullCopy(Blocks.WATER).mapColor(MapColor.WATER));
            // The fluid entry learns its block only now, because fluids are created before blocks
            // exist.
            CDPFluids.internal(fluid).block = block;
        }
        var dragonBreath = CDPFluids.DRAGON_BREATH;
        // Copies water's behaviour like the dye liquids but is purple and emits light level 15 in
        // every state.
        var dragonBreathBlock = register(dragonBreath.getId(), properties -> new DragonBreathLiquidBlock(dragonBreath.getSource(), properties),
            BlockBehaviour.Properties.ofFullCopy(Blocks.WATER).mapColor(MapColor.COLOR_PURPLE).lightLevel(state -> 15));
        CDPFluids.internal(dragonBreath).block = dragonBreathBlock;
        dragonBreathCauldron = register(DRAGON_BREATH_CAULDRON.getId(), DragonBreathCauldronBlock::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.CAULDRON).mapColor(MapColor.COLOR_PURPLE));
        // noOcclusion stops the hatch from hiding neighbouring block faces.
        fluidHatch = register(FLUID_HATCH_ID, FluidHatchBlock::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.COPPER_BLOCK).mapColor(MapColor.COLOR_GRAY).noOcclusion());
    }

    private static <T extends Block> T register(Identifier id, Function<BlockBehaviour.Properties, T> factory, BlockBehaviour.Properties properties) {
        var key = ResourceKey.create(Registries.BLOCK, id);
        // The key is set on the properties before the factory runs, so each block is built already
        // carrying the id it is registered under.
        return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties.setId(key)));
    }
}
