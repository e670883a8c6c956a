/*
 * The initial capacity a hash map needs to hold a number of entries without rehashing
 * (kotlin-stdlib's mapCapacity).
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class MapSizing {
    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
