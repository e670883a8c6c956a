/*
 * Qualified names of Kotlin built-in classes.
 */
package unnamed;

/**
 * Kotlin names of built-in classes; ClassMapping maps these same strings to JVM classes, for
 * example kotlin.concurrent.AtomicIntArray to AtomicIntegerArray.
 */
public final class BuiltinNames {
    /**
     * The first two are QualifiedName.Unsafe, the parameter type of ClassMapping.classIdFor, while
     * the rest are plain QualifiedName.
     */
    public static final QualifiedName.Unsafe enumType = new QualifiedName.Unsafe("kotlin.Enum");
    public static final QualifiedName.Unsafe charSequenceType = new QualifiedName.Unsafe("kotlin.CharSequence");
    public static final QualifiedName collectionType = new QualifiedName("kotlin.collections.Collection");
    public static final QualifiedName mapType = new QualifiedName("kotlin.collections.Map");
    public static final QualifiedName atomicIntArrayType = new QualifiedName("kotlin.concurrent.AtomicIntArray");
    public static final QualifiedName atomicLongArrayType = new QualifiedName("kotlin.concurrent.AtomicLongArray");
    public static final QualifiedName atomicArrayType = new QualifiedName("kotlin.concurrent.AtomicArray");
}
