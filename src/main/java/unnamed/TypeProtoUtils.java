/*
 * Reads types of serialized metadata.
 */
package unnamed;

public final class TypeProtoUtils {
    // The outer type given directly, else the one at its index in the table, else null.
    public static TypeProto outerType(TypeProto type, TypeTable table) {
        if (type.outerType != null) {
            return type.outerType;
        }
        return type.outerTypeId != null ? table.types.get(type.outerTypeId) : null;
    }
}
