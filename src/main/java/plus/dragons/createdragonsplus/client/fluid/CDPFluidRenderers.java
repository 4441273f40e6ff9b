/*
 * Hooks the mod's dye fluids and dragon breath into client rendering. Each fluid gets a fluid
 * model plus fog color, fog distance and, when a color is given, tint entries in Create's
 * per-fluid config maps. register() walks every dye variant and then dragon breath. The private
 * helper writes the same values for both the source and flowing fluid, so either form looks and
 * fogs alike.
 */
package plus.dragons.createdragonsplus.client.fluid;

import com.zurrtum.create.client.AllFluidConfigs;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderingRegistry;
import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.client.renderer.block.FluidModel;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.material.Fluid;

import org.jetbrains.annotations.Nullable;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.api.registry.CDPFluidEntry;
import plus.dragons.createdragonsplus.config.CDPClientConfig;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariant;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariantRegistry;
import plus.dragons.createdragonsplus.registry.CDPFluids;

public final class CDPFluidRenderers {
    /**
     * All dye variants share these two textures; the color of each variant comes only from its
     * tint.
     */
    private static final Identifier DYE_STILL = CreateDragonsPlus.id("fluid/dye_still");
    private static final Identifier DYE_FLOW = CreateDragonsPlus.id("fluid/dye_flow");
    private static final Identifier DRAGON_STILL = CreateDragonsPlus.id("fluid/dragon_breath_still");
    private static final Identifier DRAGON_FLOW = CreateDragonsPlus.id("fluid/dragon_breath_flow");

    private CDPFluidRenderers() {
    }

    public static void register() {
        for (DyeVariant variant : DyeVariantRegistry.all()) {
            // Each dye uses its variant color both as tint and as fog color. The fog distance
            // supplier yields 96/256 of the configured multiplier and reads it on every call, so a
            // multiplier of 1.0 gives 0.375 and 2.0 gives 0.75.
            register(
                    CDPFluids.DYES_BY_VARIANT.get(variant.id()),
                    DYE_STILL,
                    DYE_FLOW,
                    variant.color(),
                    variant.color(),
                    () -> 96.0F * CDPClientConfig.get().dyeVisionMultiplier.getF() / 256.0F
            );
        }
        // Dragon breath passes a null tint, so its textures keep their own colors and get no TINT
        // entry, while its fog still uses 0xDE9DC5.
        register(
                CDPFluids.DRAGON_BREATH,
                DRAGON_STILL,
                DRAGON_FLOW,
                null,
                0xDE9DC5,
                () -> 96.0F * CDPClientConfig.get().dragonBreathVisionMultiplier.getF() / 256.0F
        );
    }

    private static void register(
            CDPFluidEntry<? extends Fluid> entry,
            Identifier stillTexture,
            Identifier flowingTexture,
            @Nullable Integer tintColor,
            int fogColor,
            Supplier<Float> fogDistance
    ) {
        Fluid source = entry.getSource();
        Fluid flowing = entry.getFlowing();
        // ORing in 0xFF000000 sets the alpha byte to opaque, so 0x3366CC becomes 0xFF3366CC; a
        // null color leaves the model without a tint source.
        var tint = tintColor == null ? null : (BlockTintSource)(state -> 0xFF000000 | tintColor);
        var model = new FluidModel.Unbaked(
                new Material(stillTexture, true),
                new Material(flowingTexture, true),
                null,
                tint
        );
        FluidRenderingRegistry.register(source, flowing, model);
        AllFluidConfigs.FOG_COLOR.put(source, fogColor);
        AllFluidConfigs.FOG_COLOR.put(flowing, fogColor);
        // Passing fogDistance::get defers the lookup, so config edits change the fog distance
        // without registering again.
        AllFluidConfigs.FOG_DISTANCE.put(source, fogDistance::get);
        AllFluidConfigs.FOG_DISTANCE.put(flowing, fogDistance::get);
        if (tintColor != null) {
            AllFluidConfigs.TINT.put(source, (fluid, components) -> 0xFF000000 | tintColor);
            AllFluidConfigs.TINT.put(flowing, (fluid, components) -> 0xFF000000 | tintColor);
        }
    }
}
