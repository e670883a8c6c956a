/*
 * The Kotlin type of a record property's value.
 */
package unnamed;

import kotlin.reflect.KType;

public final class PropertyType {
    public final KType type;

    public PropertyType(KType type) {
        this.type = type;
    }
}
