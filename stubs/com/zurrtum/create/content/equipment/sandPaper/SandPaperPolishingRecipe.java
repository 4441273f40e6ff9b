// Stand-in for the Create port.
package com.zurrtum.create.content.equipment.sandPaper;

import com.mojang.serialization.codecs.*;
import com.zurrtum.create.content.processing.recipe.*;
import com.zurrtum.create.foundation.recipe.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;

public record SandPaperPolishingRecipe(List<ProcessingOutput> results, Ingredient ingredient) implements CreateSingleStackRollableRecipe {
    public static final RecipeType<SandPaperPolishingRecipe> TYPE = RecipeType.simple(Identifier.fromNamespaceAndPath("create", "sandpaper_polishing"));
    /**
     * No network codec is given here, so the recipe has no way to be sent to clients; Create's
     * serializer has one.
     */
    public static final RecipeSerializer<SandPaperPolishingRecipe> SERIALIZER = new RecipeSerializer<>(RecordCodecBuilder.mapCodec(i -> i.group(
        ProcessingOutput.CODEC.listOf(1, 12).fieldOf("results").forGetter(SandPaperPolishingRecipe::results),
        Ingredient.CODEC.listOf(1, 1).fieldOf("ingredients").forGetter(recipe -> List.of(recipe.ingredient()))
    ).apply(i, (results, ingredients) -> new SandPaperPolishingRecipe(results, ingredients.getFirst()))), null);
    public RecipeSerializer<SandPaperPolishingRecipe> getSerializer() { return SERIALIZER; }
    public RecipeType<SandPaperPolishingRecipe> getType() { return TYPE; }
}
