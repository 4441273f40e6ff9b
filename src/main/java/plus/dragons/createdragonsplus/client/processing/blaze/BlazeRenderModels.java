/*
 * Maps each blaze burner block to a provider that may supply goggles and hat models, then writes
 * those models into Create's blaze burner render data. Providers are keyed by block identity, one
 * per block; a second registration for the same block throws. At render time apply() looks up the
 * provider for the context's block twice, once for goggles and once for the hat. A missing
 * provider or a null model leaves that part of the data untouched.
 */
package plus.dragons.createdragonsplus.client.processing.blaze;

import com.zurrtum.create.client.catnip.render.CachedBuffers;
import com.zurrtum.create.client.content.processing.burner.BlazeBurnerRenderer;
import com.zurrtum.create.client.flywheel.lib.model.baked.PartialModel;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.util.Mth;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;
import org.joml.Quaternionf;

import plus.dragons.createdragonsplus.api.registry.CDPRegistryEntry;

public final class BlazeRenderModels {
    /**
     * Guarded by the class lock, since register, goggles and hat are all synchronized static
     * methods.
     */
    private static final Map<Block, BlazeRenderModelProvider> PROVIDERS = new IdentityHashMap<>();

    private BlazeRenderModels() {
    }

    public static synchronized void register(Block block, BlazeRenderModelProvider provider) {
        Objects.requireNonNull(block, "block");
        Objects.requireNonNull(provider, "provider");
        if (PROVIDERS.putIfAbsent(block, provider) != null) {
            throw new IllegalArgumentException("A Blaze render model provider is already registered for " + block);
        }
    }

    public static void register(CDPRegistryEntry<? extends Block> block, BlazeRenderModelProvider provider) {
        register(block.get(), provider);
    }

    @Nullable
    public static synchronized PartialModel goggles(BlazeRenderContext context) {
        var provider = PROVIDERS.get(context.state().getBlock());
        return provider == null ? null : provider.goggles(context);
    }

    @Nullable
    public static synchronized PartialModel hat(BlazeRenderContext context) {
        var provider = PROVIDERS.get(context.state().getBlock());
        return provider == null ? null : provider.hat(context);
    }

    public static void apply(BlazeBurnerRenderer.BlazeBurnerRenderData data, BlazeRenderContext context) {
        var goggles = goggles(context);
        if (goggles != null) {
            // Full brightness packed light
            data.goggles = CachedBuffers.partial(goggles, context.state())
                    .light(15728880)
                    .extractRenderState();
        }

        var hat = hat(context);
        if (hat != null) {
            data.hat = CachedBuffers.partial(hat, context.state())
                    .light(15728880)
                    .extractRenderState();
            data.hatScale = false;
            // The hat is turned half a turn about Y: on its own when no horizontal angle is set,
            // otherwise on top of that angle.
            data.hatAngle = data.horizontalAngle == null
                    ? new Quaternionf().setAngleAxis(Mth.PI, 0, 1, 0)
                    : new Quaternionf(data.horizontalAngle).rotateY(Mth.PI);
        }
    }
}
