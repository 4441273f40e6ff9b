/*
 * A dye color as its identifier and its color as an int.
 */
package plus.dragons.createdragonsplus.fluid.dye;

import net.minecraft.resources.Identifier;

public record DyeVariant(Identifier id, int color) {
}
