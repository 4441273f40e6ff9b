// Stand-in for Minecraft.
package net.minecraft.advancements;

import net.minecraft.world.level.storage.loot.*;

public interface CriterionTriggerInstance {
    void validate(ValidationContextSource context);
}
