/*
 * Supplies a function argument's type (or other descriptor) when asked: a Kotlin () -> Any?.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ArgumentSupplier extends Function0 {
}
