/*
 * A reference to a Kotlin property.
 */
package unnamed;

import kotlin.reflect.KProperty;

public interface PropertyRef extends KProperty {
}
