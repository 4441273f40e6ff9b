// Stand-in for Minecraft's SmithingTemplateItem.
package net.minecraft.world.item;

import net.minecraft.network.chat.*;

public class SmithingTemplateItem extends Item {
    public final Component upgradeDescription;
    public final Component appliesTo;
    public final Component ingredients;
    public final Component baseSlotDescription;
    public final Component additionsSlotDescription;
    public SmithingTemplateItem(Component upgradeDescription, Component appliesTo, Component ingredients,
                                Component baseSlotDescription, Component additionsSlotDescription, Properties properties) {
        super(properties);
        this.upgradeDescription = upgradeDescription;
        this.appliesTo = appliesTo;
        this.ingredients = ingredients;
        this.baseSlotDescription = baseSlotDescription;
        this.additionsSlotDescription = additionsSlotDescription;
    }
}
