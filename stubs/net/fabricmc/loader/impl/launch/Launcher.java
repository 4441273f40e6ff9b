// Stand-in for Fabric Loader and the game host: boots, runs the entrypoints and loads the data packs, or runs data generation.
package net.fabricmc.loader.impl.launch;

import com.google.gson.*;
import com.zurrtum.create.content.equipment.sandPaper.*;
import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.loot.v3.*;
import net.fabricmc.fabric.api.resource.conditions.v1.*;
import net.fabricmc.fabric.api.resource.v1.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.stats.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;

public final class Launcher {
    private static JsonObject mod;
    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("datagen"))
            datagen(Path.of(args[1]));
        else
            start(Stream.of(args).map(Path::of).toList());
    }
    public static synchronized void boot() throws Exception {
        if (mod != null)
            return;
        Blocks.AIR.defaultBlockState();
        Items.AIR.toString();
        Stats.CUSTOM.getRegistry();
        // Only shapeless crafting and sandpaper polishing get a serializer and a type here,
        // whereas the game registers every vanilla recipe serializer, so loadRecipes counts and
        // skips recipes of any other type.
        Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, Identifier.parse("crafting_shapeless"), CraftingRecipe.SHAPELESS);
        Registry.register(BuiltInRegistries.RECIPE_TYPE, Identifier.parse("crafting"), CraftingRecipe.TYPE);
        Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, Identifier.parse("create:sandpaper_polishing"), SandPaperPolishingRecipe.SERIALIZER);
        Registry.register(BuiltInRegistries.RECIPE_TYPE, Identifier.parse("create:sandpaper_polishing"), SandPaperPolishingRecipe.TYPE);
        mod = JsonParser.parseString(new String(Launcher.class.getResourceAsStream("/fabric.mod.json").readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        log("Loading " + mod.get("id").getAsString() + " " + mod.get("version").getAsString() + "; the stand-in cannot apply the mixins of " + mod.get("mixins"));
        entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        // Client entrypoints always run, right after the main ones, as they would on a physical
        // client, whereas Fabric Loader runs them only on the client side.
        entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }
    public static void datagen(Path output) throws Exception {
        boot();
        if (System.getProperty("create_dragons_plus.project-dir") == null)
            System.setProperty("create_dragons_plus.project-dir", Path.of("").toAbsolutePath().toString());
        FabricDataGenerator generator = new FabricDataGenerator(output);
        entrypoints("fabric-datagen", DataGeneratorEntrypoint.class).forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
        log("Generated resources written into " + output.toAbsolutePath());
    }
    public static ServerPlayer start(List<Path> packFolders) throws Exception {
        boot();
        List<Path> packs = new ArrayList<>(List.of(Path.of(Launcher.class.getResource("/assets").toURI()).getParent()));
        packs.addAll(packFolders);
        log("Data packs: " + packs);
        ResourceManager manager = new ResourceManager(packs);
        DataResourceLoader.get().listeners().forEach((id, factory) -> factory.apply(HolderLookup.Provider.GLOBAL).reload(manager));
        MinecraftServer server = new MinecraftServer();
        server.getRecipeManager().replaceRecipes(loadRecipes(packs));
        bindTags(packs, "block", BuiltInRegistries.BLOCK);
        bindTags(packs, "item", BuiltInRegistries.ITEM);
        bindTags(packs, "fluid", BuiltInRegistries.FLUID);
        // Only the fortress table is built, and it starts empty, so MODIFY listeners see just that
        // one key, whereas the game fires MODIFY for every loot table it loads.
        LootTable fortress = LootTable.lootTable();
        LootTableEvents.MODIFY.invoker().modifyLootTable(BuiltInLootTables.NETHER_BRIDGE, fortress, LootTableSource.VANILLA, HolderLookup.Provider.GLOBAL);
        server.lootTables.put(BuiltInLootTables.NETHER_BRIDGE, fortress);
        CommonLifecycleEvents.TAGS_LOADED.invoker().onTagsLoaded(HolderLookup.Provider.GLOBAL, false);
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        ServerPlayer player = new ServerPlayer(server, Vec3.ZERO);
        Minecraft.getInstance().player = new LocalPlayer(new Level(true, new RecipeManager()), Vec3.ZERO);
        CommonLifecycleEvents.TAGS_LOADED.invoker().onTagsLoaded(HolderLookup.Provider.GLOBAL, true);
        ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.invoker().onSyncDataPackContents(player, true);
        log("Player joined");
        return player;
    }
    private static List<RecipeHolder<?>> loadRecipes(List<Path> packs) throws IOException {
        List<RecipeHolder<?>> recipes = new ArrayList<>();
        Map<String, Integer> skipped = new TreeMap<>();
        files(packs, "recipe").forEach((id, json) -> {
            JsonElement conditions = json.get("fabric:load_conditions");
            // Conditions are tested with null registries here, whereas Fabric passes the registry
            // lookup.
            if (conditions != null && !ResourceCondition.CONDITION_CODEC.decode(conditions).result().map(condition -> condition.test(null)).orElse(false))
                return;
            RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.getValue(Identifier.parse(json.get("type").getAsString()));
            if (serializer == null)
                skipped.merge(json.get("type").getAsString(), 1, Integer::sum);
            else
                serializer.codec().decode(json).resultOrPartial(error -> log("Parsing error loading recipe " + id + ": " + error))
                    .ifPresent(recipe -> recipes.add(new RecipeHolder<Recipe<?>>(ResourceKey.create(Registries.RECIPE, id), recipe)));
        });
        log("Loaded " + recipes.size() + " recipes; skipped recipe types that the stand-in does not serve: " + skipped);
        return recipes;
    }
    private static void bindTags(List<Path> packs, String folder, Registry<?> registry) throws IOException {
        Map<Identifier, List<JsonElement>> entries = new TreeMap<>();
        for (Path pack : packs)
            files(List.of(pack), "tags/" + folder).forEach((id, json) -> {
                List<JsonElement> values = entries.computeIfAbsent(id, key -> new ArrayList<>());
                if (json.has("replace") && json.get("replace").getAsBoolean())
                    values.clear();
                json.getAsJsonArray("values").forEach(values::add);
            });
        Map<Identifier, List<Identifier>> resolved = new TreeMap<>();
        entries.keySet().forEach(tag -> {
            Set<Identifier> members = new LinkedHashSet<>();
            resolve(registry, entries, tag, members);
            resolved.put(tag, List.copyOf(members));
        });
        registry.bindTags(resolved);
        log("Bound " + resolved.size() + " " + folder + " tags");
    }
    // The stand-in skips entries that name nothing registered, where the game would fail a tag with a required one.
    private static void resolve(Registry<?> registry, Map<Identifier, List<JsonElement>> entries, Identifier tag, Set<Identifier> members) {
        for (JsonElement value : entries.getOrDefault(tag, List.of())) {
            String text = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
            Identifier id = Identifier.parse(text.replace("#", ""));
            if (text.startsWith("#"))
                resolve(registry, entries, id, members);
            else if (registry.containsKey(id))
                members.add(id);
        }
    }
    private static Map<Identifier, JsonObject> files(List<Path> packs, String folder) throws IOException {
        Map<Identifier, JsonObject> files = new TreeMap<>();
        Pattern file = Pattern.compile("data/([^/]+)/" + folder + "/(.+)\\.json");
        for (Path pack : packs)
            try (Stream<Path> paths = Files.walk(pack)) {
                for (Path path : paths.toList()) {
                    Matcher name = file.matcher(pack.relativize(path).toString());
                    if (name.matches())
                        files.put(Identifier.fromNamespaceAndPath(name.group(1), name.group(2)), JsonParser.parseString(Files.readString(path)).getAsJsonObject());
                }
            }
        return files;
    }
    private static <T> List<T> entrypoints(String name, Class<T> type) throws Exception {
        List<T> entrypoints = new ArrayList<>();
        for (JsonElement className : mod.getAsJsonObject("entrypoints").getAsJsonArray(name))
            entrypoints.add(type.cast(Class.forName(className.getAsString()).getConstructor().newInstance()));
        log("Running " + entrypoints.size() + " " + name + " entrypoint(s)");
        return entrypoints;
    }
    private static void log(String message) { System.out.println("[stand-in] " + message); }
}
