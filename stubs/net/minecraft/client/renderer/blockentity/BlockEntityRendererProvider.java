// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.gui.*;

public interface BlockEntityRendererProvider {
    record Context(Font font) {
    }
}
