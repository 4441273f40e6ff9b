// Stand-in for Minecraft.
package net.minecraft.network;

import io.netty.buffer.*;
import java.nio.charset.*;

public class FriendlyByteBuf {
    private final ByteBuf source;
    public FriendlyByteBuf(ByteBuf source) { this.source = source; }
    public void writeVarInt(int value) {
        for (; (value & ~0x7F) != 0; value >>>= 7)
            source.writeByte(value & 0x7F | 0x80);
        source.writeByte(value);
    }
    public int readVarInt() {
        int value = 0;
        for (int shift = 0, read = 0x80; (read & 0x80) != 0; shift += 7)
            value |= ((read = source.readByte()) & 0x7F) << shift;
        return value;
    }
    public void writeUtf(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        source.writeBytes(bytes);
    }
    public String readUtf() {
        byte[] bytes = new byte[readVarInt()];
        source.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
    public void writeFloat(float value) { source.writeFloat(value); }
    public float readFloat() { return source.readFloat(); }
}
