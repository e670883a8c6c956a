/*
 * Reads names of serialized metadata.
 */
package unnamed;

public final class ProtoNameUtils {
    // The class id of the class name at index in the resolver's string table.
    public static ClassIdentifier classId(NameResolver resolver, int index) {
        String name = resolver.strings.get(index);
        boolean local = name.startsWith(".");
        String path = local ? name.substring(1) : name;
        int slash = path.lastIndexOf('/');
        return new ClassIdentifier(new QualifiedName(path.substring(0, Math.max(slash, 0)).replace('/', '.')),
                path.substring(slash + 1), local);
    }
}
