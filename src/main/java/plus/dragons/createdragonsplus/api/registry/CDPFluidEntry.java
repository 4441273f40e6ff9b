package plus.dragons.createdragonsplus.api.registry;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.material.Fluid;

/**
 * A fluid's source and flowing forms under one id. The flowing form is registered as
 * flowing_&lt;path&gt;.
 */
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
