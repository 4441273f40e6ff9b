package plus.dragons.createdragonsplus.fluid;

import com.zurrtum.create.api.effect.*;

import net.minecraft.core.particles.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

import plus.dragons.createdragonsplus.registry.*;

public final class CDPOpenPipeEffects {
    private CDPOpenPipeEffects() {
    }

    /** Dragon's breath from an open pipe becomes a cloud that a glass bottle can collect, see BottleItemMixin. */
    public static void register() {
        OpenPipeEffectHandler.register(CDPFluids.DRAGON_BREATH.getSource(), (level, area, fluid) -> {
            Vec3 center = area.getCenter();
            AreaEffectCloud cloud = new AreaEffectCloud(level, center.x, center.y, center.z);
            cloud.setCustomParticle(ParticleTypes.DRAGON_BREATH);
            cloud.setRadius((float) (area.maxX() - area.minX()) / 2);
            cloud.setAttached(CDPAttachments.DRAGON_BREATH_CLOUD, true);
            level.addFreshEntity(cloud);
        });
    }
}
