// Stand-in for the Create port.
package com.zurrtum.create.foundation.recipe;

import com.zurrtum.create.content.processing.recipe.*;
import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public interface CreateSingleStackRollableRecipe extends CreateRollableRecipe<SingleRecipeInput> {
    Ingredient ingredient();
    default boolean matches(SingleRecipeInput input, Level level) { return ingredient().test(input.item()); }
    default List<ItemStack> assemble(SingleRecipeInput input, RandomSource random) {
        List<ItemStack> outputs = new ArrayList<>();
        ProcessingOutput.rollOutput(random, results(), outputs::add);
        return outputs;
    }
}
