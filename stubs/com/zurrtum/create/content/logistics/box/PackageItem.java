// Stand-in for the Create port.
package com.zurrtum.create.content.logistics.box;

import net.minecraft.world.item.*;

public class PackageItem extends Item {
    /**
     * The style is ignored here, whereas Create's PackageItem keeps it.
     */
    public PackageItem(Properties properties, PackageStyles.PackageStyle style) {
        super(properties.stacksTo(1));
    }
}
