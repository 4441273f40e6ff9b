// Stand-in for Minecraft.
package net.minecraft.network;

import io.netty.buffer.*;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    /**
     * Carries no registry access, unlike Minecraft's, whose constructor also takes one.
     */
    public RegistryFriendlyByteBuf(ByteBuf source) { super(source); }
}
