// Stand-in for the Create port.
package com.zurrtum.create.api.behaviour.movement;

import com.zurrtum.create.content.contraptions.behaviour.*;

public abstract class MovementBehaviour {
    public Object attachRender;
    public <T> T getAttachRender() { return (T) attachRender; }
    public void tick(MovementContext context) {
    }
}
