// Stand-in for the Create port.
package com.zurrtum.create.catnip.math;

import net.minecraft.core.*;

public final class AngleHelper {
    /**
     * Returns toYRot unchanged for every horizontal side, while Create negates it for east and
     * west.
     */
    public static float horizontalAngle(Direction direction) { return direction.getAxis().isHorizontal() ? direction.toYRot() : 0; }
    public static float rad(double degrees) { return (float) Math.toRadians(degrees); }
    public static float deg(double radians) { return (float) Math.toDegrees(radians); }
    public static float getShortestAngleDiff(double current, double target) {
        double diff = ((target - current) % 360 + 360) % 360;
        return (float) (diff > 180 ? diff - 360 : diff);
    }
}
