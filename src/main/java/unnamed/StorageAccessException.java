/*
 * A file or document could not be opened.
 */
package unnamed;

public class StorageAccessException extends RuntimeException {
    public StorageAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
