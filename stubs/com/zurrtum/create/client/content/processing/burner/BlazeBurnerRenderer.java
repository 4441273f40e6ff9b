// Stand-in for the Create port.
package com.zurrtum.create.client.content.processing.burner;

import com.mojang.blaze3d.vertex.*;
import com.zurrtum.create.client.catnip.render.*;
import com.zurrtum.create.client.flywheel.lib.model.baked.*;
import com.zurrtum.create.content.processing.burner.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import org.joml.*;

public final class BlazeBurnerRenderer {
    /**
     * Ignores level, animation, canDrawFlame and hashCode in this stub, so no bobbing or flame is
     * produced, unlike Create; it only picks model parts and the yaw rotation.
     */
    public static BlazeBurnerRenderData getBlazeBurnerRenderData(Level level, BlockState state, BlazeBurnerBlock.HeatLevel heatLevel, float animation,
                                                                 float horizontalAngle, boolean canDrawFlame, boolean drawGoggles,
                                                                 PartialModel drawHat, int hashCode) {
        BlazeBurnerRenderData data = new BlazeBurnerRenderData();
        data.head = part(create("blaze/" + heatLevel.name().toLowerCase(Locale.ROOT)), state);
        data.horizontalAngle = new Quaternionf().rotateY(horizontalAngle);
        data.goggles = drawGoggles ? part(create("goggles"), state) : null;
        data.hat = drawHat == null ? null : part(drawHat, state);
        return data;
    }
    private static PartialModel create(String name) { return PartialModel.of(Identifier.fromNamespaceAndPath("create", "block/blaze_burner/" + name)); }
    private static SuperByteBuffer.RenderState part(PartialModel model, BlockState state) { return CachedBuffers.partial(model, state).light(15728880).extractRenderState(); }
    public static class BlazeBurnerRenderData {
        public SuperByteBuffer.RenderState head;
        public SuperByteBuffer.RenderState goggles;
        public SuperByteBuffer.RenderState hat;
        public Quaternionf horizontalAngle;
        public Quaternionf hatAngle;
        public boolean hatScale = true;
        public void submit(PoseStack matrices, SubmitNodeCollector queue) {
            matrices.pushPose();
            matrices.mulPose(horizontalAngle);
            head.submit(matrices, queue);
            if (goggles != null)
                goggles.submit(matrices, queue);
            matrices.popPose();
            if (hat != null) {
                matrices.pushPose();
                matrices.mulPose(hatAngle != null ? hatAngle : horizontalAngle);
                if (hatScale)
                    matrices.scale(.75f, .75f, .75f);
                hat.submit(matrices, queue);
                matrices.popPose();
            }
        }
    }
}
