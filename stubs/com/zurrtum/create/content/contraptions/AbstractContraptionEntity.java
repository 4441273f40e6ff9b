// Stand-in for the Create port.
package com.zurrtum.create.content.contraptions;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class AbstractContraptionEntity extends Entity {
    public float yaw;
    public AbstractContraptionEntity(Level level, Vec3 position) { super(level, position); }
    /**
     * Ignores partialTicks and uses the current yaw, while Create interpolates the rotation.
     */
    public Vec3 reverseRotation(Vec3 vec, float partialTicks) {
        double radians = Math.toRadians(-yaw);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        return new Vec3(vec.x * cos + vec.z * sin, vec.y, vec.z * cos - vec.x * sin);
    }
}
