/*
 * Holds one registered fluid as its identifier together with its source and flowing forms, all set
 * once in the constructor and read through getters.
 */
package plus.dragons.createdragonsplus.api.registry;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.material.Fluid;

public class CDPFluidEntry<T extends Fluid> {
    private final Identifier id;
    private final T source;
    private final T flowing;

    public CDPFluidEntry(Identifier id, T source, T flowing) {
        this.id = id;
        this.source = source;
        this.flowing = flowing;
    }

    public Identifier getId() {
        return id;
    }

    public T getSource() {
        return source;
    }

    public T getFlowing() {
        return flowing;
    }
}
