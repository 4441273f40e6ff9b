/*
 * Builds a recipe serializer for fan recipes that have one input ingredient and a list of rollable
 * results, with the concrete recipe type supplied by a factory. Both the data-file codec and the
 * network codec rebuild recipes through the same factory, so they stay in step. The network form
 * writes the outputs first and then the ingredients, and decoding reads them back in that same
 * order.
 */
package plus.dragons.createdragonsplus.common.kinetics.fan;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.zurrtum.create.content.processing.recipe.ProcessingOutput;
import com.zurrtum.create.foundation.recipe.CreateSingleStackRollableRecipe;

import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

public final class SimpleFanRecipeSerializer {
    private SimpleFanRecipeSerializer() {}

    /**
     * Shared list codecs, reused by every serializer that create returns.
     */
    private static final StreamCodec<RegistryFriendlyByteBuf, List<ProcessingOutput>> OUTPUTS_STREAM_CODEC =
        ProcessingOutput.STREAM_CODEC.apply(ByteBufCodecs.list());
    private static final StreamCodec<RegistryFriendlyByteBuf, List<Ingredient>> INGREDIENTS_STREAM_CODEC =
        Ingredient.CONTENTS_STREAM_CODEC.apply(ByteBufCodecs.list());

    /**
     * The factory takes the results list and the ingredient list, in that order, and is called
     * both for data-file decoding and for network decoding.
     */
    public static <R extends CreateSingleStackRollableRecipe>
    RecipeSerializer<R> create(BiFunction<List<ProcessingOutput>, List<Ingredient>, R> factory) {
        // In data files, "results" must hold 1 to 12 entries and "ingredients" exactly one; the
        // single ingredient is wrapped in a one-element list when encoding.
        MapCodec<R> codec = RecordCodecBuilder.mapCodec(i -> i.group(
            ProcessingOutput.CODEC.listOf(1, 12).fieldOf("results").forGetter(CreateSingleStackRollableRecipe::results),
            Ingredient.CODEC.listOf(1, 1).fieldOf("ingredients").forGetter(recipe -> List.of(recipe.ingredient()))
        ).apply(i, factory));
        StreamCodec<RegistryFriendlyByteBuf, R> streamCodec = new StreamCodec<>() {
            @Override
            public R decode(RegistryFriendlyByteBuf buffer) {
                // Java evaluates arguments left to right, so the outputs are read before the
                // ingredients, matching the write order in encode.
                return factory.apply(OUTPUTS_STREAM_CODEC.decode(buffer), INGREDIENTS_STREAM_CODEC.decode(buffer));
            }

            @Override
            public void encode(RegistryFriendlyByteBuf buffer, R recipe) {
                OUTPUTS_STREAM_CODEC.encode(buffer, recipe.results());
                INGREDIENTS_STREAM_CODEC.encode(buffer, List.of(recipe.ingredient()));
            }
        };
        return new RecipeSerializer<>(codec, streamCodec);
    }
}
