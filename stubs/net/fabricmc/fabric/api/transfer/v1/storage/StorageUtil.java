// Stand-in for Fabric API; a storage is its own single view.
package net.fabricmc.fabric.api.transfer.v1.storage;

import java.util.function.*;
import net.fabricmc.fabric.api.transfer.v1.transaction.*;

public final class StorageUtil {
    /**
     * Fabric instead walks every non-empty view of the source, moving up to maxAmount in total,
     * and returns 0 for a null storage.
     */
    public static <T> long move(Storage<T> from, Storage<T> to, Predicate<T> filter, long maxAmount, TransactionContext transaction) {
        if (!(from instanceof StorageView<?> view) || view.getAmount() <= 0 || !filter.test((T) view.getResource()))
            return 0;
        T resource = (T) view.getResource();
        long accepted;
        try (Transaction probe = transaction.openNested()) {
            accepted = to.insert(resource, from.extract(resource, maxAmount, probe), probe);
        }
        if (accepted > 0)
            try (Transaction move = transaction.openNested()) {
                if (from.extract(resource, accepted, move) == accepted && to.insert(resource, accepted, move) == accepted) {
                    move.commit();
                    return accepted;
                }
            }
        return 0;
    }
}
