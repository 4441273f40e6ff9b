/*
 * End-to-end tests that launch the game with a temporary data pack and check the mod's registries,
 * datagen, data maps, fan processing, advancement triggers, fluid interactions and blaze
 * rendering. start writes the pack and launches once for the whole class. It leaves a shared
 * player and level that every test uses, so tests share world state and each picks its own block
 * positions. Small helpers wrap registry lookups, JSON reading and file writing. call runs the
 * mod's injected handler methods by name, and use imitates a right-click.
 */
package plus.dragons.createdragonsplus;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.*;
import com.zurrtum.create.api.registry.*;
import com.zurrtum.create.client.*;
import com.zurrtum.create.client.flywheel.lib.model.baked.*;
import com.zurrtum.create.content.contraptions.*;
import com.zurrtum.create.content.contraptions.behaviour.*;
import com.zurrtum.create.content.fluids.*;
import com.zurrtum.create.content.fluids.tank.*;
import com.zurrtum.create.content.kinetics.fan.processing.*;
import com.zurrtum.create.content.processing.burner.*;
import com.zurrtum.create.infrastructure.fluids.*;
import io.netty.buffer.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.fabricmc.fabric.api.client.render.fluid.v1.*;
import net.fabricmc.fabric.api.event.player.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.fabricmc.loader.impl.launch.*;
import net.minecraft.advancements.*;
import net.minecraft.advancements.criterion.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.stats.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;
import org.spongepowered.asm.mixin.injection.callback.*;
import plus.dragons.createdragonsplus.client.processing.blaze.*;
import plus.dragons.createdragonsplus.common.advancements.criterion.*;
import plus.dragons.createdragonsplus.common.kinetics.fan.coloring.*;
import plus.dragons.createdragonsplus.common.processing.blaze.*;
import plus.dragons.createdragonsplus.config.*;
import plus.dragons.createdragonsplus.data.map.*;
import plus.dragons.createdragonsplus.fluid.*;
import plus.dragons.createdragonsplus.fluid.hatch.*;
import plus.dragons.createdragonsplus.mixin.minecraft.*;
import plus.dragons.createdragonsplus.network.*;
import plus.dragons.createdragonsplus.registry.*;

import static org.junit.jupiter.api.Assertions.*;

class CreateDragonsPlusTest {
    /**
     * Set once in start and shared by every test, so changes made by one test stay in the world
     * for the rest.
     */
    static ServerPlayer player;
    static Level level;

    static Identifier id(String id) {
        // An id without a namespace parses into minecraft, so "light_blue" becomes
        // minecraft:light_blue, the form that dye color ids are compared in.
        return Identifier.parse(id);
    }

    static Item item(String id) {
        return BuiltInRegistries.ITEM.getValue(id(id));
    }

    static BlockState block(String id) {
        return BuiltInRegistries.BLOCK.getValue(id(id)).defaultBlockState();
    }

    static JsonObject json(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    static JsonObject json(Path path) throws Exception {
        return json(Files.readString(path));
    }

    static void write(Path root, String path, String json) throws Exception {
        // Pack paths are nested, so parent directories are created before the file is written.
        Files.createDirectories(root.resolve(path).getParent());
        Files.writeString(root.resolve(path), json);
    }

    // The stand-in cannot apply mixins, so their handlers are called.
    static void call(Class<?> mixin, Object target, Object... args) throws Exception {
        // getDeclaredMethods has no defined order, so each handler class passed here should
        // declare only one method with the createDragonsPlus$ prefix.
        var handler = Arrays.stream(mixin.getDeclaredMethods()).filter(method -> method.getName().startsWith("createDragonsPlus$")).findFirst().orElseThrow();
        handler.setAccessible(true);
        // target is null for static handlers. args must match the handler's parameters exactly,
        // including the callback object.
        handler.invoke(target, args);
    }

    static InteractionResult use(BlockPos pos, boolean sneak, Item held) {
        player.setShiftKeyDown(sneak);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(held));
        // Only the position matters to the blocks tested here, so the hit vector is zero and the
        // face is always UP.
        BlockHitResult hit = new BlockHitResult(Vec3.ZERO, Direction.UP, pos);
        InteractionResult result = UseBlockCallback.EVENT.invoker().interact(player, level, InteractionHand.MAIN_HAND, hit);
        BlockState state = level.getBlockState(pos);
        // PASS means no use-block listener handled the click, so the block's own useItemOn
        // answers, in the same order the game uses.
        return result != InteractionResult.PASS ? result : state.getBlock().useItemOn(player.getItemInHand(InteractionHand.MAIN_HAND), state, level, pos, player, InteractionHand.MAIN_HAND, hit);
    }

    static Item held() {
        return player.getItemInHand(InteractionHand.MAIN_HAND).getItem();
    }

    @BeforeAll
    static void start(@TempDir Path pack) throws Exception {
        // Holds three kinds of entry: a tag key, a plain block, and a sand entry behind a load
        // condition on a feature named none. The later assertions show that the sand entry is not
        // loaded.
        write(pack, "data/create_dragons_plus/data_maps/block/fan_processing_catalysts/coloring.json", """
            {"values": {"#minecraft:ice_blocks": "light_blue", "white_concrete": "black", "sand": {"value": "red",
             "fabric:load_conditions": [{"condition": "create_dragons_plus:config_feature", "feature": "create_dragons_plus:none"}]}}}""");
        write(pack, "data/minecraft/tags/block/ice_blocks.json", "{\"values\": [\"packed_ice\"]}");
        write(pack, "data/c/tags/block/sands.json", "{\"values\": [\"sand\"]}");
        write(pack, "data/test/recipe/dye_wool.json", """
            {"type": "crafting_shapeless", "ingredients": ["red_dye", "white_wool"], "result": {"id": "red_wool"}}""");
        // Only a sandpaper polishing recipe is written for rose quartz. The fan test below still
        // expects sand to turn rose quartz into polished rose quartz.
        write(pack, "data/test/recipe/polish.json", """
            {"type": "create:sandpaper_polishing", "ingredients": ["create:rose_quartz"], "results": [{"id": "create:polished_rose_quartz"}]}""");
        // Boots with the temporary pack loaded and returns the player that the other tests act
        // through.
        player = Launcher.start(List.of(pack));
        level = player.level();
    }

    @Test
    void startRegistersContent() {
        assertTrue(BuiltInRegistries.FLUID.containsKey(CreateDragonsPlus.id("flowing_dragon_breath")));
        assertEquals(21, BuiltInRegistries.CREATIVE_MODE_TAB.getValue(CreateDragonsPlus.id("base")).getDisplayItems().size());
        // Looks for the pool added by CDPLoots in the loaded fortress table.
        assertSame(CDPItems.BLAZE_UPGRADE_SMITHING_TEMPLATE.get(), player.server.lootTables.get(BuiltInLootTables.NETHER_BRIDGE).pools().getFirst().entries().getFirst().item());
        BlockPos pos = new BlockPos(0, 0, 0);
        // Placing against a west face gives a west FACING.
        assertEquals(Direction.WEST, CDPBlocks.FLUID_HATCH.get().getStateForPlacement(new BlockPlaceContext(level, pos, Direction.WEST)).getValue(FluidHatchBlock.FACING));
        // Placing against a top face is refused with a null state.
        assertNull(CDPBlocks.FLUID_HATCH.get().getStateForPlacement(new BlockPlaceContext(level, pos, Direction.UP)));
    }

    @Test
    void datagenMergesTranslations(@TempDir Path project, @TempDir Path out) throws Exception {
        write(project, "src/main/translations/assets/create_dragons_plus/lang/de_de.json", "{\"block.create_dragons_plus.fluid_hatch\": \"Luke\"}");
        // Points datagen at the project folder that holds hand-written translations.
        System.setProperty("create_dragons_plus.project-dir", project.toString());
        Launcher.datagen(out);
        Path lang = out.resolve("assets/create_dragons_plus/lang");
        assertEquals("Fluid Hatch", json(lang.resolve("en_us.json")).get("block.create_dragons_plus.fluid_hatch").getAsString());
        JsonObject german = json(lang.resolve("de_de.json"));
        assertEquals("Luke", german.get("block.create_dragons_plus.fluid_hatch").getAsString());
        // The German file has no entry for this key, so it falls back to the English text.
        assertEquals("Dragon's Breath", german.get("fluid.create_dragons_plus.dragon_breath").getAsString());
        assertTrue(german.has("_comment.unlocalized"));
    }

    @Test
    void dataPacksResolveCatalystsForServerAndClient() {
        Block ice = block("packed_ice").getBlock();
        assertEquals(id("light_blue"), CDPColoringCatalysts.blockColor(ice));
        assertEquals(id("black"), CDPColoringCatalysts.blockColor(block("white_concrete").getBlock()));
        // The sand entry is dropped because its load condition fails, so sand has no color.
        assertNull(CDPColoringCatalysts.blockColor(block("sand").getBlock()));
        ColoringCatalystSyncPayload sent = CDPColoringCatalysts.snapshot().payload();
        // Clearing the client map and then sending the captured snapshot checks that the sync
        // payload alone rebuilds the mappings.
        CDPColoringCatalysts.applyClientSnapshot(new ColoringCatalystSyncPayload(Map.of(), Map.of()));
        ServerPlayNetworking.send(player, sent);
        assertEquals(id("light_blue"), CDPColoringCatalysts.blockColor(ice));
        // Dye fluids map to their own color with no data map entry, and that holds for the flowing
        // form too.
        assertEquals(id("red"), CDPColoringCatalysts.fluidColor(CDPFluids.DYES_BY_VARIANT.get(id("red")).getFlowing()));
        // A stronger layer overrides a selector and moves it last; replace drops only the layers below.
        Function<String, CDPColoringCatalysts.Layer> layer = text -> new CDPColoringCatalysts.Layer(text.startsWith("!"), Map.of(text.substring(1, 2), id(text.substring(2))));
        // A leading "!" marks a replacing layer, the second character is the selector and the rest
        // is the color. Here a=red and b=red are merged, then a=blue moves a after b, giving
        // [b=red, a=blue].
        var merged = CDPColoringCatalysts.mergeLayers(List.of(layer.apply(" ared"), layer.apply(" bred"), layer.apply(" ablue")));
        // List.copyOf on the entry set keeps the merged order, so this also checks that a moved
        // last.
        assertEquals(List.of(Map.entry("b", id("red")), Map.entry("a", id("blue"))), List.copyOf(merged.values().entrySet()));
        assertEquals(Set.of("b"), CDPColoringCatalysts.mergeLayers(List.of(merged, layer.apply("!bred"))).values().keySet());
    }

    @Test
    void fanRecipesRoundTripAndCheckTheirInput() {
        var serializer = CDPRecipes.COLORING.getSerializer();
        // The first slot adds an extra ingredient and the second adds an extra field to an
        // otherwise valid recipe.
        String recipe = "{\"ingredients\": [\"white_wool\"%s], \"results\": [{\"id\": \"red_wool\"}], \"color\": \"red\"%s}";
        ColoringRecipe coloring = serializer.codec().decode(json(recipe.formatted("", ""))).getOrThrow();
        // With dye_fluid_amount omitted, the codec supplies the default amount pinned here.
        assertEquals(2531, coloring.dyeFluidAmount());
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
        // Encoding and then decoding over the network buffer must give back an equal record.
        serializer.streamCodec().encode(buffer, coloring);
        assertEquals(coloring, serializer.streamCodec().decode(buffer));
        // A second ingredient, or a dye amount of zero, must make decoding fail.
        for (String[] bad : new String[][]{{", \"apple\"", ""}, {"", ", \"dye_fluid_amount\": 0"}})
            assertTrue(serializer.codec().decode(json(recipe.formatted(bad[0], bad[1]))).error().isPresent());
    }

    @Test
    void fansProcessWhereTheirCatalystStands() {
        BlockPos pos = new BlockPos(0, 100, 0);
        // Each line lists a catalyst block, an input item and the expected output item.
        for (String line : List.of("red_concrete white_wool red_wool", "dragon_head apple chorus_fruit", "powder_snow ice packed_ice",
            "sand create:rose_quartz create:polished_rose_quartz")) {
            String[] setup = line.split(" ");
            level.setBlockAndUpdate(pos, block(setup[0]));
            // getAt picks the type whose catalyst test passes on the block just placed.
            FanProcessingType type = FanProcessingType.getAt(level, pos);
            ItemStack output = type.process(new ItemStack(item(setup[1]), 4), level).getFirst();
            // A stack of 4 must come out as 4 of the output item. The line itself is the failure
            // message.
            assertEquals(List.of(item(setup[2]), 4), List.of(output.getItem(), output.getCount()), line);
            // An item with no recipe makes process return null.
            assertNull(type.process(new ItemStack(Items.GLASS_BOTTLE), level));
        }
        level.setBlockAndUpdate(pos, block("stone"));
        // Stone is no catalyst, so no type is found.
        assertNull(FanProcessingType.getAt(level, pos));
        level.setBlockAndUpdate(pos, CDPFluids.DRAGON_BREATH.getSource().getBlock().defaultBlockState());
        // The dragon breath fluid block alone makes the position an ending site.
        assertSame(CDPFanProcessingTypes.ENDING, FanProcessingType.getAt(level, pos));
        var stainable = CreateRegistries.ITEM_ATTRIBUTE_TYPE.getValue(CreateDragonsPlus.id("stainable")).createAttribute();
        assertTrue(stainable.appliesTo(new ItemStack(item("white_wool")), level));
        assertFalse(stainable.appliesTo(new ItemStack(item("apple")), level));
    }

    @Test
    void statCriterionIsGrantedInsideItsBounds() throws Exception {
        Identifier jumps = id("test:jumps"), jumper = id("test:jumper");
        // Custom stats use their own id as the registered value.
        Registry.register(BuiltInRegistries.CUSTOM_STAT, jumps, jumps);
        StatTrigger trigger = (StatTrigger) BuiltInRegistries.TRIGGER_TYPES.getValue(CreateDragonsPlus.id("stat"));
        // The criterion passes only once the stat reaches at least 3.
        String criterion = "{\"stat_type\": \"custom\", \"stat\": \"test:%s\", \"bounds\": {\"min\": 3}}";
        trigger.addPlayerListener(player.getAdvancements(), new CriterionTrigger.Listener<>(trigger.codec().decode(json(criterion.formatted("jumps"))).getOrThrow(), jumper, "jumped"));
        // Before the call with 2 the criterion is not granted, and before the call with 3 it is
        // still not granted because 2 is below the minimum. Only the call with 3 grants it.
        for (int value = 2; value <= 3; value++) {
            assertFalse(player.getAdvancements().isGranted(jumper, "jumped"));
            // The arguments are the player, the stat, the new value and a null callback, in the
            // handler's parameter order.
            call(ServerStatsCounterMixin.class, new ServerStatsCounterMixin(), player, Stats.CUSTOM.get(jumps), value, null);
        }
        assertTrue(player.getAdvancements().isGranted(jumper, "jumped"));
        // test:none was never registered, so decoding the criterion fails.
        assertTrue(trigger.codec().decode(json(criterion.formatted("none"))).error().isPresent());
    }

    /**
     * Checks that a trigger awards each listener once, in the order they were added, for the
     * player that owns them, even while award removes listeners mid-loop. Owner is fired twice and
     * the real player once. The expected awards are only a then b, and nothing is granted to the
     * real player.
     */
    static <T extends CriterionTriggerInstance> void checkListeners(CriterionTrigger<T> trigger, T instance, Consumer<ServerPlayer> fire) {
        List<String> awarded = new ArrayList<>();
        var listeners = List.of(new CriterionTrigger.Listener<>(instance, id("test:a"), "done"), new CriterionTrigger.Listener<>(instance, id("test:b"), "done"));
        // A completed criterion drops its listener, as the game's tracker does.
        PlayerAdvancements tracker = new PlayerAdvancements() {
            public boolean award(Identifier advancement, String criterion) {
                // Removal happens while the trigger is still walking its listeners, so the trigger
                // must tolerate that.
                listeners.stream().filter(listener -> listener.advancement().equals(advancement)).forEach(listener -> trigger.removePlayerListener(this, listener));
                return awarded.add(advancement.getPath());
            }
        };
        ServerPlayer owner = new ServerPlayer(player.server, Vec3.ZERO) {
            public PlayerAdvancements getAdvancements() { return tracker; }
        };
        listeners.forEach(listener -> trigger.addPlayerListener(tracker, listener));
        // The real player's copy is added and then all of that player's listeners are removed, so
        // firing the real player must award nothing.
        trigger.addPlayerListener(player.getAdvancements(), listeners.getFirst());
        trigger.removePlayerListeners(player.getAdvancements());
        // The second firing for owner finds no listeners left, which is why each advancement
        // appears once.
        for (ServerPlayer target : List.of(owner, owner, player))
            fire.accept(target);
        assertEquals(List.of("a", "b"), awarded);
        assertFalse(player.getAdvancements().isGranted(id("test:a"), "done"));
    }

    @Test
    void triggerListenersRunInOrderPerPlayerWhileTheyRemoveThemselves() {
        BuiltinTrigger builtin = new BuiltinTrigger();
        // BuiltinTrigger acts as its own instance.
        checkListeners(builtin, builtin, builtin::trigger);
        StatTrigger stats = new StatTrigger();
        Stat<Identifier> steps = Stats.CUSTOM.get(id("test:steps"));
        // Empty bounds accept any value, so firing with 1 completes the criterion.
        checkListeners(stats, new StatTrigger.Instance(steps, new MinMaxBounds.Ints(Optional.empty(), Optional.empty())), owner -> stats.trigger(owner, steps, 1));
    }

    @Test
    void dragonBreathFromAnOpenPipeBecomesABottledCloud() throws Exception {
        // Pushing fluid upward from the pipe at 5,64,5 spawns the cloud at the center of the block
        // above, 5.5,65.5.
        new OpenEndedPipe(level, new BlockPos(5, 64, 5), Direction.UP).provideFluidToSpace(new FluidStack(CDPFluids.DRAGON_BREATH.getSource(), 20250));
        // The cloud is the newest entity, so it is taken from the end of the list.
        AreaEffectCloud cloud = (AreaEffectCloud) level.entities.getLast();
        assertEquals(List.of(5.5, 65.5, true), List.of(cloud.getX(), cloud.position().y, cloud.getAttached(CDPAttachments.DRAGON_BREATH_CLOUD)));
        CallbackInfoReturnable<Boolean> marked = new CallbackInfoReturnable<>("use", true), plain = new CallbackInfoReturnable<>("use", true);
        // A handler called with a null target is static. For the marked cloud it sets a true
        // return value, and for the unmarked cloud it leaves the callback uncancelled.
        call(BottleItemMixin.class, null, cloud, marked);
        call(BottleItemMixin.class, null, new AreaEffectCloud(level, 0, 0, 0), plain);
        assertTrue(marked.getReturnValue());
        assertFalse(plain.isCancelled());
    }

    @Test
    void dragonBreathCauldronFillsAndEmpties() {
        BlockPos pos = new BlockPos(9, 64, 9);
        // This bucket was stored in the fluid's Internal by CDPItems.
        Item bucket = CDPFluids.internal(CDPFluids.DRAGON_BREATH).bucket;
        level.setBlockAndUpdate(pos, Blocks.CAULDRON.defaultBlockState());
        // Four bottles fill an empty cauldron, and a fifth is refused.
        for (int bottle = 1; bottle <= 4; bottle++)
            assertEquals(InteractionResult.SUCCESS, use(pos, false, Items.DRAGON_BREATH));
        // Each use swaps the held item, so the last bottle poured leaves a glass bottle in hand.
        assertEquals(Items.GLASS_BOTTLE, held());
        assertEquals(InteractionResult.TRY_WITH_EMPTY_HAND, use(pos, false, Items.DRAGON_BREATH));
        // An empty bucket takes the whole full cauldron and becomes the dragon breath bucket.
        use(pos, false, Items.BUCKET);
        assertEquals(bucket, held());
        // Pouring the bucket back refills the cauldron, and one bottle then lowers it from full to
        // level 3.
        use(pos, false, bucket);
        use(pos, false, Items.GLASS_BOTTLE);
        assertEquals(Items.DRAGON_BREATH, held());
        assertEquals(3, level.getBlockState(pos).getValue(DragonBreathCauldronBlock.LEVEL));
        // A bucket is refused unless the cauldron is full.
        assertEquals(InteractionResult.TRY_WITH_EMPTY_HAND, use(pos, false, Items.BUCKET));
        // Three more bottles empty it, and it turns back into a plain cauldron.
        for (int bottle = 3; bottle > 0; bottle--)
            use(pos, false, Items.GLASS_BOTTLE);
        assertSame(Blocks.CAULDRON, level.getBlockState(pos).getBlock());
    }

    @Test
    void fluidHatchMovesFluidBetweenHeldContainerAndTank() {
        BlockPos hatch = new BlockPos(1, 64, 20);
        // The tank is the block next to the hatch and holds two buckets' worth.
        FluidTankBlockEntity tank = new FluidTankBlockEntity(new BlockPos(0, 64, 20), block("create:fluid_tank"), 2 * 81000);
        level.setBlockEntity(tank);
        level.setBlockAndUpdate(hatch, CDPBlocks.FLUID_HATCH.get().defaultBlockState().setValue(FluidHatchBlock.FACING, Direction.EAST));
        // A water bucket pours into the tank, and the empty bucket then takes that water back.
        assertEquals(InteractionResult.SUCCESS, use(hatch, false, Items.WATER_BUCKET));
        assertEquals(Items.BUCKET, held());
        assertEquals(InteractionResult.SUCCESS, use(hatch, false, Items.BUCKET));
        assertEquals(Items.WATER_BUCKET, held());
        use(hatch, false, Items.WATER_BUCKET);
        // After the water on the line above and this one, the tank holds both buckets and is full.
        assertEquals(InteractionResult.SUCCESS, use(hatch, true, Items.WATER_BUCKET));
        // Lava is refused and the held lava bucket is kept.
        assertEquals(InteractionResult.FAIL, use(hatch, true, Items.LAVA_BUCKET));
        assertEquals(Items.LAVA_BUCKET, held());
        assertEquals(2 * 81000, tank.getAmount());
        // Sneaking with an empty bucket drains one bucket, taking 162000 down to 81000.
        assertEquals(InteractionResult.SUCCESS, use(hatch, true, Items.BUCKET));
        assertEquals(81000, tank.getAmount());
    }

    @Test
    void clientRegistersFluidVisualsWithConfiguredFog() {
        Fluid red = CDPFluids.DYES_BY_VARIANT.get(id("red")).getFlowing(), breath = CDPFluids.DRAGON_BREATH.getSource();
        // Every fluid in the mod's namespace, source and flowing alike, must have rendering
        // registered.
        assertTrue(BuiltInRegistries.FLUID.keySet().stream().filter(fluid -> fluid.getNamespace().equals(CreateDragonsPlus.ID))
            .allMatch(fluid -> FluidRenderingRegistry.get(BuiltInRegistries.FLUID.getValue(fluid)) != null));
        assertEquals(0xFFB02E26, AllFluidConfigs.TINT.get(red).applyAsInt(red, null));
        // Dragon breath has no tint, only a fog color.
        assertNull(AllFluidConfigs.TINT.get(breath));
        assertEquals(0xDE9DC5, AllFluidConfigs.FOG_COLOR.get(breath));
        assertEquals(0.375F, AllFluidConfigs.FOG_DISTANCE.get(red).get());
        CDPClientConfig.get().dyeVisionMultiplier.set(2);
        // A multiplier of 2 doubles the fog distance from 0.375 to 0.75. The setting stays at 2
        // for any test that runs later.
        assertEquals(0.75F, AllFluidConfigs.FOG_DISTANCE.get(red).get());
    }

    // The smallest blaze block that an addon would make.
    static BlockState blaze(BlazeBurnerBlock.HeatLevel heat) {
        // The block defines only FACING and HEAT_LEVEL, so the state carries just those two
        // properties.
        return new BlazeBlock(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, id("test:blaze")))) {
            protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
                builder.add(FACING, BlazeBurnerBlock.HEAT_LEVEL);
            }
        }.defaultBlockState().setValue(BlazeBurnerBlock.HEAT_LEVEL, heat);
    }

    @Test
    void blazeRendersHeadGogglesAndHatFacingThePlayer() {
        PartialModel goggles = PartialModel.of(id("test:goggles")), hat = PartialModel.of(id("test:hat"));
        BlockState blaze = blaze(BlazeBurnerBlock.HeatLevel.KINDLED);
        // Registers the goggles and hat models for this block only.
        BlazeRenderModels.register(blaze.getBlock(), new BlazeRenderModelProvider() {
            public PartialModel goggles(BlazeRenderContext context) { return goggles; }
            public PartialModel hat(BlazeRenderContext context) { return hat; }
        });
        var entity = new BlazeBlockEntity(new BlockPos(0, 64, 0), blaze) {
            // Forces the inactive case for the render.
            public boolean isActive() { return false; }
        };
        entity.setLevel(Minecraft.getInstance().player.level());
        // The player stands due east, so the head turns to -90 degrees and the hat half a turn from it.
        Minecraft.getInstance().player.setPos(new Vec3(10.5, 64, 0.5));
        // 100 ticks give the head angle time to settle within half a degree of its target.
        for (int tick = 0; tick < 100; tick++)
            BlazeBlockRenderer.tickAnimation(entity);
        assertEquals(-90, entity.headAngle.getValue(), 0.5);
        var renderer = new BlazeBlockRenderer<>(new BlockEntityRendererProvider.Context());
        BlazeBlockRenderState state = renderer.createRenderState();
        renderer.extractRenderState(entity, state, 1, Vec3.ZERO, null);
        SubmitNodeCollector queue = new SubmitNodeCollector();
        renderer.submit(state, new PoseStack(), queue, null);
        assertTrue(queue.submitted.stream().anyMatch(part -> part.model().equals(goggles.modelLocation())));
        var hatPose = queue.submitted.stream().filter(part -> part.model().equals(hat.modelLocation())).findFirst().orElseThrow().pose();
        // atan2 of the pose's m20 and m00 recovers the hat's yaw from its rotation matrix.
        assertEquals(Math.toRadians(90), Math.atan2(hatPose.m20(), hatPose.m00()), 0.01);
    }

    @Test
    void blazeOnAContraptionSmokesFlamesAndTurnsItsHead() {
        BlazeMovementBehaviour behaviour = new BlazeMovementBehaviour();
        BlazeMovementRenderBehaviour render = BlazeMovementRenderBehaviour.attachTo(behaviour);
        Level client = Minecraft.getInstance().player.level();
        MovementContext context = new MovementContext(client, blaze(BlazeBurnerBlock.HeatLevel.SEETHING), new BlockPos(0, 0, 0), new Contraption(new AbstractContraptionEntity(client, Vec3.ZERO)), null);
        context.position = new Vec3(0.5, 64, 0.5);
        // 40 ticks of a seething blaze on a moving contraption should have spawned both soul fire
        // flames and large smoke.
        for (int tick = 0; tick < 40; tick++)
            behaviour.tick(context);
        assertTrue(client.particles.containsAll(List.of(ParticleTypes.SOUL_FIRE_FLAME, ParticleTypes.LARGE_SMOKE)));
        assertNotNull(((BlazeMovementRenderBehaviour.BlazeMovementState) render.getRenderState(Vec3.ZERO, null, context, null, new PoseStack().last(), null)).data.head);
        // A behaviour that already has a render behaviour attached must refuse a second one.
        assertThrows(IllegalStateException.class, () -> BlazeMovementRenderBehaviour.attachTo(behaviour, new BlazeMovementRenderBehaviour()));
    }
}
