/*
 * Makes type arguments.
 */
package unnamed;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class TypeArguments {
    /** The invariant argument of that type, as String in List<String>. */
    public static TypeArgument argumentOf(KType type) {
        return new TypeArgument(KTypeProjection.invariant(type));
    }
}
