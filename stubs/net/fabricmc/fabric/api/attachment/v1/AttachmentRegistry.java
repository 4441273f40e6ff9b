// Stand-in for Fabric API.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.*;
import net.minecraft.resources.*;

public final class AttachmentRegistry {
    /**
     * Nothing is registered here; Fabric records the type by id and rejects a duplicate id.
     */
    public static <A> AttachmentType<A> createPersistent(Identifier id, Codec<A> codec) { return new AttachmentType<>(id, codec); }
}
