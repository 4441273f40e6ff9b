// Stand-in for Minecraft.
package net.minecraft.advancements;

import com.mojang.serialization.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;

public interface CriterionTrigger<T extends CriterionTriggerInstance> {
    void addPlayerListener(PlayerAdvancements tracker, Listener<T> listener);
    void removePlayerListener(PlayerAdvancements tracker, Listener<T> listener);
    void removePlayerListeners(PlayerAdvancements tracker);
    Codec<T> codec();
    default Criterion<T> createCriterion(T instance) { return new Criterion<>(this, instance); }
    record Listener<T extends CriterionTriggerInstance>(T trigger, Identifier advancement, String criterion) {
        public void run(PlayerAdvancements tracker) { tracker.award(advancement, criterion); }
    }
}
