// Stand-in for Minecraft; shapeless crafting recipes only.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record CraftingRecipe(List<Ingredient> ingredients, ItemStack result) implements Recipe<RecipeInput> {
    public static final RecipeType<CraftingRecipe> TYPE = RecipeType.simple(Identifier.withDefaultNamespace("crafting"));
    private static final Codec<ItemStack> RESULT = RecordCodecBuilder.create(i -> i.group(
        Identifier.CODEC.fieldOf("id").forGetter(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())),
        Codec.INT.optionalFieldOf("count", 1).forGetter(ItemStack::getCount)
    ).apply(i, (id, count) -> new ItemStack(Objects.requireNonNull(BuiltInRegistries.ITEM.getValue(id), "Unknown item " + id), count)));
    public static final RecipeSerializer<CraftingRecipe> SHAPELESS = new RecipeSerializer<>(RecordCodecBuilder.mapCodec(i -> i.group(
        Ingredient.CODEC.listOf(1, 9).fieldOf("ingredients").forGetter(CraftingRecipe::ingredients),
        RESULT.fieldOf("result").forGetter(CraftingRecipe::result)
    ).apply(i, CraftingRecipe::new)), null);
    /**
     * Each stack takes the first unused ingredient it matches, with no backtracking, unlike
     * Minecraft's full matching: for ingredients [P: A or B, Q: A only] and stacks A, B, A takes
     * P, B finds nothing, and this returns false.
     */
    public boolean matches(RecipeInput input, Level level) {
        List<Ingredient> left = new ArrayList<>(ingredients);
        for (int slot = 0; slot < input.size(); slot++) {
            ItemStack stack = input.getItem(slot);
            if (!stack.isEmpty() && !left.remove(left.stream().filter(ingredient -> ingredient.test(stack)).findFirst().orElse(null)))
                return false;
        }
        return left.isEmpty();
    }
    public RecipeSerializer<CraftingRecipe> getSerializer() { return SHAPELESS; }
    public RecipeType<CraftingRecipe> getType() { return TYPE; }
}
