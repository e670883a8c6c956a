/*
 * Completes a pending task with a result; CompletableFuture does the work.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CompletionSource extends CompletableFuture<Object> {
    public void setResult(Object result) {
        complete(result);
    }
}
