package plus.dragons.createdragonsplus.client.processing.blaze;

import com.zurrtum.create.client.flywheel.lib.model.baked.*;

import org.jetbrains.annotations.*;

public interface BlazeRenderModelProvider {
    @Nullable
    PartialModel goggles(BlazeRenderContext context);

    @Nullable
    PartialModel hat(BlazeRenderContext context);
}
