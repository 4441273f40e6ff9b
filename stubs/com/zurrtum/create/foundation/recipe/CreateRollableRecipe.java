// Stand-in for the Create port.
package com.zurrtum.create.foundation.recipe;

import com.zurrtum.create.content.processing.recipe.*;
import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public interface CreateRollableRecipe<I extends RecipeInput> extends CreateRecipe<I> {
    List<ProcessingOutput> results();
    List<ItemStack> assemble(I input, RandomSource random);
}
