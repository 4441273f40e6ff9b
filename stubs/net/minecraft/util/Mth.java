// Stand-in for Minecraft.
package net.minecraft.util;

public final class Mth {
    public static final float PI = (float) Math.PI;
    /**
     * Exact here, unlike Minecraft's table-based approximation.
     */
    public static double atan2(double y, double x) { return Math.atan2(y, x); }
    public static boolean equal(double a, double b) { return Math.abs(b - a) < 1.0E-5F; }
}
