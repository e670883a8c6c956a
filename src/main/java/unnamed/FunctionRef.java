/*
 * A Kotlin function reference (arity, owner class, name, JVM signature, flags); kotlin-stdlib's
 * FunctionReferenceImpl does the work.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class FunctionRef extends FunctionReferenceImpl {
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
