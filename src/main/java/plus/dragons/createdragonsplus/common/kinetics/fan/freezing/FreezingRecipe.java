/*
 * Holds an immutable recipe made of a list of outputs and exactly one input ingredient, checked
 * when the record is built. Its serializer and type both come from the CDPRecipes FREEZING entry.
 * The nested Serializer keeps one shared instance built by SimpleFanRecipeSerializer from the
 * canonical constructor, so decoded recipes pass the same one-ingredient check.
 */
package plus.dragons.createdragonsplus.common.kinetics.fan.freezing;

import com.zurrtum.create.content.processing.recipe.ProcessingOutput;
import com.zurrtum.create.foundation.recipe.CreateSingleStackRollableRecipe;

import java.util.List;

import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

import plus.dragons.createdragonsplus.common.kinetics.fan.SimpleFanRecipeSerializer;
import plus.dragons.createdragonsplus.registry.CDPRecipes;

public record FreezingRecipe(List<ProcessingOutput> results, List<Ingredient> ingredients) implements CreateSingleStackRollableRecipe {
    public FreezingRecipe {
        // The lists are copied into unmodifiable ones before the size check, so later edits to the
        // caller's lists cannot change the recipe.
        results = List.copyOf(results);
        ingredients = List.copyOf(ingredients);
        if (ingredients.size() != 1) {
            throw new IllegalArgumentException("Freezing recipes require exactly one ingredient");
        }
    }

    @Override
    public Ingredient ingredient() {
        // The constructor guarantees exactly one entry, so this call cannot fail on an empty list.
        return ingredients.getFirst();
    }

    public RecipeSerializer<FreezingRecipe> getSerializer() {
        return CDPRecipes.FREEZING.getSerializer();
    }

    public RecipeType<FreezingRecipe> getType() {
        return CDPRecipes.FREEZING.getType();
    }

    public static final class Serializer {
        public static final RecipeSerializer<FreezingRecipe> INSTANCE = SimpleFanRecipeSerializer.create(FreezingRecipe::new);

        private Serializer() {
        }
    }
}
