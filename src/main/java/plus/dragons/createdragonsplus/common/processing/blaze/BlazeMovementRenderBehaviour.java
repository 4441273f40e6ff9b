/*
 * Renders and animates blaze blocks carried on contraptions. attachTo links a render behaviour to
 * a BlazeMovementBehaviour. tick spawns smoke and flame particles and turns the head, whose
 * LerpedFloat is kept in the context's temporaryData. getRenderState builds a BlazeMovementState
 * from that head angle and the block's heat level, and its submit draws the blaze at the block's
 * local position. Both tick and getRenderState do nothing when the heat level is NONE.
 */
package plus.dragons.createdragonsplus.common.processing.blaze;

import com.mojang.blaze3d.vertex.PoseStack;
import com.zurrtum.create.catnip.animation.LerpedFloat;
import com.zurrtum.create.catnip.math.AngleHelper;
import com.zurrtum.create.catnip.math.VecHelper;
import com.zurrtum.create.client.api.behaviour.movement.MovementRenderBehaviour;
import com.zurrtum.create.client.api.behaviour.movement.MovementRenderState;
import com.zurrtum.create.client.catnip.animation.AnimationTickHolder;
import com.zurrtum.create.client.content.processing.burner.BlazeBurnerRenderer;
import com.zurrtum.create.client.foundation.virtualWorld.VirtualRenderWorld;
import com.zurrtum.create.content.contraptions.behaviour.MovementContext;
import com.zurrtum.create.content.processing.burner.BlazeBurnerBlock;
import com.zurrtum.create.content.trains.entity.CarriageContraptionEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

import plus.dragons.createdragonsplus.client.processing.blaze.BlazeRenderContext;
import plus.dragons.createdragonsplus.client.processing.blaze.BlazeRenderModels;

public class BlazeMovementRenderBehaviour implements MovementRenderBehaviour {
    public static BlazeMovementRenderBehaviour attachTo(BlazeMovementBehaviour behaviour) {
        return attachTo(behaviour, new BlazeMovementRenderBehaviour());
    }

    public static <T extends BlazeMovementRenderBehaviour> T attachTo(BlazeMovementBehaviour behaviour, T renderBehaviour) {
        // A second, different render behaviour is rejected. Attaching the same instance again is
        // allowed and simply returns it.
        if (behaviour.attachRender != null && behaviour.attachRender != renderBehaviour) {
            throw new IllegalStateException("Blaze movement behaviour already has a render attachment");
        }
        behaviour.attachRender = renderBehaviour;
        return renderBehaviour;
    }

    public void tick(MovementContext context) {
        if (shouldRender(context) && context.position != null) {
            RandomSource random = context.world.getRandom();
            // The smoke gets a random offset of up to .125 in x and z only, because y is
            // multiplied by 0.
            Vec3 smokePos = context.position.add(VecHelper.offsetRandomly(Vec3.ZERO, random, .125f).multiply(1, 0, 1));
            // Smoke appears on about one tick in three, and only while the contraption's motion is
            // shorter than 1/64.
            if (random.nextInt(3) == 0 && context.motion.length() < 1 / 64D)
                context.world.addParticle(ParticleTypes.LARGE_SMOKE, smokePos.x, smokePos.y, smokePos.z, 0, 0, 0);

            LerpedFloat headAngle = getHeadAngle(context);
            // Any nonzero relative motion switches to the plain EXP chaser; a still contraption
            // uses exp(5).
            boolean quickTurn = !Mth.equal(context.relativeMotion.length(), 0);
            // As in the block renderer, adding the shortest angle difference keeps the turn under
            // half a circle.
            headAngle.chase(headAngle.getValue() + AngleHelper.getShortestAngleDiff(headAngle.getValue(), getTargetAngle(context)), .5f, quickTurn ? LerpedFloat.Chaser.EXP : LerpedFloat.Chaser.exp(5));
            headAngle.tickChaser();

            spawnParticles(context, BlazeBlock.getHeatLevelOf(context.state));
        }
    }

    private boolean shouldRender(MovementContext context) {
        return BlazeBlock.getHeatLevelOf(context.state) != BlazeBurnerBlock.HeatLevel.NONE;
    }

    private LerpedFloat getHeadAngle(MovementContext context) {
        // The LerpedFloat is created lazily and starts at the current target angle, so the head
        // does not swing on its first tick. Any other object already stored in temporaryData is
        // replaced.
        if (!(context.temporaryData instanceof LerpedFloat)) {
            context.temporaryData = LerpedFloat.angular().startWithValue(getTargetAngle(context));
        }
        return (LerpedFloat) context.temporaryData;
    }

    private float getTargetAngle(MovementContext context) {
        // A moving train carriage faces along its relative motion. Example: motion (0, 0, 1) gives
        // atan2(0, 1) = 0, so the angle is 0 degrees, or 180 for a carriage first oriented on the
        // X axis.
        if (!Mth.equal(context.relativeMotion.length(), 0) && context.contraption.entity instanceof CarriageContraptionEntity carriage) {
            float angle = AngleHelper.deg(-Mth.atan2(context.relativeMotion.x, context.relativeMotion.z));
            return carriage.getInitialOrientation().getAxis() == Direction.Axis.X ? angle + 180 : angle;
        }

        Entity camera = Minecraft.getInstance().getCameraEntity();

        if (camera != null && !camera.isInvisible() && context.position != null) {
            // Otherwise the head tracks the camera entity. The camera's offset is rotated back
            // into the contraption's local frame before the angle is taken.
            Vec3 diff = context.contraption.entity.reverseRotation(camera.position().subtract(context.position), 1);
            return AngleHelper.deg(-Mth.atan2(diff.z, diff.x)) - 90;
        }

        // The angle is 0 when no visible camera entity exists or the position is unknown.
        return 0f;
    }

    private void spawnParticles(MovementContext context, BlazeBurnerBlock.HeatLevel heatLevel) {
        if (heatLevel == BlazeBurnerBlock.HeatLevel.NONE || context.position == null) return;

        RandomSource random = context.world.getRandom();
        // Flames spawn on about one call in four.
        if (random.nextInt(4) != 0) return;

        // The flame point takes a random direction, squashes its height to a quarter, and
        // normalizes it. It is then placed 0.5 to 0.75 blocks out from the position and raised by
        // 0.5.
        Vec3 flamePos = context.position
            .add(VecHelper.offsetRandomly(Vec3.ZERO, random, .5f).multiply(1, 0.25f, 1).normalize().scale(.5f + random.nextDouble() * .25f))
            .add(0, 0.5, 0);
        double yMotion = random.nextDouble() * .0125f;

        // SEETHING and above give soul flames, and FADING up to that gives normal flames. Levels
        // below FADING give no flame.
        if (heatLevel.isAtLeast(BlazeBurnerBlock.HeatLevel.SEETHING)) {
            context.world.addParticle(ParticleTypes.SOUL_FIRE_FLAME, flamePos.x, flamePos.y, flamePos.z, 0, yMotion, 0);
        } else if (heatLevel.isAtLeast(BlazeBurnerBlock.HeatLevel.FADING)) {
            context.world.addParticle(ParticleTypes.FLAME, flamePos.x, flamePos.y, flamePos.z, 0, yMotion, 0);
        }
    }

    public MovementRenderState getRenderState(Vec3 camera, Font textRenderer, MovementContext context, VirtualRenderWorld renderWorld, PoseStack.Pose transform, Matrix4f worldMatrix) {
        if (!shouldRender(context)) return null;

        BlockState state = context.state;
        BlazeBurnerBlock.HeatLevel heatLevel = BlazeBlock.getHeatLevelOf(state);
        // Any heat level below FADING is drawn as SMOULDERING.
        if (!heatLevel.isAtLeast(BlazeBurnerBlock.HeatLevel.FADING)) {
            heatLevel = BlazeBurnerBlock.HeatLevel.SMOULDERING;
        }

        // The head angle is interpolated with the world's partial ticks and converted to radians.
        float horizontalAngle = AngleHelper.rad(getHeadAngle(context).getValue(AnimationTickHolder.getPartialTicks(context.world)));

        BlazeMovementState renderState = new BlazeMovementState(transform, context.localPos);
        // The bob value is fixed at 0, so the head does not bob on contraptions.
        renderState.data = BlazeBurnerRenderer.getBlazeBurnerRenderData(context.world, state, heatLevel, 0, horizontalAngle, false, false, null, context.hashCode());
        BlazeRenderModels.apply(renderState.data, new BlazeRenderContext(state, heatLevel, null, context.blockEntityData));

        return renderState;
    }

    public static class BlazeMovementState implements MovementRenderState {
        /**
         * Set by getRenderState right after construction; submit reads it without a null check.
         */
        public BlazeBurnerRenderer.BlazeBurnerRenderData data;
        private final PoseStack.Pose transform;
        private final BlockPos pos;

        public BlazeMovementState(PoseStack.Pose transform, BlockPos pos) {
            this.transform = transform;
            this.pos = pos;
        }

        public void submit(PoseStack matrices, SubmitNodeCollector queue) {
            matrices.pushPose();
            // Uses the stored pose and local block position through MovementRenderState's
            // transform before drawing.
            transform(matrices, transform, pos);
            data.submit(matrices, queue);
            matrices.popPose();
        }
    }
}
