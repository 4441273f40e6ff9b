// Stand-in for Minecraft; the stand-in shows no tooltips.
package net.minecraft.world.item;

import net.minecraft.network.chat.*;

public class SmithingTemplateItem extends Item {
    public SmithingTemplateItem(Component upgradeDescription, Component appliesTo, Component ingredients,
                                Component baseSlotDescription, Component additionsSlotDescription, Properties properties) { super(properties); }
}
