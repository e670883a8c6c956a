/*
 * Lists the app's packages.
 */
package unnamed;

import java.util.List;

public final class PackageListProvider {
    public static List<AppPackage> getPackages() {
        return PackageRegistry.packages;
    }
}
