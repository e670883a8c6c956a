/*
 * A destination of bytes that can be flushed.
 */
package unnamed;

public interface SinkBase {
    void flush();
}
