// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity.state;

import net.minecraft.client.renderer.feature.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntityRenderState {
    public BlockPos blockPos;
    public BlockState blockState;
    /**
     * Ignores the crumbling overlay here, which Minecraft stores on the state.
     */
    public static void extractBase(BlockEntity blockEntity, BlockEntityRenderState state, ModelFeatureRenderer.CrumblingOverlay crumblingOverlay) {
        state.blockPos = blockEntity.getBlockPos();
        state.blockState = blockEntity.getBlockState();
    }
}
