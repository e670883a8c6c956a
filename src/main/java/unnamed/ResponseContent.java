/*
 * The body of a download response.
 */
package unnamed;

public interface ResponseContent {
    /** The body's length in bytes, or -1 when unknown. */
    long contentLength();
}
