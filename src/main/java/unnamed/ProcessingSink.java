/*
 * Hears that a request was processed, whether it succeeded or failed.
 */
package unnamed;

public interface ProcessingSink {
    void onProcessed(ProcessingRequest request, ProcessingResource entry);
}
