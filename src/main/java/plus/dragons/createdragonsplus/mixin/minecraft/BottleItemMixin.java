/*
 * Changes the cloud check BottleItem.use runs on nearby area effect clouds, so clouds marked with
 * the dragon breath attachment count as collectable while they are alive.
 */
package plus.dragons.createdragonsplus.mixin.minecraft;

import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.item.BottleItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import plus.dragons.createdragonsplus.registry.CDPAttachments;

@Mixin(BottleItem.class)
public abstract class BottleItemMixin {
    @Inject(method = "lambda$use$0", at = @At("HEAD"), cancellable = true)
    private static void createDragonsPlus$acceptVaporizedDragonBreath(AreaEffectCloud cloud, CallbackInfoReturnable<Boolean> callback) {
        // Boolean.TRUE.equals treats a missing attachment as false; for marked clouds the normal
        // check is skipped and isAlive alone decides.
        if (Boolean.TRUE.equals(cloud.getAttached(CDPAttachments.DRAGON_BREATH_CLOUD)))
            callback.setReturnValue(cloud.isAlive());
    }
}
