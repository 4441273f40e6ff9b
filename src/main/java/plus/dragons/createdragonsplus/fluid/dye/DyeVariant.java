package plus.dragons.createdragonsplus.fluid.dye;

import net.minecraft.resources.*;

public record DyeVariant(Identifier id, int color) {
}
