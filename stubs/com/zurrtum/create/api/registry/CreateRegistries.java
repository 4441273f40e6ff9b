// Stand-in for the Create port.
package com.zurrtum.create.api.registry;

import com.zurrtum.create.content.kinetics.fan.processing.*;
import com.zurrtum.create.content.logistics.item.filter.attribute.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;

public final class CreateRegistries {
    public static final Registry<FanProcessingType> FAN_PROCESSING_TYPE = BuiltInRegistries.create("create_fan_processing_type");
    public static final Registry<ItemAttributeType> ITEM_ATTRIBUTE_TYPE = BuiltInRegistries.create("create_item_attribute_type");
}
