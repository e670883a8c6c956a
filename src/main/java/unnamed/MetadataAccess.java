/*
 * Access to Kotlin class metadata.
 */
package unnamed;

public final class MetadataAccess {
    /** Its delegated properties: none. */
    public static final PropertyRef[] properties = {};
}
