/*
 * Errors of the property layer.
 */
package unnamed;

public final class Errors {
    /** A property index that the record does not have. */
    public static void unknownIndex(String index) {
        throw new IllegalArgumentException("Unknown property index " + index);
    }
}
