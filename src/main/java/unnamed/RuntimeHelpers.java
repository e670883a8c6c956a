/*
 * Builds the error for an element that must not be there.
 */
package unnamed;

import java.util.Iterator;

public final class RuntimeHelpers {
    public static IllegalStateException unexpectedElement(Iterator iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
