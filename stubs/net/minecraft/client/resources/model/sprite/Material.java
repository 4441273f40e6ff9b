// Stand-in for Minecraft's sprite Material.
package net.minecraft.client.resources.model.sprite;

import net.minecraft.resources.*;

public record Material(Identifier texture, boolean forceTranslucent) {
}
