// Stand-in for the Create port.
package com.zurrtum.create.client.api.behaviour.movement;

import com.mojang.blaze3d.vertex.*;
import com.zurrtum.create.client.foundation.virtualWorld.*;
import com.zurrtum.create.content.contraptions.behaviour.*;
import net.minecraft.client.gui.*;
import net.minecraft.world.phys.*;
import org.joml.*;

public interface MovementRenderBehaviour {
    MovementRenderState getRenderState(Vec3 camera, Font textRenderer, MovementContext context, VirtualRenderWorld renderWorld, PoseStack.Pose transform, Matrix4f worldMatrix);
}
