package plus.dragons.createdragonsplus.common.processing.blaze;

import com.zurrtum.create.content.contraptions.behaviour.*;

import org.jetbrains.annotations.*;

public class BlazeMovementBehaviour implements MovementBehaviour {
    @Nullable
    public BlazeMovementRenderBehaviour attachRender;

    @Override
    public void tick(MovementContext context) {
        if (context.world.isClientSide() && attachRender != null)
            attachRender.tick(context);
    }
}
