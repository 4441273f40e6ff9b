// Stand-in for Minecraft.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
    private final int stepX;
    private final int stepY;
    private final int stepZ;
    Direction(int stepX, int stepY, int stepZ) { this.stepX = stepX; this.stepY = stepY; this.stepZ = stepZ; }
    public int getStepX() { return stepX; }
    public int getStepY() { return stepY; }
    public int getStepZ() { return stepZ; }
    public Direction getOpposite() { return values()[ordinal() ^ 1]; }
    public Axis getAxis() { return stepX != 0 ? Axis.X : stepY != 0 ? Axis.Y : Axis.Z; }
    /**
     * UP and DOWN give 0 here; Minecraft gives 270 for both.
     */
    public float toYRot() { return (float) ((Math.toDegrees(Math.atan2(-stepX, stepZ)) + 360) % 360); }
    public enum Axis {
        X, Y, Z;
        public boolean isHorizontal() { return this != Y; }
    }
}
