/*
 * Loads the fluid and block coloring-catalyst data maps and turns them into lookup tables from
 * registry ids to dye variant ids. On each data reload, every pack's copy of each file is parsed
 * into a Layer, honoring Fabric load conditions on the whole file and on single entries. The
 * layers are merged in stack order and stored as pending. Once server tags are bound,
 * applyAfterTags expands plain and "#" tag selectors against the built-in registries into an
 * immutable Snapshot. fluidColor and blockColor read that snapshot, and clients receive theirs
 * through the sync payload.
 */
package plus.dragons.createdragonsplus.data.map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.CommonLifecycleEvents;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceCondition;
import net.fabricmc.fabric.api.resource.v1.DataResourceLoader;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimplePreparableReloadListener;
import net.minecraft.tags.TagKey;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

import org.jetbrains.annotations.Nullable;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariantRegistry;
import plus.dragons.createdragonsplus.network.ColoringCatalystSyncPayload;

/** Loads and resolves the coloring catalyst data maps for fluids and blocks. */
public final class CDPColoringCatalysts {
    private static final Identifier RELOADER_ID = CreateDragonsPlus.id("coloring_catalysts");
    /**
     * Both files are read as a full resource stack, so each pack supplies its own layer rather
     * than only the top copy counting.
     */
    private static final Identifier FLUID_DATA = CreateDragonsPlus.id("data_maps/fluid/fan_processing_catalysts/coloring.json");
    private static final Identifier BLOCK_DATA = CreateDragonsPlus.id("data_maps/block/fan_processing_catalysts/coloring.json");
    /**
     * Readers get a whole immutable Snapshot, which is swapped out rather than mutated, so the
     * lookups need no locking.
     */
    private static volatile Snapshot snapshot = Snapshot.EMPTY;
    /**
     * Merged but unresolved layers from the last reload; until a reload finishes it stays EMPTY,
     * and resolving then gives an empty snapshot.
     */
    private static volatile RawData pending = RawData.EMPTY;
    private static boolean registered;

    private CDPColoringCatalysts() {
    }

    /** Registers the reload listener once. */
    public static void register() {
        // Repeat calls stop here, so the listener and the tag event handler are added once.
        if (registered)
            return;
        registered = true;
        DataResourceLoader.get().registerReloadListener(RELOADER_ID, registries -> new Reloader());
        // The server resolves the layers once its tags are bound, so "#" selectors can expand.
        CommonLifecycleEvents.TAGS_LOADED.register((registries, client) -> {
            // Only the server-side event resolves; a client keeps whatever arrives through
            // applyClientSnapshot.
            if (!client)
                applyAfterTags();
        });
    }

    /** The most recently completed set of coloring catalysts. */
    public static Snapshot snapshot() {
        return snapshot;
    }

    /** The color for a fluid, if any layer applied to it. */
    @Nullable
    public static Identifier fluidColor(Fluid fluid) {
        // getKey maps the fluid to its registry id, and an id the snapshot lacks gives null.
        return snapshot.fluids().get(BuiltInRegistries.FLUID.getKey(fluid));
    }

    /** The color for a block, if any layer applied to it. */
    @Nullable
    public static Identifier blockColor(Block block) {
        return snapshot.blocks().get(BuiltInRegistries.BLOCK.getKey(block));
    }

    /**
     * Client path: the payload already holds resolved ids, so it is published without any registry
     * or tag lookup.
     */
    public static void applyClientSnapshot(ColoringCatalystSyncPayload payload) {
        snapshot = new Snapshot(payload.fluids(), payload.blocks());
    }

    /** Resolves the pending layers against registries and tags and publishes the result. */
    public static void applyAfterTags() {
        // The result is fully built before the assignment, so readers never see a half-resolved
        // snapshot.
        Snapshot resolved = resolve(pending.fluids(), pending.blocks());
        snapshot = resolved;
        CreateDragonsPlus.LOGGER.info("Loaded {} fluid and {} block coloring catalysts", resolved.fluids().size(), resolved.blocks().size());
    }

    /** Merges layers from lowest to strongest priority, honoring replacement independently for each layer. */
    public static Layer mergeLayers(List<Layer> layers) {
        // Insertion order matters because resolve walks selectors in this order and a later
        // selector overwrites an earlier one for the same entry.
        LinkedHashMap<String, Identifier> values = new LinkedHashMap<>();
        for (Layer layer : layers) {
            // Replacement wipes everything from lower layers but keeps this layer's own values,
            // which are added next.
            if (layer.replace())
                values.clear();
            layer.values().forEach((selector, color) -> {
                // Removing first moves a re-declared selector to the end, where a plain put would
                // keep its old slot. Example: A {x: red, y: blue}, then B replacing with {z:
                // green}, then C {x: white} gives z=green followed by x=white.
                values.remove(selector);
                values.put(selector, color);
            });
        }
        // Replacement has already been applied, so the merged layer is marked as not replacing.
        return new Layer(false, values);
    }

    private static Layer readStack(ResourceManager manager, Identifier id) {
        // Resources come in the manager's stack order, which mergeLayers treats as lowest priority
        // first.
        List<Resource> resources = manager.getResourceStack(id);
        ArrayList<Layer> layers = new ArrayList<>(resources.size());
        for (Resource resource : resources) {
            try (BufferedReader reader = resource.openAsReader()) {
                JsonElement parsed = JsonParser.parseReader(reader);
                if (!parsed.isJsonObject()) {
                    CreateDragonsPlus.LOGGER.error("Ignoring non-object data map {} from {}", id, resource.sourcePackId());
                    continue;
                }
                Layer layer = parseLayer(parsed.getAsJsonObject(), id + " from " + resource.sourcePackId());
                // A null layer means its conditions failed or its values field was unusable, so
                // that pack adds nothing.
                if (layer != null)
                    layers.add(layer);
            } catch (IOException | RuntimeException exception) {
                // Errors are caught per resource, so one broken pack drops only its own layer and
                // the others still merge.
                CreateDragonsPlus.LOGGER.error("Failed to read data map {} from {}", id, resource.sourcePackId(), exception);
            }
        }
        return mergeLayers(layers);
    }

    @Nullable
    static Layer parseLayer(JsonObject root, String source) {
        if (!conditionsPass(root, source))
            return null;
        // A missing replace field means the layer adds on top of lower layers.
        boolean replace = root.has("replace") && root.get("replace").getAsBoolean();
        JsonElement valuesElement = root.get("values");
        if (valuesElement == null || !valuesElement.isJsonObject()) {
            CreateDragonsPlus.LOGGER.error("Ignoring {} because its values field is not an object", source);
            return null;
        }
        LinkedHashMap<String, Identifier> values = new LinkedHashMap<>();
        for (var entry : valuesElement.getAsJsonObject().entrySet()) {
            Identifier color = readValue(entry.getValue(), source + " entry " + entry.getKey());
            // Only unknown dye variants are logged here; a null color was either logged by
            // readValue or came from an unparseable string and is skipped quietly.
            if (color == null || DyeVariantRegistry.get(color).isEmpty()) {
                if (color != null)
                    CreateDragonsPlus.LOGGER.error("Ignoring unknown dye variant {} in {}", color, source);
                continue;
            }
            String selector = entry.getKey();
            // A leading "#" marks a tag selector; only the id after it is checked here, and
            // whether the tag exists is left to resolve.
            String idText = selector.startsWith("#") ? selector.substring(1) : selector;
            if (Identifier.tryParse(idText) == null) {
                CreateDragonsPlus.LOGGER.error("Ignoring invalid selector {} in {}", selector, source);
                continue;
            }
            values.put(selector, color);
        }
        return new Layer(replace, values);
    }

    @Nullable
    private static Identifier readValue(JsonElement element, String source) {
        // The plain form is a bare id string.
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString())
            return Identifier.tryParse(element.getAsString());
        if (!element.isJsonObject()) {
            CreateDragonsPlus.LOGGER.error("Ignoring invalid value in {}", source);
            return null;
        }
        JsonObject object = element.getAsJsonObject();
        // A conditional entry whose conditions fail is dropped like an absent one.
        if (!conditionsPass(object, source))
            return null;
        // When both keys are present, "value" wins over "fabric:value".
        JsonElement value = object.has("value") ? object.get("value") : object.get("fabric:value");
        if (value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isString())
            return Identifier.tryParse(value.getAsString());
        CreateDragonsPlus.LOGGER.error("Ignoring conditional value without a string value field in {}", source);
        return null;
    }

    private static boolean conditionsPass(JsonObject object, String source) {
        JsonElement conditions = object.get("fabric:load_conditions");
        // A file or entry without conditions always loads.
        if (conditions == null)
            return true;
        // A condition that fails to parse is logged and treated as failing; a parsed one is tested
        // with null as its argument.
        return ResourceCondition.CONDITION_CODEC.parse(JsonOps.INSTANCE, conditions)
            .resultOrPartial(message -> CreateDragonsPlus.LOGGER.error("Invalid Fabric resource condition in {}: {}", source, message))
            .map(condition -> condition.test(null))
            .orElse(false);
    }

    private static Snapshot resolve(Layer fluids, Layer blocks) {
        LinkedHashMap<Identifier, Identifier> resolvedFluids = resolve(BuiltInRegistries.FLUID, Registries.FLUID, fluids);
        LinkedHashMap<Identifier, Identifier> resolvedBlocks = resolve(BuiltInRegistries.BLOCK, Registries.BLOCK, blocks);
        return new Snapshot(resolvedFluids, resolvedBlocks);
    }

    private static <T> LinkedHashMap<Identifier, Identifier> resolve(Registry<T> registry, ResourceKey<? extends Registry<T>> registryKey, Layer layer) {
        LinkedHashMap<Identifier, Identifier> resolved = new LinkedHashMap<>();
        for (var entry : layer.values().entrySet()) {
            String selector = entry.getKey();
            // Selectors were checked in parseLayer, so a null here is only a guard.
            Identifier id = Identifier.tryParse(selector.startsWith("#") ? selector.substring(1) : selector);
            if (id == null)
                continue;
            if (selector.startsWith("#")) {
                // A tag expands to each member, and an unbound or empty tag adds nothing. With
                // "#minecraft:logs"→red merged before "minecraft:oak_log"→blue, oak_log ends up
                // blue because the later put overwrites it.
                registry.getTagOrEmpty(TagKey.create(registryKey, id))
                    .forEach(holder -> resolved.put(registry.getKey(holder.value()), entry.getValue()));
            } else if (registry.containsKey(id)) {
                resolved.put(id, entry.getValue());
            } else {
                CreateDragonsPlus.LOGGER.error("Ignoring missing {} registry entry {} in coloring catalysts", registryKey.identifier(), id);
            }
        }
        return resolved;
    }

    public record Snapshot(Map<Identifier, Identifier> fluids, Map<Identifier, Identifier> blocks) {
        private static final Snapshot EMPTY = new Snapshot(Map.of(), Map.of());

        /**
         * Map.copyOf makes immutable copies, rejects null keys or values and does not keep the
         * resolved maps' order.
         */
        public Snapshot {
            fluids = Map.copyOf(fluids);
            blocks = Map.copyOf(blocks);
        }

        /**
         * Carries the resolved maps to clients, where applyClientSnapshot rebuilds a Snapshot from
         * them.
         */
        public ColoringCatalystSyncPayload payload() {
            return new ColoringCatalystSyncPayload(fluids, blocks);
        }
    }

    public record Layer(boolean replace, Map<String, Identifier> values) {
        public Layer {
            // Copying into an unmodifiable LinkedHashMap keeps selector order and separates the
            // layer from later changes to the caller's map.
            values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
        }
    }

    private record RawData(Layer fluids, Layer blocks) {
        private static final RawData EMPTY = new RawData(new Layer(false, Map.of()), new Layer(false, Map.of()));
    }

    private static final class Reloader extends SimplePreparableReloadListener<RawData> {
        @Override
        protected RawData prepare(ResourceManager manager, ProfilerFiller profiler) {
            // prepare runs during the reload's background phase, so only file reading and merging
            // happen here.
            return new RawData(readStack(manager, FLUID_DATA), readStack(manager, BLOCK_DATA));
        }

        @Override
        protected void apply(RawData prepared, ResourceManager manager, ProfilerFiller profiler) {
            // Only stores the merged layers; resolving waits for TAGS_LOADED so "#" selectors can
            // expand.
            pending = prepared;
        }
    }
}
