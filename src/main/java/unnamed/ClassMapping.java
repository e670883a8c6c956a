/*
 * Kotlin built-in classes (those TypeMappings uses) and the JVM classes they compile to.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLongArray;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ClassMapping {
    private static final Map<String, Class<?>> JVM_CLASSES = Map.of(
            "kotlin.Enum", Enum.class,
            "kotlin.CharSequence", CharSequence.class,
            "kotlin.collections.Collection", Collection.class,
            "kotlin.collections.Map", Map.class,
            "kotlin.concurrent.AtomicIntArray", AtomicIntegerArray.class,
            "kotlin.concurrent.AtomicLongArray", AtomicLongArray.class,
            "kotlin.concurrent.AtomicArray", AtomicReferenceArray.class);

    // The id of the JVM class of a Kotlin class, or null if it has none here.
    public static ClassIdentifier classIdFor(QualifiedName.Unsafe kotlinName) {
        Class<?> c = JVM_CLASSES.get(kotlinName.toString());
        return c == null ? null : new ClassIdentifier(new QualifiedName(c.getPackageName()), c.getSimpleName(), false);
    }
}
