/*
 * Builds an insertion-ordered map from pairs; kotlin-stdlib's mapOf does the work.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
