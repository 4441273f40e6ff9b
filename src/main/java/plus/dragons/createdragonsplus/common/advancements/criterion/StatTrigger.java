/*
 * An advancement trigger that fires when a given stat has a value inside a set of integer bounds.
 * Listeners are indexed per advancement tracker and then per stat. As a result, trigger() only
 * checks criteria that watch the stat passed in, and it runs those whose bounds accept the value.
 * Adding builds both map levels on demand; removal prunes an emptied stat set and then an emptied
 * tracker map.
 */
package plus.dragons.createdragonsplus.common.advancements.criterion;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.criterion.MinMaxBounds;
import net.minecraft.resources.Identifier;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.world.level.storage.loot.ValidationContextSource;

import plus.dragons.createdragonsplus.common.registry.CDPCriterions;
import plus.dragons.createdragonsplus.util.CDPCodecs;

public final class StatTrigger implements CriterionTrigger<StatTrigger.Instance> {
    private final Map<PlayerAdvancements, Map<Stat<?>, Set<Listener<Instance>>>> listeners = new IdentityHashMap<>();

    public void trigger(ServerPlayer player, Stat<?> stat, int value) {
        var playerListeners = listeners.get(player.getAdvancements());
        if (playerListeners == null) {
            return;
        }

        var statListeners = playerListeners.get(stat);
        if (statListeners == null) {
            return;
        }

        // Iterates a copy so listeners removed during run do not disturb the loop. With bounds of
        // at least 10, a value of 12 runs the listener and 9 does not.
        for (Listener<Instance> listener : List.copyOf(statListeners)) {
            if (listener.trigger().bounds().matches(value)) {
                listener.run(player.getAdvancements());
            }
        }
    }

    @Override
    public void addPlayerListener(PlayerAdvancements tracker, Listener<Instance> listener) {
        listeners
                .computeIfAbsent(tracker, t -> new HashMap<>())
                .computeIfAbsent(listener.trigger().stat(), stat -> new LinkedHashSet<>())
                .add(listener);
    }

    @Override
    public void removePlayerListener(PlayerAdvancements tracker, Listener<Instance> listener) {
        var playerListeners = listeners.get(tracker);
        if (playerListeners == null) {
            return;
        }

        var statListeners = playerListeners.get(listener.trigger().stat());
        if (statListeners != null) {
            statListeners.remove(listener);
            if (statListeners.isEmpty()) {
                playerListeners.remove(listener.trigger().stat());
            }
        }

        // Once the last stat set for this tracker is gone, the tracker entry is removed too.
        if (playerListeners.isEmpty()) {
            listeners.remove(tracker);
        }
    }

    @Override
    public void removePlayerListeners(PlayerAdvancements tracker) {
        listeners.remove(tracker);
    }

    @Override
    public Codec<Instance> codec() {
        return Instance.CODEC;
    }

    /**
     * Criterion condition: the stat to watch and the inclusive bounds its value must fall in.
     */
    public record Instance(Stat<?> stat, MinMaxBounds.Ints bounds) implements CriterionTriggerInstance {
        /**
         * Encodes the stat through the fields of CDPCodecs.STAT and the bounds under the key
         * "bounds".
         */
        public static final Codec<Instance> CODEC = RecordCodecBuilder.create(i -> i.group(
                CDPCodecs.STAT.forGetter(Instance::stat),
                MinMaxBounds.Ints.CODEC.fieldOf("bounds").forGetter(Instance::bounds)
        ).apply(i, Instance::new));

        public static Criterion<Instance> of(Stat<?> stat, MinMaxBounds.Ints bounds) {
            // Builds the criterion from the stat trigger held by CDPCriterions.STAT.
            return CDPCriterions.STAT.get().createCriterion(new Instance(stat, bounds));
        }

        /**
         * Resolves the identifier as a custom stat through Stats.CUSTOM. It suits stats such as
         * play time, not item or block stats.
         */
        public static Criterion<Instance> of(Identifier stat, MinMaxBounds.Ints bounds) {
            return of(Stats.CUSTOM.get(stat), bounds);
        }

        @Override
        public void validate(final ValidationContextSource ctx) {

        }
    }
}
