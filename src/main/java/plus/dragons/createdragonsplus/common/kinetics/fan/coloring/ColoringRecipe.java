/*
 * Models a fan recipe that turns one ingredient into rolled outputs when the fan's dye color
 * matches, and holds the amount of dye fluid it uses. Every instance passes through the canonical
 * constructor, which copies the lists and checks the ingredient count and fluid range. The nested
 * Serializer builds recipes through that constructor from both data files and network buffers, so
 * both paths get the same checks. Assembly returns a single junk item when Create reports one for
 * the input; otherwise it rolls the configured results.
 */
package plus.dragons.createdragonsplus.common.kinetics.fan.coloring;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.zurrtum.create.content.processing.recipe.ProcessingOutput;
import com.zurrtum.create.foundation.recipe.CreateRecipe;
import com.zurrtum.create.foundation.recipe.CreateRollableRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import plus.dragons.createdragonsplus.fluid.FluidUnits;
import plus.dragons.createdragonsplus.registry.CDPRecipes;

public record ColoringRecipe(List<ProcessingOutput> results, List<Ingredient> ingredients, Identifier color,
                             int dyeFluidAmount) implements CreateRollableRecipe<ColoringRecipeInput> {
    /**
     * Amount of dye fluid used per coloring recipe
     * when no custom amount is provided
     */
    public static final int DEFAULT_DYE_FLUID_AMOUNT = (int) FluidUnits.AUTOMATIC_COLORING;

    /**
     * Maximum amount of dye fluid allowed per coloring recipe
     */
    public static final int MAX_DYE_FLUID_AMOUNT = 81_000;

    /**
     * Copies both lists before storing them, so later changes to the caller's lists do not reach
     * the recipe. It throws unless there is exactly one ingredient and the fluid amount is in [1,
     * MAX_DYE_FLUID_AMOUNT]. For example, 0 and 81_001 are rejected, and 81_000 is accepted.
     */
    public ColoringRecipe(List<ProcessingOutput> results, List<Ingredient> ingredients, Identifier color,
                          int dyeFluidAmount) {
        results = List.copyOf(results);
        ingredients = List.copyOf(ingredients);
        if (ingredients.size() != 1)
            throw new IllegalArgumentException("Coloring recipes require exactly one ingredient");
        if (dyeFluidAmount <= 0 || dyeFluidAmount > MAX_DYE_FLUID_AMOUNT)
            throw new IllegalArgumentException("Dye fluid amount must be in [1, " + MAX_DYE_FLUID_AMOUNT + "]");
        this.results = results;
        this.ingredients = ingredients;
        this.color = color;
        this.dyeFluidAmount = dyeFluidAmount;
    }

    /**
     * getFirst cannot fail here, because the constructor guarantees exactly one ingredient.
     */
    public Ingredient ingredient() {
        return ingredients.getFirst();
    }

    @Override
    public boolean matches(ColoringRecipeInput input, Level level) {
        // A match needs both the input's color identifier to equal this recipe's color and the
        // input item to pass the ingredient test.
        return this.color.equals(input.color()) && this.ingredient().test(input.item());
    }

    @Override
    public List<ItemStack> assemble(ColoringRecipeInput input, RandomSource random) {
        // A non-null junk stack overrides the whole recipe, and the configured results are never
        // rolled.
        ItemStack junk = CreateRecipe.getJunk(input.item());
        if (junk != null)
            return List.of(junk);

        List<ItemStack> outputs = new ArrayList<>(results.size());
        // Each result is rolled against the given random source and added through the callback, so
        // fewer stacks than results may come back.
        ProcessingOutput.rollOutput(random, results, outputs::add);
        return outputs;
    }

    @Override
    public RecipeSerializer<ColoringRecipe> getSerializer() {
        return CDPRecipes.COLORING.getSerializer();
    }

    @Override
    public RecipeType<ColoringRecipe> getType() {
        return CDPRecipes.COLORING.getType();
    }

    public static final class Serializer {
        private Serializer() {}

        private static final StreamCodec<RegistryFriendlyByteBuf, List<ProcessingOutput>> OUTPUTS_STREAM_CODEC =
            ProcessingOutput.STREAM_CODEC.apply(ByteBufCodecs.list());
        private static final StreamCodec<RegistryFriendlyByteBuf, List<Ingredient>> INGREDIENTS_STREAM_CODEC =
            Ingredient.CONTENTS_STREAM_CODEC.apply(ByteBufCodecs.list());

        /**
         * "dye_fluid_amount" may be left out, and then it defaults to DEFAULT_DYE_FLUID_AMOUNT.
         * intRange rejects out-of-range values while parsing, before the constructor runs.
         */
        public static final MapCodec<ColoringRecipe> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            ProcessingOutput.CODEC.listOf(1, 12).fieldOf("results").forGetter(ColoringRecipe::results),
            Ingredient.CODEC.listOf(1, 1).fieldOf("ingredients").forGetter(ColoringRecipe::ingredients),
            Identifier.CODEC.fieldOf("color").forGetter(ColoringRecipe::color),
            Codec.intRange(1, MAX_DYE_FLUID_AMOUNT)
                .optionalFieldOf("dye_fluid_amount", DEFAULT_DYE_FLUID_AMOUNT).forGetter(ColoringRecipe::dyeFluidAmount)
        ).apply(i, ColoringRecipe::new));

        /**
         * Fields are read in the same order encode writes them: results, ingredients, color, then
         * fluid amount. Decoding goes through the constructor, so network data gets the same size
         * and range checks as data files.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, ColoringRecipe> STREAM_CODEC = new StreamCodec<>() {
            @Override
            public ColoringRecipe decode(RegistryFriendlyByteBuf buffer) {
                return new ColoringRecipe(
                    OUTPUTS_STREAM_CODEC.decode(buffer),
                    INGREDIENTS_STREAM_CODEC.decode(buffer),
                    Identifier.STREAM_CODEC.decode(buffer),
                    ByteBufCodecs.VAR_INT.decode(buffer));
            }

            @Override
            public void encode(RegistryFriendlyByteBuf buffer, ColoringRecipe recipe) {
                OUTPUTS_STREAM_CODEC.encode(buffer, recipe.results);
                INGREDIENTS_STREAM_CODEC.encode(buffer, recipe.ingredients);
                Identifier.STREAM_CODEC.encode(buffer, recipe.color);
                // Written as a variable-length int, which keeps typical small amounts down to a
                // few bytes.
                ByteBufCodecs.VAR_INT.encode(buffer, recipe.dyeFluidAmount);
            }
        };

        /**
         * Pairs the data-file codec with the network codec.
         */
        public static final RecipeSerializer<ColoringRecipe> INSTANCE =
            new RecipeSerializer<>(CODEC, STREAM_CODEC);
    }
}
