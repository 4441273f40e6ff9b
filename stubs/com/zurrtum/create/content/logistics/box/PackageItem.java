// Stand-in for the Create port's PackageItem.
package com.zurrtum.create.content.logistics.box;

import net.minecraft.world.item.*;

public class PackageItem extends Item {
    public final PackageStyles.PackageStyle style;
    public PackageItem(Properties properties, PackageStyles.PackageStyle style) {
        super(properties.stacksTo(1));
        this.style = style;
    }
}
