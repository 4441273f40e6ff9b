package plus.dragons.createdragonsplus.registry;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;

import plus.dragons.createdragonsplus.*;
import plus.dragons.createdragonsplus.common.kinetics.fan.coloring.*;
import plus.dragons.createdragonsplus.common.kinetics.fan.ending.*;
import plus.dragons.createdragonsplus.common.kinetics.fan.freezing.*;
import plus.dragons.createdragonsplus.common.kinetics.fan.sanding.*;

public final class CDPRecipes {
    public static final Entry<ColoringRecipe> COLORING = new Entry<>("coloring", ColoringRecipe.Serializer.INSTANCE);
    public static final Entry<EndingRecipe> ENDING = new Entry<>("ending", EndingRecipe.Serializer.INSTANCE);
    public static final Entry<FreezingRecipe> FREEZING = new Entry<>("freezing", FreezingRecipe.Serializer.INSTANCE);
    public static final Entry<SandingRecipe> SANDING = new Entry<>("sanding", SandingRecipe.Serializer.INSTANCE);

    private CDPRecipes() {
    }

    public static void register() {
        for (Entry<?> entry : List.of(COLORING, ENDING, FREEZING, SANDING)) {
            Registry.register(BuiltInRegistries.RECIPE_TYPE, entry.id, entry.type);
            Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, entry.id, entry.serializer);
        }
    }

    /** A recipe type and its serializer, under the id that the recipe files name as their type. */
    public record Entry<R extends Recipe<?>>(Identifier id, RecipeType<R> type, RecipeSerializer<R> serializer) {
        private Entry(String name, RecipeSerializer<R> serializer) {
            this(CreateDragonsPlus.id(name), RecipeType.simple(CreateDragonsPlus.id(name)), serializer);
        }

        public RecipeType<R> getType() {
            return type;
        }

        public RecipeSerializer<R> getSerializer() {
            return serializer;
        }
    }
}
