/*
 * The emoji font provider found on the device, with the loader that fetches its font.
 */
package unnamed;

public final class ProviderHolder {
    public final MetadataLoader loader;

    public ProviderHolder(MetadataLoader loader) {
        this.loader = loader;
    }
}
