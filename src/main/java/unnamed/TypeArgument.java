/*
 * A type argument of a generic type, such as String in List<String>.
 */
package unnamed;

import kotlin.reflect.KTypeProjection;

public final class TypeArgument {
    public final KTypeProjection projection;

    public TypeArgument(KTypeProjection projection) {
        this.projection = projection;
    }
}
