/*
 * A run of bytes that a ByteSink writes whole.
 */
package unnamed;

public final class ByteChunk {
    public final byte[] data;

    public ByteChunk(byte[] data) {
        this.data = data;
    }
}
