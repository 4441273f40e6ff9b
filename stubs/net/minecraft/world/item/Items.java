// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.material.*;

public final class Items {
    public static final Item AIR = register("air", Item::new);
    public static final Item BUCKET = register("bucket", properties -> new BucketItem(Fluids.EMPTY, properties.stacksTo(16)));
    public static final Item WATER_BUCKET = register("water_bucket", properties -> new BucketItem(Fluids.WATER, properties.stacksTo(1)));
    public static final Item LAVA_BUCKET = register("lava_bucket", properties -> new BucketItem(Fluids.LAVA, properties.stacksTo(1)));
    public static final Item GLASS_BOTTLE = register("glass_bottle", BottleItem::new);
    public static final Item DRAGON_BREATH = register("dragon_breath", Item::new);
    static {
        for (DyeColor color : DyeColor.values()) {
            register(color.getName() + "_dye", properties -> new DyeItem(color, properties));
            register(color.getName() + "_wool", Item::new);
        }
        // Only these names exist, and each becomes a BlockItem only when Blocks holds a block of
        // that id: stone does, but cobblestone stays a plain Item, unlike Minecraft.
        for (String name : List.of("apple", "chorus_fruit", "cobblestone", "end_stone", "stone_bricks", "end_stone_bricks",
            "stone_brick_slab", "end_stone_brick_slab", "stone_brick_stairs", "end_stone_brick_stairs", "stone_brick_wall",
            "end_stone_brick_wall", "phantom_membrane", "ice", "packed_ice", "blue_ice", "blaze_rod", "breeze_rod",
            "magma_cream", "slime_ball", "create:item_drain", "create:rose_quartz",
            "create:polished_rose_quartz"))
            register(name, BuiltInRegistries.BLOCK.containsKey(Identifier.parse(name))
                ? properties -> new BlockItem(BuiltInRegistries.BLOCK.getValue(Identifier.parse(name)), properties) : Item::new);
    }
    private static Item register(String name, Function<Item.Properties, Item> factory) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.parse(name));
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(new Item.Properties().setId(key)));
    }
}
