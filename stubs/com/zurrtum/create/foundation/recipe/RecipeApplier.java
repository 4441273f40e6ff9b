// Stand-in for the Create port.
package com.zurrtum.create.foundation.recipe;

import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public final class RecipeApplier {
    /**
     * Outputs merge by item alone, with no stack-size cap; Create compares components and splits
     * at the max stack size.
     */
    public static <T extends RecipeInput> List<ItemStack> applyRecipeOn(RandomSource random, int count, T input, CreateRollableRecipe<T> recipe) {
        Map<Item, Integer> merged = new LinkedHashMap<>();
        for (int i = 0; i < count; i++)
            recipe.assemble(input, random).forEach(stack -> merged.merge(stack.getItem(), stack.getCount(), Integer::sum));
        return merged.entrySet().stream().map(output -> new ItemStack(output.getKey(), output.getValue())).toList();
    }
}
