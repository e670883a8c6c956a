/*
 * Work to run on a file or document; its result is handed to a CompletionCallback.
 */
package unnamed;

public interface ProcessInput {
    Object run(DocumentHandle handle);
}
