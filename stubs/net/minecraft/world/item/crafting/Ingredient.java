// Stand-in for Minecraft; one item, or an item tag read when tested.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;

public record Ingredient(TagKey<Item> tag, List<Item> listed) {
    /**
     * Only a single id or a #tag string parses, while Minecraft also accepts a list of ids;
     * encoding keeps only the first listed item.
     */
    public static final Codec<Ingredient> CODEC = Codec.STRING.comapFlatMap(Ingredient::read, ingredient -> ingredient.tag != null
        ? "#" + ingredient.tag.location() : BuiltInRegistries.ITEM.getKey(ingredient.listed.getFirst()).toString());
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = Identifier.STREAM_CODEC.apply(ByteBufCodecs.list())
        .map(ids -> new Ingredient(null, ids.stream().map(BuiltInRegistries.ITEM::getValue).toList()),
            ingredient -> ingredient.items().map(holder -> BuiltInRegistries.ITEM.getKey(holder.value())).toList()).cast();
    private static DataResult<Ingredient> read(String text) {
        Identifier id = Identifier.tryParse(text.startsWith("#") ? text.substring(1) : text);
        if (id != null && text.startsWith("#"))
            return DataResult.success(new Ingredient(TagKey.create(Registries.ITEM, id), List.of()));
        return id != null && BuiltInRegistries.ITEM.containsKey(id) ? DataResult.success(new Ingredient(null, List.of(BuiltInRegistries.ITEM.getValue(id))))
            : DataResult.error(() -> "Unknown item '" + text + "'");
    }
    public Stream<Holder<Item>> items() { return tag == null ? listed.stream().map(Holder::new) : BuiltInRegistries.ITEM.getTagOrEmpty(tag).stream(); }
    public boolean test(ItemStack stack) { return items().anyMatch(holder -> stack.is(holder.value())); }
}
