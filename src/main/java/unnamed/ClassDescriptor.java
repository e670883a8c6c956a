/*
 * Describes a record class: its annotations, its properties in index order, and its argument types.
 */
package unnamed;

public final class ClassDescriptor {
    public final Class type;
    public final ClassRef[] annotations;
    public final KPropertyDescriptor[] properties;
    public final AnyTypeConverter[] argTypes;

    public ClassDescriptor(Class type, ClassRef[] annotations, KPropertyDescriptor[] properties, AnyTypeConverter[] argTypes) {
        this.type = type;
        this.annotations = annotations;
        this.properties = properties;
        this.argTypes = argTypes;
    }
}
