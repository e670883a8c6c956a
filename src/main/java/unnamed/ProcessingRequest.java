/*
 * A request that a RequestProcessor handles.
 */
package unnamed;

public interface ProcessingRequest {
}
