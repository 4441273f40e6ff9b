// Stand-in for Minecraft; ints are written whole.
package net.minecraft.network;

import io.netty.buffer.*;
import java.nio.charset.*;

public class FriendlyByteBuf {
    private final ByteBuf source;
    public FriendlyByteBuf(ByteBuf source) { this.source = source; }
    public void writeVarInt(int value) { source.writeInt(value); }
    public int readVarInt() { return source.readInt(); }
    public void writeUtf(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        source.writeBytes(bytes);
    }
    /**
     * Reads any length in this stub, unlike Minecraft, which rejects strings over its maximum
     * length.
     */
    public String readUtf() {
        byte[] bytes = new byte[readVarInt()];
        source.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
    public void writeFloat(float value) { source.writeFloat(value); }
    public float readFloat() { return source.readFloat(); }
}
