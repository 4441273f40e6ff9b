/*
 * Registers the mod's items: the fluid hatch block item, a bucket for each fluid, the blaze
 * upgrade smithing template and two package styles. Every registered item is recorded in ITEMS in
 * registration order. The public entries hold only an id and look the item up in the item registry
 * each time get is called. They can therefore be declared as constants before register runs, but
 * they resolve only after it.
 */
package plus.dragons.createdragonsplus.registry;

import com.zurrtum.create.content.logistics.box.PackageItem;
import com.zurrtum.create.content.logistics.box.PackageStyles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SmithingTemplateItem;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.api.registry.CDPFluidEntry;
import plus.dragons.createdragonsplus.api.registry.CDPRegistryEntry;

public final class CDPItems {
    /**
     * Appended by register in the order items are registered.
     */
    private static final List<Item> ITEMS = new ArrayList<>();
    public static final CDPRegistryEntry<BlockItem> FLUID_HATCH = entry("fluid_hatch");
    public static final CDPRegistryEntry<SmithingTemplateItem> BLAZE_UPGRADE_SMITHING_TEMPLATE = entry("blaze_upgrade_smithing_template");

    private CDPItems() {
    }

    public static List<Item> all() {
        // A read-only view of the live list, so it shows every item registered so far.
        return Collections.unmodifiableList(ITEMS);
    }

    public static void register() {
        // The factory runs inside this call, so CDPBlocks.FLUID_HATCH must already resolve to the
        // registered block at this point.
        register(FLUID_HATCH.getId(), properties -> new BlockItem(CDPBlocks.FLUID_HATCH.get(), properties));
        // Dye buckets come first in variant order, then the dragon breath bucket.
        for (CDPFluidEntry<?> fluid : CDPFluids.DYES_BY_VARIANT.values())
            registerBucket(fluid);
        registerBucket(CDPFluids.DRAGON_BREATH);
        register(BLAZE_UPGRADE_SMITHING_TEMPLATE.getId(), properties -> new SmithingTemplateItem(
            Component.translatable("upgrade." + CreateDragonsPlus.ID + ".blaze_upgrade"), template("applies_to"), template("ingredients"),
            template("base_slot_description"), template("additions_slot_description"), properties));
        for (String style : List.of("rare_blaze", "rare_marble_gate"))
            register(CreateDragonsPlus.id(style + "_package"), properties -> new PackageItem(properties, new PackageStyles.PackageStyle(style, 12, 10, true)));
    }

    private static Component template(String text) {
        // For example, template("applies_to") gives the key item.<mod
        // id>.smithing_template.blaze_upgrade.applies_to.
        return Component.translatable("item." + CreateDragonsPlus.ID + ".smithing_template.blaze_upgrade." + text);
    }

    private static void registerBucket(CDPFluidEntry<?> fluid) {
        Identifier id = fluid.getId();
        // The bucket id is the fluid's path plus _bucket, e.g. dragon_breath_bucket. Storing it in
        // the fluid's Internal lets the fluid hand out this bucket. Buckets stack to 1.
        CDPFluids.internal(fluid).bucket = register(Identifier.fromNamespaceAndPath(id.getNamespace(), id.getPath() + "_bucket"),
            properties -> new BucketItem(fluid.getSource(), properties.stacksTo(1)));
    }

    private static Item register(Identifier id, Function<Item.Properties, Item> factory) {
        var key = ResourceKey.create(Registries.ITEM, id);
        // The key is set on the properties before the factory builds the item, and the same key is
        // used for registration, so the item and registry agree on the id.
        Item item = Registry.register(BuiltInRegistries.ITEM, key, factory.apply(new Item.Properties().setId(key)));
        ITEMS.add(item);
        return item;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Item> CDPRegistryEntry<T> entry(String name) {
        Identifier id = CreateDragonsPlus.id(name);
        return new CDPRegistryEntry<>(id, () -> (T) BuiltInRegistries.ITEM.getValue(id));
    }
}
