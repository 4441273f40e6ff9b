// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();
    public PoseStack() { poses.push(new Pose(new Matrix4f())); }
    public void pushPose() { poses.push(new Pose(new Matrix4f(last().pose()))); }
    public void popPose() { poses.pop(); }
    public Pose last() { return poses.peek(); }
    public void translate(double x, double y, double z) { last().pose().translate((float) x, (float) y, (float) z); }
    public void mulPose(Quaternionf rotation) { last().pose().rotate(rotation); }
    public void scale(float x, float y, float z) { last().pose().scale(x, y, z); }
    /**
     * Holds only the pose matrix in this stub, while Minecraft's Pose also carries a normal
     * matrix.
     */
    public record Pose(Matrix4f pose) {
    }
}
