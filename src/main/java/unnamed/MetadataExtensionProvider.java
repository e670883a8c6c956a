/*
 * A metadata extension, registered under META-INF/services for the service loader to find.
 */
package unnamed;

public interface MetadataExtensionProvider {
}
