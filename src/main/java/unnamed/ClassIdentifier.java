/*
 * Identifies a class by its package, its name within the package (Outer.Inner) and whether it is
 * local (declared inside a function).
 */
package unnamed;

import java.util.Objects;

public final class ClassIdentifier {
    private final QualifiedName packageName;
    public final String relativeName;
    public final boolean isLocal;

    public ClassIdentifier(QualifiedName packageName, String relativeName, boolean isLocal) {
        this.packageName = packageName;
        this.relativeName = relativeName;
        this.isLocal = isLocal;
    }

    public QualifiedName packageName() {
        return packageName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassIdentifier that && packageName.equals(that.packageName)
                && relativeName.equals(that.relativeName) && isLocal == that.isLocal;
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, relativeName, isLocal);
    }
}
