// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.*;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;

public final class ServerPlayNetworking {
    /**
     * The payload is delivered at once to the local client receivers after an encode and decode
     * round trip, instead of being sent as a packet over the player's connection.
     */
    public static <T extends CustomPacketPayload> void send(ServerPlayer player, T payload) {
        CustomPacketPayload.Type<T> type = (CustomPacketPayload.Type<T>) payload.type();
        StreamCodec<? super RegistryFriendlyByteBuf, T> codec = PayloadTypeRegistry.playS2C().codec(type);
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
        codec.encode(buffer, payload);
        ClientPlayNetworking.receive(type, codec.decode(buffer));
    }
}
