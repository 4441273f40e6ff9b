package plus.dragons.createdragonsplus;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.*;
import com.mojang.serialization.*;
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
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.client.render.fluid.v1.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.event.player.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.fabricmc.loader.impl.launch.*;
import net.minecraft.advancements.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.state.level.*;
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
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;
import org.spongepowered.asm.mixin.injection.callback.*;
import plus.dragons.createdragonsplus.client.processing.blaze.*;
import plus.dragons.createdragonsplus.common.advancements.criterion.*;
import plus.dragons.createdragonsplus.common.kinetics.fan.coloring.*;
import plus.dragons.createdragonsplus.common.kinetics.fan.ending.*;
import plus.dragons.createdragonsplus.common.processing.blaze.*;
import plus.dragons.createdragonsplus.config.*;
import plus.dragons.createdragonsplus.data.map.*;
import plus.dragons.createdragonsplus.fluid.*;
import plus.dragons.createdragonsplus.fluid.hatch.*;
import plus.dragons.createdragonsplus.mixin.minecraft.*;
import plus.dragons.createdragonsplus.network.*;
import plus.dragons.createdragonsplus.registry.*;

import static org.junit.jupiter.api.Assertions.*;

/** Each job from its start, through the launcher as the host runs the mod; then the rules the jobs rest on. */
class CreateDragonsPlusTest {
    static ServerPlayer player;
    static Level level;

    static Item item(String id) {
        return BuiltInRegistries.ITEM.getValue(Identifier.parse(id));
    }

    static BlockState block(String id) {
        return BuiltInRegistries.BLOCK.getValue(Identifier.parse(id)).defaultBlockState();
    }

    static void write(Path root, String path, String json) throws Exception {
        Files.createDirectories(root.resolve(path).getParent());
        Files.writeString(root.resolve(path), json);
    }

    static JsonObject read(Path path) throws Exception {
        return JsonParser.parseString(Files.readString(path)).getAsJsonObject();
    }

    static Object call(Class<?> type, Object target, Object... args) throws Exception {
        Method handler = Arrays.stream(type.getDeclaredMethods()).filter(method -> method.getName().startsWith("createDragonsPlus$")).findFirst().orElseThrow();
        handler.setAccessible(true);
        return handler.invoke(target, args);
    }

    static InteractionResult use(Block block, BlockPos pos, boolean sneak, Item held) {
        player.setShiftKeyDown(sneak);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(held));
        BlockHitResult hit = new BlockHitResult(pos.getCenter(), Direction.UP, pos);
        if (block instanceof AbstractCauldronBlock)
            return block.useItemOn(player.getItemInHand(InteractionHand.MAIN_HAND), level.getBlockState(pos), level, pos, player, InteractionHand.MAIN_HAND, hit);
        return UseBlockCallback.EVENT.invoker().interact(player, level, InteractionHand.MAIN_HAND, hit);
    }

    @BeforeAll
    static void start(@TempDir Path pack) throws Exception {
        write(pack, "data/create_dragons_plus/data_maps/block/fan_processing_catalysts/coloring.json", """
            {"values": {"#minecraft:ice_blocks": "minecraft:light_blue", "minecraft:white_concrete": "minecraft:black",
             "minecraft:sand": {"value": "minecraft:red", "fabric:load_conditions": [
               {"condition": "create_dragons_plus:config_feature", "feature": "create_dragons_plus:no_such_feature"}]}}}""");
        write(pack, "data/minecraft/tags/block/ice_blocks.json", "{\"values\": [\"minecraft:packed_ice\"]}");
        write(pack, "data/c/tags/block/sands.json", "{\"values\": [\"minecraft:sand\"]}");
        write(pack, "data/test/recipe/dye_wool.json", """
            {"type": "minecraft:crafting_shapeless", "ingredients": ["minecraft:red_dye", "minecraft:white_wool"], "result": {"id": "minecraft:red_wool"}}""");
        write(pack, "data/test/recipe/polish.json", """
            {"type": "create:sandpaper_polishing", "ingredients": ["create:rose_quartz"], "results": [{"id": "create:polished_rose_quartz"}]}""");
        player = Launcher.start(List.of(pack));
        level = player.level();
    }

    @Test
    void startRegistersContent() {
        for (String id : List.of("flowing_lime_dye", "dragon_breath", "flowing_dragon_breath"))
            assertTrue(BuiltInRegistries.FLUID.containsKey(CreateDragonsPlus.id(id)), id);
        for (String id : List.of("fluid_hatch", "dragon_breath_cauldron", "red_dye"))
            assertTrue(BuiltInRegistries.BLOCK.containsKey(CreateDragonsPlus.id(id)), id);
        for (String id : List.of("red_dye_bucket", "dragon_breath_bucket", "blaze_upgrade_smithing_template", "rare_blaze_package", "rare_marble_gate_package"))
            assertTrue(BuiltInRegistries.ITEM.containsKey(CreateDragonsPlus.id(id)), id);
        assertEquals(21, BuiltInRegistries.CREATIVE_MODE_TAB.getValue(CreateDragonsPlus.id("base")).getDisplayItems().size());
        assertSame(CDPRecipes.ENDING.getType(), BuiltInRegistries.RECIPE_TYPE.getValue(CreateDragonsPlus.id("ending")));
        assertEquals(19, CreateRegistries.FAN_PROCESSING_TYPE.keySet().size());
        assertEquals(4, CreateRegistries.ITEM_ATTRIBUTE_TYPE.keySet().size());
        assertEquals(CDPItems.BLAZE_UPGRADE_SMITHING_TEMPLATE.get(), player.server.lootTables.get(BuiltInLootTables.NETHER_BRIDGE).pools().getFirst().entries().getFirst().item());
        BlockPlaceContext side = new BlockPlaceContext(level, new BlockPos(0, 0, 0), Direction.WEST);
        assertEquals(Direction.WEST, CDPBlocks.FLUID_HATCH.get().getStateForPlacement(side).getValue(FluidHatchBlock.FACING));
        assertNull(CDPBlocks.FLUID_HATCH.get().getStateForPlacement(new BlockPlaceContext(level, new BlockPos(0, 0, 0), Direction.UP)));
    }

    @Test
    void datagenMergesTranslations(@TempDir Path project, @TempDir Path out) throws Exception {
        write(project, "src/main/translations/assets/create_dragons_plus/lang/de_de.json", "{\"block.create_dragons_plus.fluid_hatch\": \"Luke\"}");
        System.setProperty("create_dragons_plus.project-dir", project.toString());
        Launcher.datagen(out);
        Path assets = out.resolve("assets/create_dragons_plus/lang");
        assertEquals("create_dragons_plus:ending", read(out.resolve("data/create_dragons_plus/recipe/ending/chorus_fruit_from_apple.json")).get("type").getAsString());
        assertEquals("Fluid Hatch", read(assets.resolve("en_us.json")).get("block.create_dragons_plus.fluid_hatch").getAsString());
        JsonObject german = read(assets.resolve("de_de.json"));
        assertEquals("Luke", german.get("block.create_dragons_plus.fluid_hatch").getAsString());
        assertEquals("Dragon's Breath", german.get("fluid.create_dragons_plus.dragon_breath").getAsString());
        assertTrue(german.has("_comment.unlocalized"));
    }

    @Test
    void dataPacksResolveCatalystsForServerAndClient() {
        Block ice = block("packed_ice").getBlock();
        assertEquals(Identifier.parse("light_blue"), CDPColoringCatalysts.blockColor(ice));
        assertEquals(Identifier.parse("black"), CDPColoringCatalysts.blockColor(block("white_concrete").getBlock()));
        assertNull(CDPColoringCatalysts.blockColor(block("sand").getBlock()));
        ColoringCatalystSyncPayload sent = CDPColoringCatalysts.snapshot().payload();
        CDPColoringCatalysts.applyClientSnapshot(new ColoringCatalystSyncPayload(Map.of(), Map.of()));
        assertNull(CDPColoringCatalysts.blockColor(ice));
        ServerPlayNetworking.send(player, sent);
        assertEquals(Identifier.parse("light_blue"), CDPColoringCatalysts.blockColor(ice));
        assertEquals(Identifier.parse("red"), CDPColoringCatalysts.fluidColor(CDPFluids.DYES_BY_VARIANT.get(Identifier.parse("red")).getFlowing()));
    }

    @Test
    void layersMergeByReplaceAndPriority() {
        Identifier red = Identifier.parse("red"), blue = Identifier.parse("blue");
        var merged = CDPColoringCatalysts.mergeLayers(List.of(new CDPColoringCatalysts.Layer(false, Map.of("a", red)), new CDPColoringCatalysts.Layer(false, Map.of("b", blue)), new CDPColoringCatalysts.Layer(false, Map.of("a", blue))));
        assertEquals(List.of("b", "a"), List.copyOf(merged.values().keySet()));
        assertEquals(blue, merged.values().get("a"));
        var replaced = CDPColoringCatalysts.mergeLayers(List.of(new CDPColoringCatalysts.Layer(false, Map.of("a", red)), new CDPColoringCatalysts.Layer(true, Map.of("b", red)), new CDPColoringCatalysts.Layer(false, Map.of("c", red))));
        assertEquals(Set.of("b", "c"), replaced.values().keySet());
    }

    @Test
    void fanRecipesRoundTripAndCheckTheirInput() {
        MapCodec<ColoringRecipe> codec = CDPRecipes.COLORING.getSerializer().codec();
        String json = "{\"ingredients\": [%s], \"results\": [{\"id\": \"minecraft:red_wool\"}], \"color\": \"minecraft:red\"%s}";
        ColoringRecipe recipe = codec.decode(JsonParser.parseString(json.formatted("\"minecraft:white_wool\"", "")).getAsJsonObject()).getOrThrow();
        assertEquals(ColoringRecipe.DEFAULT_DYE_FLUID_AMOUNT, recipe.dyeFluidAmount());
        assertEquals(2531, recipe.dyeFluidAmount());
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
        CDPRecipes.COLORING.getSerializer().streamCodec().encode(buffer, recipe);
        assertEquals(recipe, CDPRecipes.COLORING.getSerializer().streamCodec().decode(buffer));
        assertEquals(recipe, codec.decode(codec.encode(recipe, new JsonObject()).getOrThrow()).getOrThrow());
        for (String[] bad : List.of(new String[]{"\"minecraft:white_wool\", \"minecraft:apple\"", ""}, new String[]{"\"minecraft:white_wool\"", ", \"dye_fluid_amount\": 0"},
            new String[]{"\"minecraft:white_wool\"", ", \"dye_fluid_amount\": 81001"}))
            assertTrue(codec.decode(JsonParser.parseString(json.formatted(bad[0], bad[1])).getAsJsonObject()).error().isPresent(), bad[1]);
        assertThrows(IllegalArgumentException.class, () -> new ColoringRecipe(recipe.results(), recipe.ingredients(), recipe.color(), 0));
        assertThrows(IllegalArgumentException.class, () -> new EndingRecipe(recipe.results(), List.of()));
    }

    @Test
    void fansProcessWhereTheirCatalystStands() {
        Map<String, FanProcessingType> types = Map.of("red_concrete", CDPFanProcessingTypes.COLORING.get(Identifier.parse("red")),
            "dragon_head", CDPFanProcessingTypes.ENDING, "powder_snow", CDPFanProcessingTypes.FREEZING, "sand", CDPFanProcessingTypes.SANDING);
        Map<String, String> processed = Map.of("red_concrete", "white_wool>red_wool", "dragon_head", "apple>chorus_fruit",
            "powder_snow", "ice>packed_ice", "sand", "create:rose_quartz>create:polished_rose_quartz");
        BlockPos pos = new BlockPos(0, 100, 0);
        for (var catalyst : types.entrySet()) {
            level.setBlockAndUpdate(pos, block(catalyst.getKey()));
            FanProcessingType type = FanProcessingType.parseAt(level, pos);
            assertSame(catalyst.getValue(), type, catalyst.getKey());
            String[] io = processed.get(catalyst.getKey()).split(">");
            assertEquals(item(io[1]), type.process(new ItemStack(item(io[0])), level).getFirst().getItem());
            assertNull(type.process(new ItemStack(Items.GLASS_BOTTLE), level));
        }
        level.setBlockAndUpdate(pos, block("stone"));
        assertNull(FanProcessingType.parseAt(level, pos));
        level.setBlockAndUpdate(pos, CDPFluids.DRAGON_BREATH.getSource().getBlock().defaultBlockState());
        assertSame(CDPFanProcessingTypes.ENDING, FanProcessingType.parseAt(level, pos));
        var stainable = CreateRegistries.ITEM_ATTRIBUTE_TYPE.getValue(CreateDragonsPlus.id("stainable")).createAttribute();
        assertTrue(stainable.appliesTo(new ItemStack(item("white_wool")), level));
        assertFalse(stainable.appliesTo(new ItemStack(item("apple")), level));
        assertTrue(CreateRegistries.ITEM_ATTRIBUTE_TYPE.getValue(CreateDragonsPlus.id("sandable")).createAttribute().appliesTo(new ItemStack(item("create:rose_quartz")), level));
    }

    @Test
    void statCriterionIsGrantedInsideItsBounds() throws Exception {
        Identifier jumps = Identifier.parse("test:jumps"), advancement = Identifier.parse("test:jumper");
        Registry.register(BuiltInRegistries.CUSTOM_STAT, jumps, jumps);
        StatTrigger trigger = (StatTrigger) BuiltInRegistries.TRIGGER_TYPES.getValue(CreateDragonsPlus.id("stat"));
        var instance = trigger.codec().parse(JsonOps.INSTANCE, JsonParser.parseString("{\"stat_type\": \"minecraft:custom\", \"stat\": \"test:jumps\", \"bounds\": {\"min\": 3}}")).getOrThrow();
        trigger.addPlayerListener(player.getAdvancements(), new CriterionTrigger.Listener<>(instance, advancement, "jumped"));
        call(ServerStatsCounterMixin.class, new ServerStatsCounterMixin(), player, Stats.CUSTOM.get(jumps), 2, null);
        assertFalse(player.getAdvancements().isGranted(advancement, "jumped"));
        call(ServerStatsCounterMixin.class, new ServerStatsCounterMixin(), player, Stats.CUSTOM.get(jumps), 3, null);
        assertTrue(player.getAdvancements().isGranted(advancement, "jumped"));
        assertTrue(trigger.codec().parse(JsonOps.INSTANCE, JsonParser.parseString("{\"stat_type\": \"minecraft:custom\", \"stat\": \"test:none\", \"bounds\": {}}")).error().isPresent());
    }

    @Test
    void triggerListenersAreKeptPerPlayerAndMayRemoveThemselves() {
        BuiltinTrigger trigger = new BuiltinTrigger();
        List<String> awarded = new ArrayList<>();
        List<CriterionTrigger.Listener<BuiltinTrigger>> listeners = List.of(new CriterionTrigger.Listener<>(trigger, Identifier.parse("test:a"), "done"),
            new CriterionTrigger.Listener<>(trigger, Identifier.parse("test:b"), "done"));
        PlayerAdvancements tracker = new PlayerAdvancements() {
            public boolean award(Identifier advancement, String criterion) {
                // A completed criterion drops its listener, as the game's tracker does.
                listeners.stream().filter(listener -> listener.advancement().equals(advancement)).forEach(listener -> trigger.removePlayerListener(this, listener));
                awarded.add(advancement.getPath());
                return true;
            }
        };
        ServerPlayer owner = new ServerPlayer(player.server, Vec3.ZERO) {
            public PlayerAdvancements getAdvancements() { return tracker; }
        };
        listeners.forEach(listener -> trigger.addPlayerListener(tracker, listener));
        trigger.addPlayerListener(player.getAdvancements(), listeners.getFirst());
        trigger.trigger(owner);
        trigger.trigger(owner);
        assertEquals(List.of("a", "b"), awarded);
        trigger.removePlayerListeners(player.getAdvancements());
        trigger.trigger(player);
        assertFalse(player.getAdvancements().isGranted(Identifier.parse("test:a"), "done"));
    }

    @Test
    void dragonBreathFromAnOpenPipeBecomesABottledCloud() throws Exception {
        BlockPos pipe = new BlockPos(5, 64, 5);
        new OpenEndedPipe(level, pipe, Direction.UP).provideFluidToSpace(new FluidStack(CDPFluids.DRAGON_BREATH.getSource(), 20250));
        AreaEffectCloud cloud = level.getEntitiesOfClass(AreaEffectCloud.class, new AABB(5, 65, 5, 6, 66, 6)).getFirst();
        assertEquals(Boolean.TRUE, cloud.getAttached(CDPAttachments.DRAGON_BREATH_CLOUD));
        assertEquals(ParticleTypes.DRAGON_BREATH, cloud.getParticle());
        CallbackInfoReturnable<Boolean> marked = new CallbackInfoReturnable<>("use", true), plain = new CallbackInfoReturnable<>("use", true);
        call(BottleItemMixin.class, null, cloud, marked);
        call(BottleItemMixin.class, null, new AreaEffectCloud(level, 0, 0, 0), plain);
        assertTrue(marked.getReturnValue());
        assertFalse(plain.isCancelled());
    }

    @Test
    void dragonBreathCauldronFillsAndEmpties() {
        BlockPos pos = new BlockPos(9, 64, 9);
        Block cauldron = Blocks.CAULDRON, dragonCauldron = CDPBlocks.DRAGON_BREATH_CAULDRON.get();
        Item bucket = CDPFluids.internal(CDPFluids.DRAGON_BREATH).bucket;
        level.setBlockAndUpdate(pos, cauldron.defaultBlockState());
        assertEquals(InteractionResult.SUCCESS, use(cauldron, pos, false, Items.DRAGON_BREATH));
        assertEquals(Items.GLASS_BOTTLE, player.getItemInHand(InteractionHand.MAIN_HAND).getItem());
        for (int bottle = 2; bottle <= 4; bottle++)
            use(dragonCauldron, pos, false, Items.DRAGON_BREATH);
        assertEquals(4, level.getBlockState(pos).getValue(DragonBreathCauldronBlock.LEVEL));
        assertEquals(InteractionResult.TRY_WITH_EMPTY_HAND, use(dragonCauldron, pos, false, Items.DRAGON_BREATH));
        assertEquals(InteractionResult.SUCCESS, use(dragonCauldron, pos, false, Items.BUCKET));
        assertEquals(bucket, player.getItemInHand(InteractionHand.MAIN_HAND).getItem());
        assertSame(cauldron, level.getBlockState(pos).getBlock());
        use(cauldron, pos, false, bucket);
        use(dragonCauldron, pos, false, Items.GLASS_BOTTLE);
        assertEquals(Items.DRAGON_BREATH, player.getItemInHand(InteractionHand.MAIN_HAND).getItem());
        assertEquals(3, level.getBlockState(pos).getValue(DragonBreathCauldronBlock.LEVEL));
        for (int bottle = 0; bottle < 3; bottle++)
            use(dragonCauldron, pos, false, Items.GLASS_BOTTLE);
        assertSame(cauldron, level.getBlockState(pos).getBlock());
    }

    @Test
    void fluidHatchMovesFluidBetweenHeldContainerAndTank() {
        BlockPos tankPos = new BlockPos(0, 64, 20), hatch = tankPos.relative(Direction.EAST);
        FluidTankBlockEntity tank = new FluidTankBlockEntity(tankPos, block("create:fluid_tank"), 8 * 81000);
        level.setBlockEntity(tank);
        level.setBlockAndUpdate(hatch, CDPBlocks.FLUID_HATCH.get().defaultBlockState().setValue(FluidHatchBlock.FACING, Direction.EAST));
        Item red = CDPFluids.internal(CDPFluids.DYES_BY_VARIANT.get(Identifier.parse("red"))).bucket;
        assertEquals(InteractionResult.SUCCESS, use(null, hatch, false, red));
        assertEquals(Items.BUCKET, player.getItemInHand(InteractionHand.MAIN_HAND).getItem());
        use(null, hatch, false, red);
        assertEquals(2 * 81000, tank.getAmount());
        assertEquals(InteractionResult.SUCCESS, use(null, hatch, false, Items.BUCKET));
        assertEquals(red, player.getItemInHand(InteractionHand.MAIN_HAND).getItem());
        assertEquals(InteractionResult.SUCCESS, use(null, hatch, true, Items.BUCKET));
        assertEquals(0, tank.getAmount());
        assertEquals(InteractionResult.FAIL, use(null, hatch, true, Items.BUCKET));
        assertEquals(Items.BUCKET, player.getItemInHand(InteractionHand.MAIN_HAND).getItem());
    }

    @Test
    void clientRegistersFluidVisualsWithConfiguredFog() {
        var red = CDPFluids.DYES_BY_VARIANT.get(Identifier.parse("red"));
        for (var fluid : List.of(red, CDPFluids.DRAGON_BREATH))
            assertNotNull(FluidRenderingRegistry.get(fluid.getFlowing()));
        assertEquals(0xFFB02E26, AllFluidConfigs.TINT.get(red.getFlowing()).applyAsInt(red.getFlowing(), null));
        assertNull(AllFluidConfigs.TINT.get(CDPFluids.DRAGON_BREATH.getSource()));
        assertEquals(0xDE9DC5, AllFluidConfigs.FOG_COLOR.get(CDPFluids.DRAGON_BREATH.getFlowing()));
        assertEquals(0.375F, AllFluidConfigs.FOG_DISTANCE.get(red.getSource()).get());
        CDPClientConfig.get().dyeVisionMultiplier.set(2);
        assertEquals(0.75F, AllFluidConfigs.FOG_DISTANCE.get(red.getSource()).get());
        CDPClientConfig.get().dyeVisionMultiplier.set(1);
    }

    static class TestBlazeBlock extends BlazeBlock {
        TestBlazeBlock() {
            super(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.parse("test:blaze"))));
        }

        protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
            builder.add(FACING, BlazeBurnerBlock.HEAT_LEVEL);
        }
    }

    @Test
    void blazeRendersHeadGogglesAndHatFacingThePlayer() {
        PartialModel goggles = PartialModel.of(Identifier.parse("test:goggles")), hat = PartialModel.of(Identifier.parse("test:hat"));
        Block blaze = new TestBlazeBlock();
        BlazeRenderModels.register(blaze, new BlazeRenderModelProvider() {
            public PartialModel goggles(BlazeRenderContext context) { return goggles; }
            public PartialModel hat(BlazeRenderContext context) { return hat; }
        });
        BlockState state = blaze.defaultBlockState().setValue(BlazeBurnerBlock.HEAT_LEVEL, BlazeBurnerBlock.HeatLevel.KINDLED);
        BlazeBlockEntity entity = new BlazeBlockEntity(new BlockPos(0, 64, 0), state) {
            public boolean isActive() { return false; }
        };
        entity.setLevel(Minecraft.getInstance().player.level());
        // The player stands due east, so the head turns to -90 degrees.
        Minecraft.getInstance().player.setPos(new Vec3(10.5, 64, 0.5));
        for (int tick = 0; tick < 100; tick++)
            BlazeBlockRenderer.tickAnimation(entity);
        assertEquals(-90, entity.headAngle.getValue(), 0.5);
        BlazeBlockRenderer<BlazeBlockEntity> renderer = new BlazeBlockRenderer<>(new BlockEntityRendererProvider.Context(new Font()));
        BlazeBlockRenderState render = renderer.createRenderState();
        renderer.extractRenderState(entity, render, 1, Vec3.ZERO, null);
        SubmitNodeCollector queue = new SubmitNodeCollector();
        renderer.submit(render, new PoseStack(), queue, new CameraRenderState());
        List<Identifier> models = queue.submitted.stream().map(SubmitNodeCollector.Submitted::model).toList();
        assertTrue(models.containsAll(List.of(goggles.modelLocation(), hat.modelLocation())), models.toString());
        var hatPose = queue.submitted.stream().filter(part -> part.model().equals(hat.modelLocation())).findFirst().orElseThrow().pose();
        assertEquals(Math.toRadians(-90 + 180), hatPose.getRotation(new org.joml.AxisAngle4f()).angle * Math.signum(hatPose.getRotation(new org.joml.AxisAngle4f()).y), 0.01);
    }

    @Test
    void blazeOnAContraptionSmokesFlamesAndTurnsItsHead() {
        Block blaze = new TestBlazeBlock();
        BlazeMovementBehaviour behaviour = new BlazeMovementBehaviour();
        BlazeMovementRenderBehaviour render = BlazeMovementRenderBehaviour.attachTo(behaviour);
        Level client = Minecraft.getInstance().player.level();
        BlockState state = blaze.defaultBlockState().setValue(BlazeBurnerBlock.HEAT_LEVEL, BlazeBurnerBlock.HeatLevel.SEETHING);
        MovementContext context = new MovementContext(client, state, new BlockPos(0, 0, 0), new Contraption(new AbstractContraptionEntity(client, Vec3.ZERO)), null);
        context.position = new Vec3(0.5, 64, 0.5);
        for (int tick = 0; tick < 40; tick++)
            behaviour.tick(context);
        assertTrue(client.particles.stream().anyMatch(particle -> particle.type().equals(ParticleTypes.SOUL_FIRE_FLAME)));
        assertTrue(client.particles.stream().anyMatch(particle -> particle.type().equals(ParticleTypes.LARGE_SMOKE)));
        var renderState = (BlazeMovementRenderBehaviour.BlazeMovementState) render.getRenderState(Vec3.ZERO, new Font(), context, null, new PoseStack().last(), null);
        assertNotNull(renderState.data.head);
        assertThrows(IllegalStateException.class, () -> BlazeMovementRenderBehaviour.attachTo(behaviour, new BlazeMovementRenderBehaviour()));
    }
}
