// Stand-in for the Create port.
package com.zurrtum.create.client.catnip.render;

import com.mojang.blaze3d.vertex.*;
import com.zurrtum.create.client.flywheel.lib.model.baked.*;
import net.minecraft.client.renderer.*;

public class SuperByteBuffer {
    private final PartialModel model;
    private int light;
    SuperByteBuffer(PartialModel model) { this.model = model; }
    public SuperByteBuffer light(int light) { this.light = light; return this; }
    public RenderState extractRenderState() { return new RenderState(model, light); }
    public record RenderState(PartialModel model, int light) {
        public void submit(PoseStack matrices, SubmitNodeCollector queue) { queue.submitModel(model.modelLocation(), matrices.last().pose(), light); }
    }
}
