/*
 * Holds an immutable pair of ints with value equality and renders it as first-second, each half
 * formatted through IntFormatter.
 */
package unnamed;

import java.util.Locale;

public final class IntPair {

    public static final ValueCache CACHE = new ValueCache(new CacheConfig(3));
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only an object whose runtime class is exactly IntPair can be equal. A null argument
        // returns false.
        if (other == null || !IntPair.class.equals(other.getClass())) {
            return false;
        }
        IntPair that = (IntPair) other;
        return this.first == that.first && this.second == that.second;
    }

    @Override
    public final int hashCode() {
        // Combines the halves as first * 31 + second, so (2, 5) hashes to 67. Int overflow wraps
        // silently, and equal pairs always share a hash.
        return this.first * 31 + this.second;
    }

    @Override
    public final String toString() {
        return String.format((Locale) null, "%s-%s",
            IntFormatter.format(this.first),
            IntFormatter.format(this.second));
    }
}
