/*
 * Carries two identifier-to-identifier maps, one for fluids and one for blocks, from server to
 * client. Both use the same map codec and are written fluids first, then blocks.
 */
package plus.dragons.createdragonsplus.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

import plus.dragons.createdragonsplus.CreateDragonsPlus;

public record ColoringCatalystSyncPayload(Map<Identifier, Identifier> fluids, Map<Identifier, Identifier> blocks) implements CustomPacketPayload {
    public static final Type<ColoringCatalystSyncPayload> TYPE = new Type<>(CreateDragonsPlus.id("coloring_catalyst_sync"));
    private static final StreamCodec<RegistryFriendlyByteBuf, Map<Identifier, Identifier>> MAP_CODEC =
        ByteBufCodecs.map(HashMap::new, Identifier.STREAM_CODEC, Identifier.STREAM_CODEC);
    /**
     * The field order here is the wire order, so encoder and decoder must both list fluids before
     * blocks.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ColoringCatalystSyncPayload> STREAM_CODEC = StreamCodec.composite(
        MAP_CODEC, ColoringCatalystSyncPayload::fluids,
        MAP_CODEC, ColoringCatalystSyncPayload::blocks,
        ColoringCatalystSyncPayload::new);

    @Override
    public Type<ColoringCatalystSyncPayload> type() {
        return TYPE;
    }
}
