/*
 * Discards all written data and only adds up the number of bytes, in a long that never decreases.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
    public long count = 0;

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        // The end >= 0 check catches int overflow: offset 5 with length Integer.MAX_VALUE wraps
        // negative and throws.
        if (offset >= 0 && offset <= bytes.length && length >= 0) {
            int end = offset + length;
            if (end <= bytes.length && end >= 0) {
                this.count += length;
                return;
            }
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final void write(byte[] bytes) {
        // Counts the whole array without bounds checks; a null array throws NullPointerException.
        this.count += bytes.length;
    }

    @Override
    public final void write(int i) {
        this.count++;
    }
}
