/*
 * What deserializing serialized class metadata reads from: its string table, the components that
 * find classes, and its table of types.
 */
package unnamed;

public final class DeserializationState {
    public final NameResolver nameResolver;
    public final ResolverComponents components;
    public final TypeTable typeTable;

    public DeserializationState(NameResolver nameResolver, ResolverComponents components, TypeTable typeTable) {
        this.nameResolver = nameResolver;
        this.components = components;
        this.typeTable = typeTable;
    }
}
