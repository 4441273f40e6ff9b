/*
 * A condition-free advancement trigger that is its own instance, so firing it for a player runs
 * every listener registered for that player's tracker. Listeners are grouped per advancement
 * tracker by identity, in insertion-ordered sets that ignore duplicate adds. The unit codec
 * encodes nothing and always decodes back to this same object.
 */
package plus.dragons.createdragonsplus.common.advancements.criterion;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.loot.ValidationContextSource;

public class BuiltinTrigger implements CriterionTrigger<BuiltinTrigger>, CriterionTriggerInstance {
    private final Map<PlayerAdvancements, Set<Listener<BuiltinTrigger>>> listeners = new IdentityHashMap<>();
    private final Codec<BuiltinTrigger> codec = MapCodec.unitCodec(this);

    public void trigger(ServerPlayer player) {
        var playerListeners = listeners.get(player.getAdvancements());
        if (playerListeners != null) {
            // Runs over a copy so a listener that removes itself or others while running does not
            // disturb the iteration.
            List.copyOf(playerListeners).forEach(instanceListener -> {
                instanceListener.run(player.getAdvancements());
            });
        }
    }

    public final void addPlayerListener(PlayerAdvancements tracker, Listener<BuiltinTrigger> listener) {
        listeners.computeIfAbsent(tracker, t -> new LinkedHashSet<>()).add(listener);
    }

    public final void removePlayerListener(PlayerAdvancements tracker, Listener<BuiltinTrigger> listener) {
        var playerListeners = listeners.get(tracker);
        if (playerListeners != null) {
            playerListeners.remove(listener);
            // Empty sets are dropped so trackers with no listeners leave the map.
            if (playerListeners.isEmpty()) {
                listeners.remove(tracker);
            }
        }
    }

    public final void removePlayerListeners(PlayerAdvancements tracker) {
        listeners.remove(tracker);
    }

    @Override
    public Codec<BuiltinTrigger> codec() {
        return codec;
    }

    // The trigger also serves as its own instance
    @Override
    public void validate(final ValidationContextSource ctx) {}
}
