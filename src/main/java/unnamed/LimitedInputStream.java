/*
 * Each successful read or skip subtracts from remaining, and once it reaches zero, read returns -1
 * as at end of stream. mark() stores remaining alongside the wrapped stream's mark, and reset()
 * restores it, so bytes read again after a reset count against the limit only once.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Caps the number of bytes that can be read or skipped from the wrapped stream.
public final class LimitedInputStream extends FilterInputStream {
    /**
     * -1 means no mark has been set, so reset() refuses.
     */
    public long markPosition = -1;
    public long remaining = 1024 * 1024 + 1;  // 1 MiB + 1

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public int available() throws IOException {
        // available() is clamped to the bytes still allowed.
        return (int)Math.min(in.available(), remaining);
    }

    @Override
    public synchronized void mark(int readLimit) {
        in.mark(readLimit);
        markPosition = remaining;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (remaining == 0) {
            return -1;
        }

        // Example: with len 4096 and 10 bytes left, at most 10 are requested; once remaining
        // reaches zero, the next call returns -1 at once.
        int allowed = (int)Math.min(len, remaining);
        int result = in.read(b, off, allowed);
        if (result != -1) {
            remaining -= result;
        }

        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("Mark not supported");
        } else if (markPosition == -1) {
            throw new IOException("Mark not set");
        } else {
            in.reset();
            remaining = markPosition;
        }
    }

    @Override
    public long skip(long n) throws IOException {
        // Skips are capped at remaining and subtract what was actually skipped.
        long skipped = in.skip(Math.min(n, remaining));
        remaining -= skipped;
        return skipped;
    }

    @Override
    public int read() throws IOException {
        if (remaining == 0) {
            return -1;
        } else {
            int result = in.read();
            if (result != -1) {
                remaining--;
            }
            return result;
        }
    }
}
