/*
 * Hooks the server stat counter so each stored stat value also fires this mod's stat trigger. The
 * hook changes nothing in setValue itself.
 */
package plus.dragons.createdragonsplus.mixin.minecraft;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.ServerStatsCounter;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import plus.dragons.createdragonsplus.common.registry.CDPCriterions;

@Mixin(ServerStatsCounter.class)
public class ServerStatsCounterMixin {
    /**
     * A TAIL injection runs after setValue has stored the value.
     */
    @Inject(method = "setValue", at = @At("TAIL"))
    private void createDragonsPlus$triggerStat(Player player, Stat<?> stat, int value, CallbackInfo callback) {
        // Every new stat value goes to the stat trigger, which grants the criteria whose bounds
        // it falls in. Only server players have advancements.
        if (player instanceof ServerPlayer serverPlayer)
            CDPCriterions.STAT.get().trigger(serverPlayer, stat, value);
    }
}
