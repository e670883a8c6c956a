/*
 * A resource held while a request is processed; closed once the sink has been told.
 */
package unnamed;

public interface ProcessingResource extends AutoCloseable {
    @Override
    void close();
}
