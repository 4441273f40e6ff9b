/*
 * Declares the four fan recipe kinds (coloring, ending, freezing and sanding) as Entry records
 * that each pair a recipe type with its serializer. register puts both under the same id.
 * CDPFanProcessingTypes reads the types from these fields at its own class load, so the fields
 * must exist that early, while registration happens later when register is called.
 */
package plus.dragons.createdragonsplus.registry;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.common.kinetics.fan.coloring.ColoringRecipe;
import plus.dragons.createdragonsplus.common.kinetics.fan.ending.EndingRecipe;
import plus.dragons.createdragonsplus.common.kinetics.fan.freezing.FreezingRecipe;
import plus.dragons.createdragonsplus.common.kinetics.fan.sanding.SandingRecipe;

public final class CDPRecipes {
    public static final Entry<ColoringRecipe> COLORING = new Entry<>("coloring", ColoringRecipe.Serializer.INSTANCE);
    public static final Entry<EndingRecipe> ENDING = new Entry<>("ending", EndingRecipe.Serializer.INSTANCE);
    public static final Entry<FreezingRecipe> FREEZING = new Entry<>("freezing", FreezingRecipe.Serializer.INSTANCE);
    public static final Entry<SandingRecipe> SANDING = new Entry<>("sanding", SandingRecipe.Serializer.INSTANCE);

    private CDPRecipes() {
    }

    public static void register() {
        // Each recipe type and its serializer are registered under one shared id, so a recipe
        // file's type name resolves both.
        for (Entry<?> entry : List.of(COLORING, ENDING, FREEZING, SANDING)) {
            Registry.register(BuiltInRegistries.RECIPE_TYPE, entry.id, entry.type);
            Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, entry.id, entry.serializer);
        }
    }

    /** A recipe type and its serializer, under the id that the recipe files name as their type. */
    public record Entry<R extends Recipe<?>>(Identifier id, RecipeType<R> type, RecipeSerializer<R> serializer) {
        private Entry(String name, RecipeSerializer<R> serializer) {
            // The type's id and the entry id are built from the same name, so for example
            // "sanding" yields one id for the type, the serializer and the entry.
            this(CreateDragonsPlus.id(name), RecipeType.simple(CreateDragonsPlus.id(name)), serializer);
        }

        /**
         * Same value as the record accessor type(). It is the name that the other registry classes
         * call.
         */
        public RecipeType<R> getType() {
            return type;
        }

        public RecipeSerializer<R> getSerializer() {
            return serializer;
        }
    }
}
