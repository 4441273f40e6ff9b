package plus.dragons.createdragonsplus.common.processing.blaze;

import com.zurrtum.create.client.content.processing.burner.*;

import net.minecraft.client.renderer.blockentity.state.*;

import org.jetbrains.annotations.*;

import plus.dragons.createdragonsplus.client.processing.blaze.*;

public class BlazeBlockRenderState extends BlockEntityRenderState {
    public BlazeRenderContext blazeContext;
    @Nullable
    public BlazeBurnerRenderer.BlazeBurnerRenderData blazeData;
}
