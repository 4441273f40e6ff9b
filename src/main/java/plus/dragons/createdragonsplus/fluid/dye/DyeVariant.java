package plus.dragons.createdragonsplus.fluid.dye;

import net.minecraft.resources.Identifier;

/**
 * A dye colour: its id, such as minecraft:red, and its 24-bit RGB colour.
 */
public record DyeVariant(Identifier id, int color) {
}
