/*
 * Ticks a blaze carried on a contraption. Only the client side does anything, and only when a
 * render behaviour is attached.
 */
package plus.dragons.createdragonsplus.common.processing.blaze;

import com.zurrtum.create.api.behaviour.movement.MovementBehaviour;
import com.zurrtum.create.content.contraptions.behaviour.MovementContext;

public class BlazeMovementBehaviour extends MovementBehaviour {
    @Override
    public void tick(MovementContext context) {
        BlazeMovementRenderBehaviour render = getAttachRender();
        if (context.world.isClientSide() && render != null)
            render.tick(context);
    }
}
