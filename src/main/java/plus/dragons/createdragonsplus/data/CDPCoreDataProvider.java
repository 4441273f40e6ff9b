/*
 * Builds every JSON resource this mod generates in a Fabric data-generation run: blockstates,
 * models, item definitions, English and merged foreign language files, recipes, tags, data maps,
 * loot tables and advancements. Each generate method assembles JSON with the small object and
 * array helpers and registers it through put under a path relative to the output folder. run
 * clears that map, fills it, then starts one stable write per entry and returns a future joining
 * them all. put rejects any path registered twice. Foreign language files need a project directory
 * supplied as a system property.
 */
package plus.dragons.createdragonsplus.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.world.item.DyeColor;

/**
 * Keeps per-run state in the files map, which run clears first and fills before any write is
 * started.
 */
public final class CDPCoreDataProvider implements DataProvider {
    private static final String MOD_ID = "create_dragons_plus";
    /**
     * Sixteen color names that drive the dye fluids, buckets, tags, data maps and language
     * entries; each must also name a DyeColor constant once upper-cased, because
     * generateItemDefinitions looks it up with DyeColor.valueOf.
     */
    private static final List<String> COLORS = List.of(
        "white", "orange", "magenta", "light_blue",
        "yellow", "lime", "pink", "gray",
        "light_gray", "cyan", "purple", "blue",
        "brown", "green", "red", "black"
    );

    /**
     * Root folder that every relative path in files is resolved against when written.
     */
    private final Path output;
    /**
     * Maps relative output path to JSON; the TreeMap iterates in path order, so writes are started
     * in a stable order, and put uses it to detect duplicates.
     */
    private final Map<String, JsonElement> files = new TreeMap<>();

    public CDPCoreDataProvider(FabricPackOutput output) {
        this.output = output.getOutputFolder();
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        // Without clearing, a second run would find every path from the previous run and fail the
        // duplicate check in put.
        files.clear();

        // Generators only fill the map; because it is sorted, their order does not change what is
        // written, and an exception from any of them aborts run before any write starts.
        generateAssets();
        generateRecipes();
        generateTags();
        generateDataMaps();
        generateLootTables();
        generateAdvancements();

        List<CompletableFuture<?>> writes = new ArrayList<>(files.size());
        // Each path is resolved against the output folder and written through the cache;
        // saveStable returns one future per file.
        files.forEach((path, json) -> writes.add(DataProvider.saveStable(cache, json, output.resolve(path))));
        // The combined future completes when every write has completed, and completes
        // exceptionally if any write fails.
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String getName() {
        return "Create: Dragons Plus core resources";
    }

    private void generateAssets() {
        generateBlockStatesAndModels();
        generateItemDefinitions();
        generateLanguage();
    }

    /**
     * Produces eight fluid hatch variants, four facings times waterlogged false/true, all using
     * one model; north gets no y key since its rotation is 0. Example:
     * "facing=east,waterlogged=true" maps to the fluid_hatch model with y 90.
     */
    private void generateBlockStatesAndModels() {
        JsonObject variants = new JsonObject();
        for (var facing : List.of(Map.entry("north", 0), Map.entry("east", 90), Map.entry("south", 180), Map.entry("west", 270))) {
            for (boolean waterlogged : List.of(false, true)) {
                JsonObject variant = object("model", MOD_ID + ":block/fluid_hatch");
                if (facing.getValue() != 0) {
                    variant.addProperty("y", facing.getValue());
                }
                variants.add("facing=" + facing.getKey() + ",waterlogged=" + waterlogged, variant);
            }
        }
        put("assets/" + MOD_ID + "/blockstates/fluid_hatch.json", object("variants", variants));
        // The fluid hatch item model simply inherits the block model.
        put("assets/" + MOD_ID + "/models/item/fluid_hatch.json", object("parent", MOD_ID + ":block/fluid_hatch"));

        JsonObject dragonBreathCauldronVariants = new JsonObject();
        // Levels 1 to 3 use their own models and level 4 uses the full model; only these four
        // level values get variants.
        dragonBreathCauldronVariants.add("level=1", object("model", MOD_ID + ":block/dragon_breath_cauldron_level1"));
        dragonBreathCauldronVariants.add("level=2", object("model", MOD_ID + ":block/dragon_breath_cauldron_level2"));
        dragonBreathCauldronVariants.add("level=3", object("model", MOD_ID + ":block/dragon_breath_cauldron_level3"));
        dragonBreathCauldronVariants.add("level=4", object("model", MOD_ID + ":block/dragon_breath_cauldron_full"));
        put("assets/" + MOD_ID + "/blockstates/dragon_breath_cauldron.json", object("variants", dragonBreathCauldronVariants));

        // Every color gets a fluid blockstate and block model with the shared dye_still particle,
        // and an item model inheriting the shared dye_bucket model; the bucket color comes from
        // the tint added in generateItemDefinitions.
        for (String color : COLORS) {
            generateFluidBlockModel(color + "_dye", MOD_ID + ":fluid/dye_still");
            put("assets/" + MOD_ID + "/models/item/" + color + "_dye_bucket.json", object("parent", MOD_ID + ":item/dye_bucket"));
        }
        generateFluidBlockModel("dragon_breath", MOD_ID + ":fluid/dragon_breath_still");
        // The dragon's breath bucket uses its own texture on the generated item parent rather than
        // a shared tinted model.
        put("assets/" + MOD_ID + "/models/item/dragon_breath_bucket.json", model("minecraft:item/generated", "layer0", MOD_ID + ":item/dragon_breath_bucket"));

        put("assets/" + MOD_ID + "/models/item/blaze_upgrade_smithing_template.json", model("minecraft:item/generated", "layer0", MOD_ID + ":item/blaze_upgrade_smithing_template"));
        // The package models override texture key "2" of Create's custom_12x10 package model with
        // this mod's package textures.
        put("assets/" + MOD_ID + "/models/item/rare_blaze_package.json", model("create:item/package/custom_12x10", "2", MOD_ID + ":block/package/rare_blaze"));
        put("assets/" + MOD_ID + "/models/item/rare_marble_gate_package.json", model("create:item/package/custom_12x10", "2", MOD_ID + ":block/package/rare_marble_gate"));
    }

    /**
     * Writes a blockstate whose single variant key "" applies to every state, plus a block model
     * that defines only a particle texture. Example: name "red_dye" yields
     * blockstates/red_dye.json pointing at block/red_dye and models/block/red_dye.json.
     */
    private void generateFluidBlockModel(String name, String particle) {
        put("assets/" + MOD_ID + "/blockstates/" + name + ".json", object("variants", object("", object("model", MOD_ID + ":block/" + name))));
        put("assets/" + MOD_ID + "/models/block/" + name + ".json", object("textures", object("particle", particle)));
    }

    private void generateItemDefinitions() {
        // The list ends up with 21 items: the hatch, sixteen dye buckets and four other items;
        // each gets an item definition pointing at the item model of the same name.
        List<String> items = new ArrayList<>();
        items.add("fluid_hatch");
        COLORS.forEach(color -> items.add(color + "_dye_bucket"));
        items.add("dragon_breath_bucket");
        items.add("rare_blaze_package");
        items.add("rare_marble_gate_package");
        items.add("blaze_upgrade_smithing_template");

        for (String item : items) {
            JsonObject model = object("type", "minecraft:model", "model", MOD_ID + ":item/" + item);
            // Only dye buckets get a tint; other items keep the plain model reference.
            if (item.endsWith("_dye_bucket")) {
                // Strips the suffix to get the color; for "light_blue_dye_bucket" this gives
                // "light_blue", which becomes LIGHT_BLUE for the enum lookup.
                String color = item.substring(0, item.length() - "_dye_bucket".length());
                // The OR sets the top byte to 0xFF, giving the texture diffuse color a fully
                // opaque alpha; because that sets the sign bit, the value is stored as a negative
                // int.
                int tint = DyeColor.valueOf(color.toUpperCase(Locale.ROOT)).getTextureDiffuseColor() | 0xFF000000;
                // The tints list holds a single constant tint source carrying that ARGB value.
                model.add("tints", array(object("type", "minecraft:constant", "value", tint)));
            }
            put("assets/" + MOD_ID + "/items/" + item + ".json", object("model", model));
        }
    }

    private void generateLanguage() {
        // A sorted map, so the JSON object receives keys in alphabetical order, and it doubles as
        // the reference key set for foreign languages.
        Map<String, String> lang = new TreeMap<>();
        lang.put("block.create_dragons_plus.fluid_hatch", "Fluid Hatch");
        lang.put("block.create_dragons_plus.dragon_breath", "Dragon's Breath");
        lang.put("block.create_dragons_plus.dragon_breath_cauldron", "Dragon's Breath Cauldron");
        lang.put("fluid.create_dragons_plus.dragon_breath", "Dragon's Breath");
        lang.put("item.create_dragons_plus.dragon_breath_bucket", "Dragon's Breath Bucket");
        lang.put("item.create_dragons_plus.rare_blaze_package", "Rare Blaze Package");
        lang.put("item.create_dragons_plus.rare_marble_gate_package", "Rare Marble Gate Package");
        lang.put("item.create_dragons_plus.blaze_upgrade_smithing_template", "Smithing Template");
        lang.put("itemGroup.create_dragons_plus.base", "Create: Dragons Plus");
        lang.put("upgrade.create_dragons_plus.blaze_upgrade", "Blaze Upgrade");
        lang.put("item.create_dragons_plus.smithing_template.blaze_upgrade.applies_to", "Blaze Burner");
        lang.put("item.create_dragons_plus.smithing_template.blaze_upgrade.ingredients", "Working blocks for Blaze");
        lang.put("item.create_dragons_plus.smithing_template.blaze_upgrade.base_slot_description", "Add Blaze Burner");
        lang.put("item.create_dragons_plus.smithing_template.blaze_upgrade.additions_slot_description", "Add working blocks for Blaze");

        for (String color : COLORS) {
            // title turns "light_blue" into "Light Blue", so the block and fluid read "Light Blue
            // Dye" and the item "Light Blue Dye Bucket".
            String title = title(color) + " Dye";
            lang.put("block." + MOD_ID + "." + color + "_dye", title);
            lang.put("fluid." + MOD_ID + "." + color + "_dye", title);
            lang.put("item." + MOD_ID + "." + color + "_dye_bucket", title + " Bucket");
        }

        lang.put("block.create_dragons_plus.fluid_hatch.tooltip.summary", "_Easily makes_ your _tank_ interactable with _fluid containers_.");
        lang.put("block.create_dragons_plus.fluid_hatch.tooltip.condition1", "When R-Clicked");
        lang.put("block.create_dragons_plus.fluid_hatch.tooltip.behaviour1", "_Deposits_ _contained fluid_ from your _held item_ into the _tank_ it is placed on. If the held item cannot be emptied, it _fills_ the item from the _tank_ instead.");
        lang.put("block.create_dragons_plus.fluid_hatch.tooltip.condition2", "When Sneak R-Clicked");
        lang.put("block.create_dragons_plus.fluid_hatch.tooltip.behaviour2", "_Fills_ your _held fluid container_ from the _tank_ first. If it cannot be filled, contained fluid is _deposited_ into the _tank_ instead.");

        lang.put("recipe.create_dragons_plus.fan_coloring", "Bulk Coloring");
        lang.put("recipe.create_dragons_plus.fan_coloring.fan", "Fan behind Liquid Dye");
        lang.put("recipe.create_dragons_plus.fan_freezing", "Bulk Freezing");
        lang.put("recipe.create_dragons_plus.fan_freezing.fan", "Fan behind Powder Snow");
        lang.put("recipe.create_dragons_plus.fan_sanding", "Bulk Sanding");
        lang.put("recipe.create_dragons_plus.fan_sanding.fan", "Fan behind Quicksand");
        lang.put("recipe.create_dragons_plus.fan_ending", "Bulk Ending");
        lang.put("recipe.create_dragons_plus.fan_ending.fan", "Fan behind Dragon Head");
        lang.put("create.item_attributes.create_dragons_plus.endable", "can be Ended");
        lang.put("create.item_attributes.create_dragons_plus.endable.inverted", "cannot be Ended");
        lang.put("create.item_attributes.create_dragons_plus.freezable", "can be Frozen");
        lang.put("create.item_attributes.create_dragons_plus.freezable.inverted", "cannot be Frozen");
        lang.put("create.item_attributes.create_dragons_plus.sandable", "can be Sanded");
        lang.put("create.item_attributes.create_dragons_plus.sandable.inverted", "cannot be Sanded");
        lang.put("create.item_attributes.create_dragons_plus.stainable", "can be Stained");
        lang.put("create.item_attributes.create_dragons_plus.stainable.inverted", "cannot be Stained");
        // Ponder text joins the same map before serialization, so it appears in en_us and also
        // serves as a fallback in foreign files.
        addPonderLanguage(lang);

        JsonObject json = new JsonObject();
        lang.forEach(json::addProperty);
        put("assets/" + MOD_ID + "/lang/en_us.json", json);
        // Runs after en_us is registered and uses the complete English map, including tooltip and
        // ponder keys, as the list of keys every locale file must contain.
        generateForeignLanguages(lang);
    }

    private void generateForeignLanguages(Map<String, String> english) {
        // The property must be supplied by the build; without it the whole run stops here with an
        // IllegalStateException.
        String projectDirectory = System.getProperty("create_dragons_plus.project-dir");
        if (projectDirectory == null) {
            throw new IllegalStateException("Missing create_dragons_plus.project-dir datagen property");
        }

        // Files.list reads only the direct children of this folder; a missing or unreadable folder
        // raises an IOException that is rethrown unchecked.
        Path sourceDirectory = Path.of(projectDirectory).resolve("src/main/translations/assets/" + MOD_ID + "/lang");
        try (Stream<Path> paths = Files.list(sourceDirectory)) {
            // Only .json files are used, and sorting fixes the processing order regardless of how
            // the filesystem lists them.
            paths.filter(path -> path.getFileName().toString().endsWith(".json"))
                .sorted()
                .forEach(path -> generateForeignLanguage(english, path));
        } catch (IOException exception) {
            throw new IllegalStateException("Failed to read translation sources from " + sourceDirectory, exception);
        }
    }

    /**
     * Reads one translation source and writes a complete locale file with every English key
     * present. Malformed JSON surfaces as Gson's unchecked parse exception, which the IOException
     * handler does not catch.
     */
    private void generateForeignLanguage(Map<String, String> english, Path source) {
        JsonObject foreign;
        try (BufferedReader reader = Files.newBufferedReader(source, StandardCharsets.UTF_8)) {
            JsonElement parsed = JsonParser.parseReader(reader);
            // A root that is an array or a primitive cannot hold key/value translations, so it is
            // rejected.
            if (!parsed.isJsonObject()) {
                throw new IllegalStateException("Translation source is not a JSON object: " + source);
            }
            foreign = parsed.getAsJsonObject();
        } catch (IOException exception) {
            throw new IllegalStateException("Failed to read translation source " + source, exception);
        }

        // Keys missing from the translation fall back to English and are appended after a marker entry
        JsonObject merged = new JsonObject();
        // Sorted, so fallback entries are appended alphabetically.
        Map<String, String> untranslated = new TreeMap<>();
        // Only English keys are visited, so keys present in the translation but absent from
        // English are dropped from the output.
        english.forEach((key, fallback) -> {
            JsonElement translated = foreign.get(key);
            // Only string values count as translated; a missing key or a number, object, array or
            // JSON null falls back. Example: "block.create_dragons_plus.fluid_hatch": 5 becomes
            // "Fluid Hatch" in the fallback section.
            if (translated != null && translated.isJsonPrimitive() && translated.getAsJsonPrimitive().isString()) {
                merged.add(key, translated.deepCopy());
            } else {
                untranslated.put(key, fallback);
            }
        });
        // A fully translated file gets no marker; otherwise the marker is inserted before the
        // English fallbacks so they follow it in insertion order.
        if (!untranslated.isEmpty()) {
            merged.addProperty("_comment.unlocalized", "Remove this line after finishing localization.");
            untranslated.forEach(merged::addProperty);
        }

        // Strips only a trailing ".json", so "zh_cn.json" becomes "zh_cn"; a source named
        // en_us.json would collide with the generated English file and make put throw.
        String locale = source.getFileName().toString().replaceFirst("\\.json$", "");
        put("assets/" + MOD_ID + "/lang/" + locale + ".json", merged);
    }

    /**
     * Adds the ponder scene headers and texts for the fluid and fan-processing scenes into the
     * shared language map.
     */
    private static void addPonderLanguage(Map<String, String> lang) {
        lang.put("create_dragons_plus.ponder.bulk_coloring.header", "Bulk Coloring");
        lang.put("create_dragons_plus.ponder.bulk_coloring.text_1", "Air Flows passing through Liquid Dye create a Coloring Setup");
        lang.put("create_dragons_plus.ponder.bulk_coloring.text_2", "Like Bulk Blasting and Bulk Smoking, Bulk Coloring is automatically compatible with certain crafting recipes using dyes");
        lang.put("create_dragons_plus.ponder.bulk_coloring.text_3", "Coloring Air Flow can also affect entities, changing their color.");
        lang.put("create_dragons_plus.ponder.bulk_coloring.text_4", "Equipped armor will also be colored.");
        lang.put("create_dragons_plus.ponder.bulk_ending.header", "Bulk Ending");
        lang.put("create_dragons_plus.ponder.bulk_ending.text_1", "Air Flows passing through Dragon Head or Dragon Breath create an Ending Setup");
        lang.put("create_dragons_plus.ponder.bulk_freezing.header", "Bulk Freezing");
        lang.put("create_dragons_plus.ponder.bulk_freezing.text_1", "Air Flows passing through Powder Snow create a Freezing Setup");
        lang.put("create_dragons_plus.ponder.bulk_sanding.header", "Bulk Sanding");
        lang.put("create_dragons_plus.ponder.bulk_sanding.text_1", "Air Flows passing through Bulk Sanding Catalysts (Example: Quicksand) create a Sanding Setup");
        lang.put("create_dragons_plus.ponder.bulk_sanding.text_2", "Like Bulk Blasting and Bulk Smoking, Bulk Sanding is automatically compatible with Sand Paper polishing recipes");
        lang.put("create_dragons_plus.ponder.dragon_breath_fluid.header", "Dragon's Breath Fluid");
        lang.put("create_dragons_plus.ponder.dragon_breath_fluid.text_1", "Dragon's Breath supports Cauldron behaviour");
        lang.put("create_dragons_plus.ponder.dragon_breath_fluid.text_2", "When flowing Dragon's Breath meets lava, it forms End Stone");
        lang.put("create_dragons_plus.ponder.dye_fluids.header", "Liquid Dye");
        lang.put("create_dragons_plus.ponder.dye_fluids.text_1", "Mixing dye with water creates Liquid Dye");
        lang.put("create_dragons_plus.ponder.dye_fluids.text_2", "Heated mixing can recover the dye item from the fluid");
        lang.put("create_dragons_plus.ponder.dye_fluids.text_3", "Items and living entities touching Liquid Dye are colored");
        lang.put("create_dragons_plus.ponder.dye_fluids.text_4", "When Liquid Dye meets lava, it forms matching concrete");
    }

    /**
     * Crafting, mixing, emptying and filling recipes carry a feature load condition; the fan
     * recipes below are written without one.
     */
    private void generateRecipes() {
        generateCraftingRecipes();
        generateDyeMixingRecipes();
        generateDragonBreathRecipes();

        // Freezing recipes, each written to recipe/freezing/<name>.json with type
        // create_dragons_plus:freezing.
        fanRecipe("freezing", "packed_ice_from_ice", "minecraft:ice", "minecraft:packed_ice");
        fanRecipe("freezing", "blue_ice_from_packed_ice", "minecraft:packed_ice", "minecraft:blue_ice");
        fanRecipe("freezing", "breeze_rod_from_blaze_rod", "minecraft:blaze_rod", "minecraft:breeze_rod");
        fanRecipe("freezing", "slime_ball_from_magma_cream", "minecraft:magma_cream", "minecraft:slime_ball");

        // Ending recipes, written the same way under recipe/ending.
        fanRecipe("ending", "chorus_fruit_from_apple", "minecraft:apple", "minecraft:chorus_fruit");
        fanRecipe("ending", "end_stone_from_cobblestone", "minecraft:cobblestone", "minecraft:end_stone");
        fanRecipe("ending", "end_stone_bricks_from_stone_bricks", "minecraft:stone_bricks", "minecraft:end_stone_bricks");
        fanRecipe("ending", "end_stone_brick_slab_from_stone_brick_slab", "minecraft:stone_brick_slab", "minecraft:end_stone_brick_slab");
        fanRecipe("ending", "end_stone_brick_stairs_from_stone_brick_stairs", "minecraft:stone_brick_stairs", "minecraft:end_stone_brick_stairs");
        fanRecipe("ending", "end_stone_brick_wall_from_stone_brick_wall", "minecraft:stone_brick_wall", "minecraft:end_stone_brick_wall");
        // A "#"-prefixed ingredient is a tag reference; array passes the string through unchanged.
        fanRecipe("ending", "phantom_membrane_from_leathers", "#c:leathers", "minecraft:phantom_membrane");
    }

    private void generateCraftingRecipes() {
        // withFeature adds the load condition first, so the recipe loads only when the
        // block/fluid_hatch feature is enabled.
        JsonObject fluidHatch = withFeature("block/fluid_hatch");
        fluidHatch.addProperty("type", "minecraft:crafting_shapeless");
        fluidHatch.addProperty("category", "misc");
        // Shapeless ingredients as plain strings: the copper ingot tag plus Create's item drain.
        fluidHatch.add("ingredients", array("#c:ingots/copper", "create:item_drain"));
        fluidHatch.add("result", object("count", 1, "id", MOD_ID + ":fluid_hatch"));
        put(data("recipe/crafting/fluid_hatch.json"), fluidHatch);

        JsonObject smithingTemplate = withFeature("item/blaze_upgrade_smithing_template");
        smithingTemplate.addProperty("type", "minecraft:crafting_shaped");
        smithingTemplate.addProperty("category", "misc");
        // Seven blaze rods around a netherrack center with one template at top center yield two
        // templates.
        smithingTemplate.add("pattern", array("btb", "bnb", "bbb"));
        // The key maps each pattern letter to an item id string.
        smithingTemplate.add("key", object("b", "minecraft:blaze_rod", "n", "minecraft:netherrack", "t", MOD_ID + ":blaze_upgrade_smithing_template"));
        smithingTemplate.add("result", object("count", 2, "id", MOD_ID + ":blaze_upgrade_smithing_template"));
        put(data("recipe/crafting/blaze_upgrade_smithing_template.json"), smithingTemplate);
    }

    private void generateDyeMixingRecipes() {
        // Writes two mixing recipes per color, 32 files in total, both gated on the fluid/dye
        // feature.
        for (String color : COLORS) {
            String fluid = MOD_ID + ":" + color + "_dye";
            JsonObject fromItem = withFeature("fluid/dye");
            fromItem.addProperty("type", "create:mixing");
            // Uses the per-color item tag created in generateTags, which holds the matching
            // vanilla dye.
            fromItem.add("ingredients", array("#create_dragons_plus:dyes/minecraft/" + color));
            // The long amounts stay numeric because add treats any Number as a JSON number.
            fromItem.add("fluid_ingredients", array(fluidStack("minecraft:water", 20250L)));
            // Water in and dye fluid out use the same amount, so the fluid volume is unchanged by
            // mixing.
            fromItem.add("fluid_results", array(object("amount", 20250L, "id", fluid)));
            put(data("recipe/mixing/" + color + "_dye_from_item.json"), fromItem);

            JsonObject fromFluid = withFeature("fluid/dye");
            fromFluid.addProperty("type", "create:mixing");
            // Only the reverse direction requires heat; it consumes the same amount of dye fluid
            // that the forward recipe produces.
            fromFluid.addProperty("heat_requirement", "heated");
            fromFluid.add("fluid_ingredients", array(fluidStack(fluid, 20250L)));
            // The result has only an id, so no count is written.
            fromFluid.add("results", array(object("id", "minecraft:" + color + "_dye")));
            put(data("recipe/mixing/" + color + "_dye_from_fluid.json"), fromFluid);
        }
    }

    private void generateDragonBreathRecipes() {
        // Emptying a dragon's breath bottle yields the fluid plus a glass bottle; the filling
        // recipe below reverses it with the same amount, so the two round-trip.
        JsonObject emptying = withFeature("fluid/dragon_breath");
        emptying.addProperty("type", "create:emptying");
        emptying.addProperty("ingredient", "minecraft:dragon_breath");
        emptying.add("fluid_result", object("amount", 20250L, "id", MOD_ID + ":dragon_breath"));
        emptying.add("result", object("id", "minecraft:glass_bottle"));
        put(data("recipe/emptying/dragon_breath.json"), emptying);

        JsonObject filling = withFeature("fluid/dragon_breath");
        filling.addProperty("type", "create:filling");
        filling.addProperty("ingredient", "minecraft:glass_bottle");
        filling.add("fluid_ingredient", fluidStack(MOD_ID + ":dragon_breath", 20250L));
        filling.add("result", object("id", "minecraft:dragon_breath"));
        put(data("recipe/filling/dragon_breath.json"), filling);
    }

    /**
     * The type argument is used both as the folder and as the recipe type suffix. Example:
     * ("freezing", "packed_ice_from_ice", ...) writes recipe/freezing/packed_ice_from_ice.json
     * with type create_dragons_plus:freezing.
     */
    private void fanRecipe(String type, String name, String ingredient, String result) {
        put(data("recipe/" + type + "/" + name + ".json"), object(
            "type", MOD_ID + ":" + type,
            "ingredients", array(ingredient),
            "results", array(object("id", result))
        ));
    }

    private void generateTags() {
        // tag builds data/<namespace>/tags/<path>.json; here
        // data/create_dragons_plus/tags/block/passive_block_freezers.json.
        put(tag(MOD_ID, "block/passive_block_freezers"), tagValues(
            "minecraft:snow_block",
            "minecraft:powder_snow",
            "minecraft:frosted_ice",
            "minecraft:ice",
            "minecraft:packed_ice",
            "minecraft:blue_ice"
        ));
        // Empty tags are still written so the tag ids exist with no members.
        put(tag(MOD_ID, "block/not_applicable_for_polishing"), tagValues());
        put(tag(MOD_ID, "block/fan_processing_catalysts/ending"), tagValues());
        put(tag(MOD_ID, "block/fan_processing_catalysts/sanding"), tagValues(
            object("id", "#c:sands", "required", false)
        ));
        put(tag(MOD_ID, "fluid/fan_processing_catalysts/ending"), tagValues(
            MOD_ID + ":dragon_breath",
            MOD_ID + ":flowing_dragon_breath"
        ));

        // Collects fluids for the swimmable tag; the dye fluids are appended in the color loop
        // before the tag is written.
        JsonArray swimmable = new JsonArray();
        swimmable.add(MOD_ID + ":dragon_breath");
        swimmable.add(MOD_ID + ":flowing_dragon_breath");
        put(tag(MOD_ID, "item/not_applicable_for_coloring"), tagValues());
        put(tag("create", "block/fan_transparent"), tagValues(
            "minecraft:dragon_head",
            "minecraft:dragon_wall_head",
            "minecraft:sand",
            "#" + MOD_ID + ":fan_processing_catalysts/sanding"
        ));
        put(tag("create", "item/packages"), tagValues(
            MOD_ID + ":rare_blaze_package",
            MOD_ID + ":rare_marble_gate_package"
        ));
        put(tag("minecraft", "block/mineable/pickaxe"), tagValues(MOD_ID + ":fluid_hatch"));

        // These arrays collect references to the per-color tags, which then form the aggregate
        // c:dyes and c:buckets/dye tags.
        JsonArray aggregateFluids = new JsonArray();
        JsonArray aggregateBuckets = new JsonArray();
        for (String color : COLORS) {
            String source = MOD_ID + ":" + color + "_dye";
            String flowing = MOD_ID + ":flowing_" + color + "_dye";
            // Both the source and the flowing form of each dye fluid are swimmable.
            swimmable.add(source);
            swimmable.add(flowing);
            // This item tag is the ingredient of the color's from-item mixing recipe.
            put(tag(MOD_ID, "item/dyes/minecraft/" + color), tagValues("minecraft:" + color + "_dye"));
            put(tag("c", "fluid/dyes/" + color), tagValues(source, flowing));
            aggregateFluids.add("#c:dyes/" + color);
            String bucketTag = "#c:buckets/dye/" + color;
            put(tag("c", "item/buckets/dye/" + color), tagValues(MOD_ID + ":" + color + "_dye_bucket"));
            aggregateBuckets.add(bucketTag);
        }
        // With a JsonArray argument Java picks the tagValues(JsonArray) overload, so the array
        // becomes the values list itself; the varargs overload would nest it as a single element.
        put(tag("c", "fluid/dyes"), tagValues(aggregateFluids));
        put(tag(MOD_ID, "fluid/swimmable"), tagValues(swimmable));
        put(tag("c", "fluid/dragon_breath"), tagValues(
            MOD_ID + ":dragon_breath",
            MOD_ID + ":flowing_dragon_breath"
        ));

        put(tag("c", "item/buckets/dye"), tagValues(aggregateBuckets));
        put(tag("c", "item/buckets/dragon_breath"), tagValues(MOD_ID + ":dragon_breath_bucket"));
        // c:buckets is made only of the two bucket tags, so it covers the sixteen dye buckets plus
        // the dragon's breath bucket.
        JsonArray allBuckets = new JsonArray();
        allBuckets.add("#c:buckets/dye");
        allBuckets.add("#c:buckets/dragon_breath");
        put(tag("c", "item/buckets"), tagValues(allBuckets));
    }

    /**
     * Maps each dye fluid, source and flowing, and each vanilla concrete block to the string
     * "minecraft:<color>"; for red that is "minecraft:red". Both files set replace to false.
     */
    private void generateDataMaps() {
        JsonObject fluidValues = new JsonObject();
        JsonObject blockValues = new JsonObject();
        for (String color : COLORS) {
            String dye = "minecraft:" + color;
            fluidValues.addProperty(MOD_ID + ":" + color + "_dye", dye);
            fluidValues.addProperty(MOD_ID + ":flowing_" + color + "_dye", dye);
            blockValues.addProperty("minecraft:" + color + "_concrete", dye);
        }
        put(data("data_maps/fluid/fan_processing_catalysts/coloring.json"), object("replace", false, "values", fluidValues));
        put(data("data_maps/block/fan_processing_catalysts/coloring.json"), object("replace", false, "values", blockValues));
    }

    /**
     * Both loot tables use one roll with no bonus rolls and the survives_explosion condition. The
     * hatch drops itself; the dragon's breath cauldron drops a plain cauldron.
     */
    private void generateLootTables() {
        JsonObject pool = object(
            "bonus_rolls", 0.0,
            "conditions", array(object("condition", "minecraft:survives_explosion")),
            "entries", array(object("type", "minecraft:item", "name", MOD_ID + ":fluid_hatch")),
            "rolls", 1.0
        );
        put(data("loot_table/blocks/fluid_hatch.json"), object(
            "type", "minecraft:block",
            "pools", array(pool),
            "random_sequence", MOD_ID + ":blocks/fluid_hatch"
        ));

        JsonObject cauldronPool = object(
            "bonus_rolls", 0.0,
            "conditions", array(object("condition", "minecraft:survives_explosion")),
            "entries", array(object("type", "minecraft:item", "name", "minecraft:cauldron")),
            "rolls", 1.0
        );
        put(data("loot_table/blocks/dragon_breath_cauldron.json"), object(
            "type", "minecraft:block",
            "pools", array(cauldronPool),
            "random_sequence", MOD_ID + ":blocks/dragon_breath_cauldron"
        ));
    }

    private void generateAdvancements() {
        // The recipe ids match the crafting recipe paths written by generateCraftingRecipes.
        recipeAdvancement("fluid_hatch", "block/fluid_hatch", "has_item_drain", "create:item_drain", MOD_ID + ":crafting/fluid_hatch");
        recipeAdvancement("blaze_upgrade_smithing_template", "item/blaze_upgrade_smithing_template", "has_template", MOD_ID + ":blaze_upgrade_smithing_template", MOD_ID + ":crafting/blaze_upgrade_smithing_template");
    }

    /**
     * Writes advancement/recipes/<name>.json. Both criteria sit in one inner requirements array,
     * so either one, holding the item or already knowing the recipe, completes it and grants the
     * recipe as reward. The feature gates it like the recipe.
     */
    private void recipeAdvancement(String name, String feature, String itemCriterion, String item, String recipe) {
        JsonObject criteria = new JsonObject();
        // The item predicate lists a single item id string under "items".
        criteria.add(itemCriterion, object("conditions", object("items", array(object("items", item))), "trigger", "minecraft:inventory_changed"));
        criteria.add("has_the_recipe", object("conditions", object("recipe", recipe), "trigger", "minecraft:recipe_unlocked"));

        JsonObject advancement = withFeature(feature);
        advancement.add("criteria", criteria);
        advancement.add("requirements", array(array("has_the_recipe", itemCriterion)));
        advancement.add("rewards", object("recipes", array(recipe)));
        advancement.addProperty("sends_telemetry_event", true);
        put(data("advancement/recipes/" + name + ".json"), advancement);
    }

    /**
     * Starts a JSON object whose first key is the fabric load condition, so callers add the
     * remaining keys after it. Example: "fluid/dye" becomes feature
     * "create_dragons_plus:fluid/dye".
     */
    private JsonObject withFeature(String feature) {
        JsonObject result = new JsonObject();
        result.add("fabric:load_conditions", array(object("condition", MOD_ID + ":config_feature", "feature", MOD_ID + ":" + feature)));
        return result;
    }

    private static JsonObject fluidStack(String fluid, long amount) {
        // The amount is passed as a long, which add writes as a JSON number.
        return object("type", "fluid_stack", "amount", amount, "fluid", fluid);
    }

    private static JsonObject model(String parent, String textureKey, String texture) {
        return object("parent", parent, "textures", object(textureKey, texture));
    }

    /**
     * Wraps the arguments in a values array; with no arguments the tag is written with an empty
     * list.
     */
    private static JsonObject tagValues(Object... values) {
        return object("values", array(values));
    }

    private static JsonObject tagValues(JsonArray values) {
        return object("values", values);
    }

    /**
     * Converts each value through add in argument order; a null value becomes the string "null"
     * because of String.valueOf.
     */
    private static JsonArray array(Object... values) {
        JsonArray array = new JsonArray();
        for (Object value : values) {
            add(array, value);
        }
        return array;
    }

    /**
     * Takes alternating keys and values; an odd count throws IllegalArgumentException, a
     * non-String key throws ClassCastException, and a repeated key keeps the last value.
     */
    private static JsonObject object(Object... values) {
        if (values.length % 2 != 0) {
            throw new IllegalArgumentException("JSON object entries must be key/value pairs");
        }
        JsonObject object = new JsonObject();
        for (int i = 0; i < values.length; i += 2) {
            String key = (String) values[i];
            add(object, key, values[i + 1]);
        }
        return object;
    }

    /**
     * JsonElements are added as they are, Numbers and Booleans as JSON primitives, and anything
     * else as its String.valueOf text.
     */
    private static void add(JsonArray array, Object value) {
        if (value instanceof JsonElement json) {
            array.add(json);
        } else if (value instanceof Number number) {
            array.add(number);
        } else if (value instanceof Boolean bool) {
            array.add(bool);
        } else {
            array.add(String.valueOf(value));
        }
    }

    /**
     * Applies the same conversion as the array overload, under a named key.
     */
    private static void add(JsonObject object, String key, Object value) {
        if (value instanceof JsonElement json) {
            object.add(key, json);
        } else if (value instanceof Number number) {
            object.addProperty(key, number);
        } else if (value instanceof Boolean bool) {
            object.addProperty(key, bool);
        } else {
            object.addProperty(key, String.valueOf(value));
        }
    }

    /**
     * Capitalizes the first letter of each underscore-separated word and joins them with spaces:
     * "light_gray" becomes "Light Gray". An empty word, from a leading or doubled underscore,
     * makes substring throw.
     */
    private static String title(String value) {
        StringBuilder result = new StringBuilder();
        for (String word : value.split("_")) {
            if (!result.isEmpty()) {
                result.append(' ');
            }
            result.append(word.substring(0, 1).toUpperCase(Locale.ROOT)).append(word.substring(1));
        }
        return result.toString();
    }

    /**
     * Places a path under this mod's data namespace, e.g. "recipe/mixing/x.json" becomes
     * "data/create_dragons_plus/recipe/mixing/x.json".
     */
    private static String data(String path) {
        return "data/" + MOD_ID + "/" + path;
    }

    /**
     * Unlike data, the namespace is a parameter, so tags can target c, create or minecraft as well
     * as this mod.
     */
    private static String tag(String namespace, String path) {
        return "data/" + namespace + "/tags/" + path + ".json";
    }

    /**
     * Two generators writing the same path would silently overwrite one another, so the second
     * registration fails the run instead.
     */
    private void put(String path, JsonElement json) {
        JsonElement previous = files.put(path, json);
        if (previous != null) {
            throw new IllegalStateException("Duplicate generated resource: " + path);
        }
    }
}
