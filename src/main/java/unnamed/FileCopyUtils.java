/*
 * Copies one file's bytes to another.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.channels.FileChannel;

public final class FileCopyUtils {
    /** Replaces to's content with from's: by channel where both streams are files, else by stream. */
    public static void copyFileWithChannelFallback(DocumentHandle from, DocumentHandle to) {
        // Try-with-resources closes both streams even when copying fails; openOutputStream(false)
        // asks for a non-appending stream, so to's old bytes are replaced rather than extended.
        try (InputStream in = from.openInputStream(); OutputStream out = to.openOutputStream(false)) {
            if (in instanceof FileInputStream && out instanceof FileOutputStream) {
                FileChannel source = ((FileInputStream) in).getChannel();
                FileChannel target = ((FileOutputStream) out).getChannel();
                // transferTo may move fewer bytes than asked, so done grows by what each call
                // moved; a 20,000-byte file might go over as 16,384 and then 3,616 bytes.
                for (long done = 0, size = source.size(); done < size; ) {
                    done += source.transferTo(done, size - done, target);
                }
            } else {
                // Otherwise bytes pass through an 8 KiB buffer; read returns -1 only at end of
                // stream, and each write passes just the count that was read.
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so callers need not declare it.
            throw new UncheckedIOException(e);
        }
    }
}
