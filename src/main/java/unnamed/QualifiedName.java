/*
 * A dotted qualified name such as kotlin.collections.Map. The unsafe form may hold special names
 * (such as <anonymous>) and does the work; the safe form wraps it.
 */
package unnamed;

/**
 * Both forms compare and hash by the name string alone, so two QualifiedNames are equal exactly
 * when their strings are. Each safe method delegates to Unsafe and wraps the result with toSafe,
 * building a new object each time.
 */
public final class QualifiedName {
    public final Unsafe unsafe;

    public QualifiedName(String name) {
        this(new Unsafe(name));
    }

    QualifiedName(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public QualifiedName child(Identifier name) {
        return unsafe.child(name).toSafe();
    }

    public QualifiedName parent() {
        return unsafe.parent().toSafe();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QualifiedName && unsafe.equals(((QualifiedName) other).unsafe);
    }

    @Override
    public int hashCode() {
        return unsafe.hashCode();
    }

    @Override
    public String toString() {
        return unsafe.name;
    }

    public static final class Unsafe {
        final String name;

        public Unsafe(String name) {
            this.name = name;
        }

        public Unsafe child(Identifier child) {
            // The empty name is the root, so a child of "" named size is "size" rather than
            // ".size", while a child of "kotlin" is "kotlin.size".
            return new Unsafe(name.isEmpty() ? child.name() : name + "." + child.name());
        }

        // The root ("") is its own parent.
        public Unsafe parent() {
            // "kotlin.collections.Map" gives "kotlin.collections". "kotlin" has no dot, so
            // lastIndexOf is -1, max makes it 0, and the parent is "".
            return new Unsafe(name.substring(0, Math.max(name.lastIndexOf('.'), 0)));
        }

        public Identifier shortName() {
            // With no dot lastIndexOf is -1, so the start is 0 and the whole name is returned:
            // "Map" gives "Map".
            return Identifier.of(name.substring(name.lastIndexOf('.') + 1));
        }

        public QualifiedName toSafe() {
            return new QualifiedName(this);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Unsafe && name.equals(((Unsafe) other).name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
