/*
 * Names a class, such as an annotation that a record or property carries.
 */
package unnamed;

public final class ClassRef {
    public final Class type;

    public ClassRef(Class type) {
        this.type = type;
    }
}
