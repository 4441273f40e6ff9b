// Stand-in for the Create port's MovementBehaviour.
package com.zurrtum.create.content.contraptions.behaviour;

public interface MovementBehaviour {
    default void tick(MovementContext context) {
    }
}
