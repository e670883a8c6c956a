/*
 * The property value types that record descriptors share.
 */
package unnamed;

public final class TypeConverters {
    public static final PropertyType booleanType = new PropertyType(ClassTypes.typeOf(Boolean.class));
    public static final PropertyType stringType = new PropertyType(ClassTypes.typeOf(String.class));
    public static final PropertyType longType = new PropertyType(ClassTypes.typeOf(Long.class));
    /** A nullable String. */
    public static final PropertyType PROPERTY_KIND = new PropertyType(ClassTypes.nullableTypeOf(String.class));
}
