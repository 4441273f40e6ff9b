/*
 * Declares a boolean attachment, saved with its holder through Codec.BOOL, that marks dragon's
 * breath clouds made by open pipes.
 */
package plus.dragons.createdragonsplus.registry;

import com.mojang.serialization.Codec;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

import plus.dragons.createdragonsplus.CreateDragonsPlus;

public final class CDPAttachments {
    public static final AttachmentType<Boolean> DRAGON_BREATH_CLOUD = AttachmentRegistry.createPersistent(CreateDragonsPlus.id("dragon_breath_cloud"), Codec.BOOL);

    private CDPAttachments() {
    }
}
