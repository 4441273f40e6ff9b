// Stand-in for Minecraft's CriterionTriggerInstance.
package net.minecraft.advancements;

import net.minecraft.world.level.storage.loot.*;

public interface CriterionTriggerInstance {
    void validate(ValidationContextSource context);
}
