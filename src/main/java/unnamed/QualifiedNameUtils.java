/*
 * Qualified name helpers.
 */
package unnamed;

/**
 * Wraps the string in an Identifier and appends it as a child, so an empty owner yields just the
 * name.
 */
public final class QualifiedNameUtils {
    public static QualifiedName child(QualifiedName owner, String name) {
        return owner.child(Identifier.of(name));
    }
}
