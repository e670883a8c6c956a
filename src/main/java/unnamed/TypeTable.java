/*
 * The types of serialized metadata, referred to by index.
 */
package unnamed;

import java.util.List;

public final class TypeTable {
    public final List<TypeProto> types;

    public TypeTable(List<TypeProto> types) {
        this.types = types;
    }
}
