// Stand-in for the Create port.
package com.zurrtum.create.content.trains.entity;

import com.zurrtum.create.content.contraptions.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class CarriageContraptionEntity extends AbstractContraptionEntity {
    private final Direction initialOrientation;
    public CarriageContraptionEntity(Level level, Vec3 position, Direction initialOrientation) {
        super(level, position);
        this.initialOrientation = initialOrientation;
    }
    public Direction getInitialOrientation() { return initialOrientation; }
}
