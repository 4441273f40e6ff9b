package plus.dragons.createdragonsplus.mixin.minecraft;

import net.minecraft.server.level.*;
import net.minecraft.stats.*;
import net.minecraft.world.entity.player.*;

import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

import plus.dragons.createdragonsplus.common.registry.*;

@Mixin(ServerStatsCounter.class)
public class ServerStatsCounterMixin {
    @Inject(method = "setValue", at = @At("TAIL"))
    private void createDragonsPlus$triggerStat(Player player, Stat<?> stat, int value, CallbackInfo callback) {
        // Every new stat value goes to the stat trigger, which grants the criteria whose bounds
        // it falls in. Only server players have advancements.
        if (player instanceof ServerPlayer serverPlayer)
            CDPCriterions.STAT.get().trigger(serverPlayer, stat, value);
    }
}
