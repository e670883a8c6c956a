/*
 * A source of bytes read in steps.
 */
package unnamed;

public interface ByteSource {
    /** Moves up to byteCount bytes into sink; returns how many, or -1 at the end. */
    long read(SinkBuffer sink, long byteCount);
}
