/*
 * Draws a blaze block entity in two phases. extractRenderState copies the heat level, the render
 * context and, when a blaze should show, the blaze render data into a BlazeBlockRenderState.
 * submit then draws only from that state. Subclasses add to this through hooks:
 * extractAdditionalRenderState runs at the end of extraction, while submitBeforeBlaze,
 * transformBlaze and submitAfterBlaze wrap the blaze draw. The static tickAnimation moves
 * headAngle and headAnimation forward each tick, and extraction interpolates both with
 * tickProgress.
 */
package plus.dragons.createdragonsplus.common.processing.blaze;

import com.mojang.blaze3d.vertex.PoseStack;
import com.zurrtum.create.catnip.animation.LerpedFloat;
import com.zurrtum.create.catnip.math.AngleHelper;
import com.zurrtum.create.client.content.processing.burner.BlazeBurnerRenderer;
import com.zurrtum.create.client.flywheel.api.visualization.VisualizationManager;
import com.zurrtum.create.content.processing.burner.BlazeBurnerBlock;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import plus.dragons.createdragonsplus.client.processing.blaze.BlazeRenderContext;
import plus.dragons.createdragonsplus.client.processing.blaze.BlazeRenderModels;

public class BlazeBlockRenderer<T extends BlazeBlockEntity> implements BlockEntityRenderer<T, BlazeBlockRenderState> {
    protected final BlockEntityRendererProvider.Context context;
    /**
     * When true, no blaze data is built in levels where VisualizationManager reports that
     * visualization is supported. The public constructor always passes false.
     */
    private final boolean skipBlazeWhenVisualizationActive;

    public BlazeBlockRenderer(BlockEntityRendererProvider.Context context) {
        this(context, false);
    }

    protected BlazeBlockRenderer(BlockEntityRendererProvider.Context context, boolean skipBlazeWhenVisualizationActive) {
        this.context = context;
        this.skipBlazeWhenVisualizationActive = skipBlazeWhenVisualizationActive;
    }

    @Override
    public BlazeBlockRenderState createRenderState() {
        return new BlazeBlockRenderState();
    }

    @Override
    public void extractRenderState(T blockEntity, BlazeBlockRenderState state, float tickProgress, Vec3 cameraPos, @Nullable ModelFeatureRenderer.CrumblingOverlay crumblingOverlay) {
        BlockEntityRenderState.extractBase(blockEntity, state, crumblingOverlay);
        BlazeBurnerBlock.HeatLevel heatLevel = blockEntity.getHeatLevelForRender();
        state.blazeContext = new BlazeRenderContext(blockEntity.getBlockState(), heatLevel, blockEntity, null);
        // This is cleared on every call, so submit draws a blaze only when the conditions below
        // hold for this frame; the context above is set even when no blaze is drawn.
        state.blazeData = null;

        Level world = blockEntity.getLevel();
        // The blaze needs a level and a heat level other than NONE.
        if (world != null && heatLevel != BlazeBurnerBlock.HeatLevel.NONE && !(skipBlazeWhenVisualizationActive && VisualizationManager.supportsVisualization(world))) {
            // headAnimation chases 0 or 1 in tickAnimation, so this bob value stays between 0 and
            // 0.175.
            float animation = blockEntity.headAnimation.getValue(tickProgress) * .175f;
            float horizontalAngle = AngleHelper.rad(blockEntity.headAngle.getValue(tickProgress));
            state.blazeData = BlazeBurnerRenderer.getBlazeBurnerRenderData(world, blockEntity.getBlockState(), heatLevel, animation, horizontalAngle, heatLevel.isAtLeast(BlazeBurnerBlock.HeatLevel.FADING), false, null, blockEntity.hashCode());
            BlazeRenderModels.apply(state.blazeData, state.blazeContext);
        }

        // This hook runs after blazeData is set, so subclasses can read it or replace it.
        extractAdditionalRenderState(blockEntity, state, tickProgress, cameraPos, crumblingOverlay);
    }

    protected void extractAdditionalRenderState(T blockEntity, BlazeBlockRenderState state, float tickProgress, Vec3 cameraPos, @Nullable ModelFeatureRenderer.CrumblingOverlay crumblingOverlay) {
    }

    @Override
    public void submit(BlazeBlockRenderState state, PoseStack matrices, SubmitNodeCollector queue, CameraRenderState cameraState) {
        submitBeforeBlaze(state, matrices, queue, cameraState);
        // The blaze is drawn inside its own push and pop, so any pose change made in
        // transformBlaze does not reach submitAfterBlaze.
        if (state.blazeData != null) {
            matrices.pushPose();
            transformBlaze(state, matrices);
            state.blazeData.submit(matrices, queue);
            matrices.popPose();
        }
        submitAfterBlaze(state, matrices, queue, cameraState);
    }

    protected void submitBeforeBlaze(BlazeBlockRenderState state, PoseStack matrices, SubmitNodeCollector queue, CameraRenderState cameraState) {
    }

    protected void transformBlaze(BlazeBlockRenderState state, PoseStack matrices) {
    }

    protected void submitAfterBlaze(BlazeBlockRenderState state, PoseStack matrices, SubmitNodeCollector queue, CameraRenderState cameraState) {
    }

    public static void tickAnimation(BlazeBlockEntity blockEntity) {
        // The head counts as active only while the block's heat is at least FADING and the entity
        // reports itself active.
        boolean active = blockEntity.getHeatLevelFromBlock().isAtLeast(BlazeBurnerBlock.HeatLevel.FADING) && blockEntity.isActive();

        if (active) {
            // The target is the facing's angle turned half a turn, kept in 0 to 360 by the modulo;
            // a state without FACING is treated as SOUTH.
            blockEntity.headAngle.chase((AngleHelper.horizontalAngle(blockEntity.getBlockState().getOptionalValue(BlazeBlock.FACING).orElse(Direction.SOUTH)) + 180) % 360, .125f, LerpedFloat.Chaser.EXP);
            blockEntity.headAngle.tickChaser();
        } else {
            float target = 0;
            LocalPlayer player = Minecraft.getInstance().player;

            if (player != null && !player.isInvisible()) {
                // Virtual entities look toward a fixed point at x -4 and z -10 instead of the
                // player.
                double x = blockEntity.isVirtual() ? -4 : player.getX();
                double z = blockEntity.isVirtual() ? -10 : player.getZ();
                double dx = x - (blockEntity.getBlockPos().getX() + 0.5);
                double dz = z - (blockEntity.getBlockPos().getZ() + 0.5);
                // Example: a player due east of the block gives dz 0 and dx greater than 0, so
                // atan2 is 0 and the target is -90 degrees.
                target = AngleHelper.deg(-Mth.atan2(dz, dx)) - 90;
            }

            // Adding the shortest difference makes the head turn the short way round. From 350
            // toward 10 the difference is 20, so the chase target becomes 370 rather than 10.
            target = blockEntity.headAngle.getValue() + AngleHelper.getShortestAngleDiff(blockEntity.headAngle.getValue(), target);
            blockEntity.headAngle.chase(target, .25f, LerpedFloat.Chaser.exp(5));
            blockEntity.headAngle.tickChaser();
        }

        // The head bob eases toward 1 while active and toward 0 otherwise; extractRenderState
        // scales this value.
        blockEntity.headAnimation.chase(active ? 1 : 0, .25f, LerpedFloat.Chaser.exp(.25f));
        blockEntity.headAnimation.tickChaser();
    }
}
