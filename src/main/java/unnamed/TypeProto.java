/*
 * A type in serialized metadata. The type of an inner class names its outer type either directly
 * or by index in the TypeTable; both are null when there is none.
 */
package unnamed;

public final class TypeProto {
    public final TypeProto outerType;
    public final Integer outerTypeId;

    public TypeProto(TypeProto outerType, Integer outerTypeId) {
        this.outerType = outerType;
        this.outerTypeId = outerTypeId;
    }
}
