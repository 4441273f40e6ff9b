// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.*;

public class MinecraftServer {
    private final RecipeManager recipes = new RecipeManager();
    private final Level overworld = new Level(false, recipes);
    /**
     * A plain public map here, while Minecraft's server looks loot tables up through its
     * reloadable registries.
     */
    public final Map<ResourceKey<LootTable>, LootTable> lootTables = new HashMap<>();
    public RecipeManager getRecipeManager() { return recipes; }
    public Level overworld() { return overworld; }
}
