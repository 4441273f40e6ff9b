/*
 * Pairs an identifier with a supplier of the value. get asks the supplier on every call, so the
 * entry can be built before the value it leads to exists.
 */
package plus.dragons.createdragonsplus.api.registry;

import java.util.function.Supplier;

import net.minecraft.resources.Identifier;

public class CDPRegistryEntry<T> implements Supplier<T> {
    private final Identifier id;
    private final Supplier<T> value;

    public CDPRegistryEntry(Identifier id, Supplier<T> value) {
        this.id = id;
        this.value = value;
    }

    public Identifier getId() {
        return id;
    }

    @Override
    public T get() {
        return value.get();
    }
}
