/*
 * Wraps a response byte source and reports download progress as it is read. Each read adds to a
 * running total, shifts it by any resume offset, and may emit an expo-file-system.downloadProgress
 * event with the uuid and the written and expected byte counts. Throttling relies on lastEmitTime,
 * which is stored in the ProgressState shared across reads.
 */
package unnamed;

import android.os.Bundle;

public final class DownloadProgressStream extends DelegatingSource {
    public long bytesRead;
    public final ProgressBody progressInfo;

    public DownloadProgressStream(ByteSource source, ProgressBody progressInfo) {
        super(source);
        this.progressInfo = progressInfo;
    }

    @Override
    public final long read(SinkBuffer sink, long byteCount) {
        // The end-of-stream -1 adds nothing to bytesRead but is still returned.
        long read = super.read(sink, byteCount);
        long totalRead = this.bytesRead += read != -1L ? read : 0L;

        ProgressBody progressInfo = this.progressInfo;
        ProgressState progressEvent = progressInfo.progressState;
        ResponseContent body = progressInfo.body;
        long totalBytes = body != null ? body.contentLength() : -1L;

        Bundle extras = new Bundle();
        Bundle data = new Bundle();
        String offset = progressEvent.offset;
        // The resume offset shifts both counts: offset "1000", 500 bytes read and content length
        // 2000 give 1500 of 3000. A missing body makes the expected count the offset minus 1. A
        // non-numeric offset throws NumberFormatException.
        long value = totalRead + (offset != null ? Long.parseLong(offset) : 0L);
        long expectedToWrite = totalBytes + (offset != null ? Long.parseLong(offset) : 0L);

        // Emits at most every 100 ms, except when the download is complete
        long currentTime = System.currentTimeMillis();
        if (currentTime <= progressEvent.lastEmitTime + 100L && value != expectedToWrite) {
            return read;
        }
        progressEvent.lastEmitTime = currentTime;
        data.putDouble("totalBytesWritten", (double) value);
        data.putDouble("totalBytesExpectedToWrite", (double) expectedToWrite);
        extras.putString("uuid", progressEvent.id);
        extras.putBundle("data", data);
        progressEvent.emitter.sendEvent("expo-file-system.downloadProgress", extras);
        return read;
    }
}
