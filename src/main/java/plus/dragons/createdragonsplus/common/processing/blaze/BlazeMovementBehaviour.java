package plus.dragons.createdragonsplus.common.processing.blaze;

import com.zurrtum.create.content.contraptions.behaviour.MovementBehaviour;
import com.zurrtum.create.content.contraptions.behaviour.MovementContext;

import org.jetbrains.annotations.Nullable;

/**
 * A blaze block carried on a contraption. The client attaches its render behaviour, which
 * animates the blaze each tick.
 */
public class BlazeMovementBehaviour implements MovementBehaviour {
    @Nullable
    public BlazeMovementRenderBehaviour attachRender;

    @Override
    public void tick(MovementContext context) {
        if (context.world.isClientSide() && attachRender != null)
            attachRender.tick(context);
    }
}
