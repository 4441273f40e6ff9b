// Stand-in for Minecraft.
package net.minecraft.resources;

import com.mojang.serialization.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public record Identifier(String namespace, String path) implements Comparable<Identifier> {
    public static final Codec<Identifier> CODEC = Codec.STRING.comapFlatMap(
        text -> tryParse(text) instanceof Identifier id ? DataResult.success(id) : DataResult.error(() -> "Not a valid identifier: " + text), Identifier::toString);
    public static final StreamCodec<FriendlyByteBuf, Identifier> STREAM_CODEC = ByteBufCodecs.STRING_UTF8.map(Identifier::parse, Identifier::toString);
    public Identifier {
        if (!(namespace + ":" + path).matches("[a-z0-9_.-]+:[a-z0-9_./-]+"))
            throw new IllegalArgumentException("Invalid identifier " + namespace + ":" + path);
    }
    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
    public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }
    /**
     * A leading colon gives an empty namespace, which the constructor rejects; Minecraft reads
     * ":stone" as minecraft:stone.
     */
    public static Identifier parse(String text) {
        int colon = text.indexOf(':');
        return colon < 0 ? withDefaultNamespace(text) : new Identifier(text.substring(0, colon), text.substring(colon + 1));
    }
    public static Identifier tryParse(String text) { try { return parse(text); } catch (IllegalArgumentException exception) { return null; } }
    public String getNamespace() { return namespace; }
    public String getPath() { return path; }
    public int compareTo(Identifier other) { return toString().compareTo(other.toString()); }
    public String toString() { return namespace + ":" + path; }
}
