/*
 * Receives the result of work run on a file or document.
 */
package unnamed;

public interface CompletionCallback {
    void onComplete(Object result);
}
