/*
 * Function reference of arity 2 that lets the two-argument copy be passed as a Kotlin Function2.
 * The shared INSTANCE records the target's owner class, name and JVM signature for reflective use.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CopyFileFunction extends FunctionRef implements Function2 {
    public static final CopyFileFunction INSTANCE = new CopyFileFunction(2, FileCopyUtils.class, "copyFileWithChannelFallback", "copyFileWithChannelFallback(Lexpo/modules/filesystem/unifiedfile/UnifiedFileInterface;Lexpo/modules/filesystem/unifiedfile/UnifiedFileInterface;)V", 1);

    public CopyFileFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        DocumentHandle source = (DocumentHandle) first;
        DocumentHandle target = (DocumentHandle) second;
        // The getClass() calls throw NullPointerException for a null argument before any copying
        // starts; the result is always Unit.
        source.getClass();
        target.getClass();
        FileCopyUtils.copyFileWithChannelFallback(source, target);
        return Unit.INSTANCE;
    }
}
