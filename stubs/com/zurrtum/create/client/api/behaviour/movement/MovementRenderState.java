// Stand-in for the Create port.
package com.zurrtum.create.client.api.behaviour.movement;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;

public interface MovementRenderState {
    void submit(PoseStack matrices, SubmitNodeCollector queue);
    default void transform(PoseStack matrices, PoseStack.Pose transform, BlockPos pos) {
        matrices.last().pose().mul(transform.pose());
        matrices.translate(pos.getX(), pos.getY(), pos.getZ());
    }
}
