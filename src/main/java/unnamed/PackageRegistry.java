/*
 * The app's packages.
 */
package unnamed;

import expo.modules.exafonecalls.ExafoneCallsPackage;

import java.util.Collections;
import java.util.List;

/**
 * Built once when the class loads: an immutable one-element list holding the ExafoneCallsPackage,
 * on which add or remove throws.
 */
public final class PackageRegistry {
    public static final List<AppPackage> packages = Collections.singletonList(new ExafoneCallsPackage());
}
