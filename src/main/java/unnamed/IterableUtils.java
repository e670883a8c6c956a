/*
 * Iterable helpers: a list copy, and the size to presize a collection with (10 when unknown).
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IterableUtils {
    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
