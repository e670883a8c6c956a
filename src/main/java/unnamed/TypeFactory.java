/*
 * Builds Kotlin classes and types; kotlin-stdlib's ReflectionFactory does the work.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class TypeFactory extends ReflectionFactory {
    public KClass classOf(Class type) {
        return getOrCreateKotlinClass(type);
    }

    /** The type of classifier with these type arguments, e.g. List<String>. */
    public KType createType(KClassifier classifier, List<TypeArgument> arguments, boolean nullable) {
        List<KTypeProjection> projections = new ArrayList<>();
        for (TypeArgument argument : arguments) {
            projections.add(argument.projection);
        }
        return typeOf(classifier, projections, nullable);
    }
}
