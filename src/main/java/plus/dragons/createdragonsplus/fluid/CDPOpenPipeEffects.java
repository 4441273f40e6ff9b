/*
 * Tells Create's open pipe handling what dragon's breath does when it leaves an open pipe end.
 */
package plus.dragons.createdragonsplus.fluid;

import com.zurrtum.create.api.effect.OpenPipeEffectHandler;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.phys.Vec3;

import plus.dragons.createdragonsplus.registry.CDPAttachments;
import plus.dragons.createdragonsplus.registry.CDPFluids;

public final class CDPOpenPipeEffects {
    private CDPOpenPipeEffects() {
    }

    /** Dragon's breath from an open pipe becomes a cloud that a glass bottle can collect, see BottleItemMixin. */
    public static void register() {
        OpenPipeEffectHandler.register(CDPFluids.DRAGON_BREATH.getSource(), (level, area, fluid) -> {
            Vec3 center = area.getCenter();
            AreaEffectCloud cloud = new AreaEffectCloud(level, center.x, center.y, center.z);
            cloud.setCustomParticle(ParticleTypes.DRAGON_BREATH);
            // The radius is half the width of the affected box along x, so an area one block wide
            // gives 0.5.
            cloud.setRadius((float) (area.maxX() - area.minX()) / 2);
            // The persistent flag marks clouds made here, so the mark survives a save.
            cloud.setAttached(CDPAttachments.DRAGON_BREATH_CLOUD, true);
            level.addFreshEntity(cloud);
        });
    }
}
