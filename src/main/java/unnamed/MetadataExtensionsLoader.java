/*
 * The one loader of metadata extensions, which the service loader finds as MetadataExtensionProvider.
 */
package unnamed;

public final class MetadataExtensionsLoader {
    public static final MetadataExtensionsLoader instance = new MetadataExtensionsLoader();
}
