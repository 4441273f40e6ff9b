// Stand-in for Fabric API.
package net.fabricmc.fabric.api.transfer.v1.storage;

import java.util.*;
import java.util.function.*;
import net.fabricmc.fabric.api.transfer.v1.transaction.*;

public final class StorageUtil {
    public static <T> long move(Storage<T> from, Storage<T> to, Predicate<T> filter, long maxAmount, TransactionContext transaction) {
        List<T> resources = new ArrayList<>();
        for (StorageView<T> view : from)
            if (!view.isResourceBlank() && view.getAmount() > 0 && filter.test(view.getResource()))
                resources.add(view.getResource());
        for (T resource : resources) {
            long accepted;
            try (Transaction probe = transaction.openNested()) {
                accepted = to.insert(resource, from.extract(resource, maxAmount, probe), probe);
            }
            if (accepted <= 0)
                continue;
            try (Transaction move = transaction.openNested()) {
                long extracted = from.extract(resource, accepted, move);
                if (extracted == accepted && to.insert(resource, extracted, move) == extracted) {
                    move.commit();
                    return extracted;
                }
            }
        }
        return 0;
    }
}
