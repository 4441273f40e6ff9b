// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.advancements.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.stats.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public final class BuiltInRegistries {
    public static final Registry<Block> BLOCK = create("block");
    public static final Registry<Item> ITEM = create("item");
    public static final Registry<Fluid> FLUID = create("fluid");
    public static final Registry<RecipeType<?>> RECIPE_TYPE = create("recipe_type");
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = create("recipe_serializer");
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create("creative_mode_tab");
    public static final Registry<CriterionTrigger<?>> TRIGGER_TYPES = create("trigger_type");
    public static final Registry<StatType<?>> STAT_TYPE = create("stat_type");
    public static final Registry<Identifier> CUSTOM_STAT = create("custom_stat");
    /**
     * Here a registry is made from just a name; Minecraft fills its built-in registries at
     * bootstrap, then freezes them.
     */
    public static <T> Registry<T> create(String name) { return new Registry<>(Registries.key(name)); }
}
