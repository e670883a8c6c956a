/*
 * Loads the emoji font metadata and reports to the callback.
 */
package unnamed;

public interface MetadataLoader {
    void load(LoadCallback callback);
}
