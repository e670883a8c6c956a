/*
 * Collection helpers; kotlin-stdlib does the work.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CollectionsUtils {
    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    // The distinct elements in first-seen order.
    public static Set distinctSet(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
