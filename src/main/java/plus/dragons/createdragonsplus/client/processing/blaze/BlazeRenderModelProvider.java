/*
 * Chooses the goggle and hat models to draw on a blaze from its render context, and either may be
 * null.
 */
package plus.dragons.createdragonsplus.client.processing.blaze;

import com.zurrtum.create.client.flywheel.lib.model.baked.PartialModel;

import org.jetbrains.annotations.Nullable;

public interface BlazeRenderModelProvider {
    @Nullable
    PartialModel goggles(BlazeRenderContext context);

    @Nullable
    PartialModel hat(BlazeRenderContext context);
}
