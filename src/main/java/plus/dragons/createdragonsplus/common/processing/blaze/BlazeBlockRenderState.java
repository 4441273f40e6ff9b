/*
 * Per-frame render state for a blaze block entity: the blaze context it was extracted from and,
 * when present, the burner render data.
 */
package plus.dragons.createdragonsplus.common.processing.blaze;

import com.zurrtum.create.client.content.processing.burner.BlazeBurnerRenderer;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;

import org.jetbrains.annotations.Nullable;

import plus.dragons.createdragonsplus.client.processing.blaze.BlazeRenderContext;

public class BlazeBlockRenderState extends BlockEntityRenderState {
    public BlazeRenderContext blazeContext;
    @Nullable
    public BlazeBurnerRenderer.BlazeBurnerRenderData blazeData;
}
