package plus.dragons.createdragonsplus.registry;

import com.mojang.serialization.*;

import net.fabricmc.fabric.api.attachment.v1.*;

import plus.dragons.createdragonsplus.*;

public final class CDPAttachments {
    public static final AttachmentType<Boolean> DRAGON_BREATH_CLOUD = AttachmentRegistry.createPersistent(CreateDragonsPlus.id("dragon_breath_cloud"), Codec.BOOL);

    private CDPAttachments() {
    }
}
