// Stand-in for Minecraft.
package net.minecraft.client.renderer.block;

import net.minecraft.client.color.block.*;
import net.minecraft.client.resources.model.sprite.*;

public final class FluidModel {
    public record Unbaked(Material stillMaterial, Material flowingMaterial, Material overlayMaterial, BlockTintSource tintSource) {
    }
}
