/*
 * Formats ints in decimal, keeping the last few in IntPair's cache.
 */
package unnamed;

public final class IntFormatter {
    public static String format(int value) {
        synchronized (IntPair.CACHE) {
            return (String) IntPair.CACHE.computeIfAbsent(value, v -> String.valueOf(v));
        }
    }
}
