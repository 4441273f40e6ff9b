/*
 * Registers the server-to-client coloring catalyst payload. It sends each player a fresh snapshot
 * whenever data pack contents are synced, both on joining and after a reload, since the joined
 * flag is ignored.
 */
package plus.dragons.createdragonsplus.network;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import plus.dragons.createdragonsplus.data.map.CDPColoringCatalysts;

public final class CDPNetworking {
    private CDPNetworking() {
    }

    public static void register() {
        PayloadTypeRegistry.playS2C().register(ColoringCatalystSyncPayload.TYPE, ColoringCatalystSyncPayload.STREAM_CODEC);
        ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.register((player, joined) ->
            ServerPlayNetworking.send(player, CDPColoringCatalysts.snapshot().payload()));
    }
}
