/*
 * The string table of serialized metadata. Class names read like kotlin/collections/Map.Entry
 * (package path, then the class within it); a leading '.' marks a local class.
 */
package unnamed;

import java.util.List;

public final class NameResolver {
    public final List<String> strings;

    public NameResolver(List<String> strings) {
        this.strings = strings;
    }
}
