/*
 * A DocumentHandle over a java.io.File; each method does the plain thing on the file.
 */
package unnamed;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;

/**
 * Each DocumentHandle call maps straight onto java.io.File or java.nio and nothing is cached, so
 * every answer reflects the file at the moment of the call.
 */
public final class FileHandle implements DocumentHandle {
    public final File file;

    public FileHandle(File file) {
        this.file = file;
    }

    @Override
    public String getFileName() {
        return file.getName();
    }

    @Override
    public boolean isDirectory() {
        return file.isDirectory();
    }

    @Override
    public boolean isFile() {
        return file.isFile();
    }

    @Override
    public Uri getUri() {
        return Uri.fromFile(file);
    }

    @Override
    public FileMetadata getMetadata() {
        // Size and time are read in two separate calls, and java.io.File gives 0 for both when the
        // file does not exist.
        return new FileMetadata(file.length(), file.lastModified());
    }

    @Override
    public Long getLastModified() {
        return file.lastModified();
    }

    @Override
    public Long getCreationTime() throws IOException {
        // Unlike the java.io calls here, reading the NIO basic attributes throws IOException when
        // they cannot be read, such as for a missing file.
        return Files.readAttributes(file.toPath(), BasicFileAttributes.class).creationTime().toMillis();
    }

    @Override
    public long length() {
        return file.length();
    }

    @Override
    public boolean exists() {
        return file.exists();
    }

    @Override
    public boolean delete() {
        return file.delete();
    }

    @Override
    public List listFiles() throws IOException {
        // Each child gets its own FileHandle, in the order File.listFiles returns them, which it
        // does not specify.
        List children = new ArrayList();
        for (File child : file.listFiles()) {
            children.add(new FileHandle(child));
        }
        return children;
    }

    @Override
    public DocumentHandle resolveChild(String name) {
        // Only the path is built; the child need not exist and nothing is created on disk.
        return new FileHandle(new File(file, name));
    }

    /** Creates an empty file of that name in this directory (parentUri is this directory's URI). */
    @Override
    public DocumentHandle createChild(String parentUri, String name) throws IOException {
        File child = new File(file, name);
        // If a file of that name already exists, createNewFile leaves it untouched and the
        // returned handle points at it.
        child.createNewFile();
        return new FileHandle(child);
    }

    @Override
    public boolean isWritable() {
        return file.canWrite();
    }

    /** A plain file has no storage info. */
    @Override
    public AccessibilityHelper getStorageInfo() {
        return null;
    }

    /** The MIME type guessed from the name, or null. */
    @Override
    public String getType() {
        // Only the name's extension is looked at, so "photo.png" gives image/png, and an unknown
        // extension gives null.
        return URLConnection.guessContentTypeFromName(file.getName());
    }

    @Override
    public InputStream openInputStream() throws IOException {
        return new FileInputStream(file);
    }

    @Override
    public OutputStream openOutputStream(boolean append) throws FileNotFoundException {
        // With append true, writes go to the end of the file; with false, the file is truncated
        // first, or created if absent.
        return new FileOutputStream(file, append);
    }

    @Override
    public ParcelFileDescriptor openFileDescriptor(String mode) {
        try {
            // parseMode turns a mode string such as "r" or "rw" into ParcelFileDescriptor flags,
            // and a FileNotFoundException is rethrown as StorageAccessException carrying the path.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        } catch (FileNotFoundException e) {
            throw new StorageAccessException(file.getPath(), e);
        }
    }

    /** The file: URI of the canonical path. */
    @Override
    public Uri createUri(ActivityProvider provider) throws IOException {
        // getCanonicalFile resolves "." and ".." segments and symbolic links, so two handles to
        // the same file give the same URI; provider is not used for plain files.
        return Uri.fromFile(file.getCanonicalFile());
    }

    @Override
    public Object process(ProcessInput input, CompletionCallback callback) {
        // input runs synchronously on the calling thread; the result goes to callback and is also
        // returned, so the caller gets it both ways.
        Object result = input.run(this);
        callback.onComplete(result);
        return result;
    }
}
