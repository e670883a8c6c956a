/*
 * Kotlin types of Java classes, as kotlin-stdlib's Reflection builds them: non-null or nullable,
 * and, through factory, with type arguments.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

public final class ClassTypes {
    public static final TypeFactory factory = new TypeFactory();

    public static KType typeOf(Class type) {
        return Reflection.typeOf(type);
    }

    public static KType nullableTypeOf(Class type) {
        return Reflection.nullableTypeOf(type);
    }
}
