// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.resources.*;
import org.joml.*;

public class SubmitNodeCollector {
    public final List<Submitted> submitted = new ArrayList<>();
    public void submitModel(Identifier model, Matrix4f pose, int light) { submitted.add(new Submitted(model, new Matrix4f(pose), light)); }
    public record Submitted(Identifier model, Matrix4f pose, int light) {
    }
}
