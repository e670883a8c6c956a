/*
 * One property of a record: its name, annotations, value type, and index, by which its accessor
 * reads and writes it.
 */
package unnamed;

public final class KPropertyDescriptor {
    public final String name;
    public final ClassRef[] annotations;
    public final PropertyType type;
    public final int index;
    public final PropertyAccessor accessor;

    public KPropertyDescriptor(String name, ClassRef[] annotations, PropertyType type, int index, PropertyAccessor accessor) {
        this.name = name;
        this.annotations = annotations;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }

    public Object get(Object obj) {
        return accessor.getProperty(index, obj);
    }

    public void set(Object obj, Object value) {
        accessor.setProperty(index, obj, value);
    }
}
