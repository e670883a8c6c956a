/*
 * Processes a request against a resource; the sink is told of each processed request.
 */
package unnamed;

public abstract class RequestProcessor {
    public ProcessingSink sink;

    protected RequestProcessor(ProcessingSink sink) {
        this.sink = sink;
    }

    public abstract void process(ProcessingRequest request, ProcessingResource entry);
}
