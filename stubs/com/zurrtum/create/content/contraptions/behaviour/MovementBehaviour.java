// Stand-in for the Create port.
package com.zurrtum.create.content.contraptions.behaviour;

public interface MovementBehaviour {
    default void tick(MovementContext context) {
    }
}
