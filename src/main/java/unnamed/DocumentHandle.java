/*
 * Abstracts a file or document that may be a directory. It exposes name, type, URI, metadata, size
 * and timestamps, lists and creates children, and opens streams or a ParcelFileDescriptor. Reading
 * the creation time, listing and creating children, and making a URI can throw IOException.
 * Opening streams can also throw StorageAccessException.
 */
package unnamed;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public interface DocumentHandle {
    String getFileName();
    boolean isDirectory();
    boolean isFile();
    Uri getUri();
    FileMetadata getMetadata();
    Long getLastModified();
    Long getCreationTime() throws IOException;
    long length();
    boolean exists();
    boolean delete();
    List listFiles() throws IOException;
    DocumentHandle resolveChild(String name);
    DocumentHandle createChild(String parentUri, String name) throws IOException;
    boolean isWritable();
    AccessibilityHelper getStorageInfo();
    String getType();
    InputStream openInputStream() throws IOException, StorageAccessException;
    OutputStream openOutputStream(boolean append) throws FileNotFoundException, StorageAccessException;
    ParcelFileDescriptor openFileDescriptor(String mode);
    Uri createUri(ActivityProvider provider) throws IOException;
    Object process(ProcessInput input, CompletionCallback callback);
}
