/*
 * A file's size in bytes and its last modification time in ms since the epoch.
 */
package unnamed;

public final class FileMetadata {
    public final long size;
    public final long lastModified;

    public FileMetadata(long size, long lastModified) {
        this.size = size;
        this.lastModified = lastModified;
    }
}
