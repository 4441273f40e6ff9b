// Stand-in for the Create port.
package com.zurrtum.create.content.logistics.item.filter.attribute;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public interface ItemAttribute {
    boolean appliesTo(ItemStack stack, Level level);
    ItemAttributeType getType();
}
