// Stand-in for the Create port.
package com.zurrtum.create.catnip.animation;

public class LerpedFloat {
    private final boolean angular;
    private float previousValue;
    private float value;
    private float target;
    private float speed;
    private Chaser chaser = Chaser.EXP;
    private LerpedFloat(boolean angular) { this.angular = angular; }
    public static LerpedFloat linear() { return new LerpedFloat(false); }
    public static LerpedFloat angular() { return new LerpedFloat(true); }
    public LerpedFloat startWithValue(double value) {
        this.previousValue = this.value = this.target = (float) value;
        return this;
    }
    /**
     * Returns nothing in this stub, while Create's chase returns the LerpedFloat itself for
     * chaining.
     */
    public void chase(double target, double speed, Chaser chaser) {
        this.target = (float) target;
        this.speed = (float) speed;
        this.chaser = chaser;
    }
    public void tickChaser() { previousValue = value; value = chaser.chase(value, speed, target); }
    public float getValue() { return value; }
    public float getValue(float partialTicks) {
        float diff = value - previousValue;
        if (angular)
            diff = ((diff % 360) + 540) % 360 - 180;
        return previousValue + diff * partialTicks;
    }
    public interface Chaser {
        Chaser EXP = exp(Double.MAX_VALUE);
        float chase(double current, double speed, double target);
        static Chaser exp(double maxStep) { return (current, speed, target) -> (float) (current + Math.max(-maxStep, Math.min(maxStep, (target - current) * speed))); }
    }
}
