// Stand-in for the Create port.
package com.zurrtum.create.content.kinetics.fan.processing;

import com.zurrtum.create.api.registry.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public interface FanProcessingType {
    boolean isValidAt(Level level, BlockPos pos);
    boolean canProcess(ItemStack stack, Level level);
    List<ItemStack> process(ItemStack stack, Level level);
    /**
     * Types are checked in registry key order and null comes back when none fits; Create sorts
     * types by priority and returns its NONE type.
     */
    static FanProcessingType getAt(Level level, BlockPos pos) {
        return CreateRegistries.FAN_PROCESSING_TYPE.keySet().stream().map(CreateRegistries.FAN_PROCESSING_TYPE::getValue)
            .filter(type -> type.isValidAt(level, pos)).findFirst().orElse(null);
    }
}
