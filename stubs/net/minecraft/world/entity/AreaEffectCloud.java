// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

/**
 * Only stores particle and radius and never ticks, unlike Minecraft's cloud.
 */
public class AreaEffectCloud extends Entity {
    private Identifier particle;
    private float radius = 3;
    public AreaEffectCloud(Level level, double x, double y, double z) { super(level, new Vec3(x, y, z)); }
    public void setCustomParticle(Identifier particle) { this.particle = particle; }
    public void setRadius(float radius) { this.radius = radius; }
}
