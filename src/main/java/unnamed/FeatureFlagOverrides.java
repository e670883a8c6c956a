/*
 * Feature-flag overrides of the canary (variant 0) and stable (variant 1) tracks.
 */
package unnamed;

public final class FeatureFlagOverrides extends BaseFeatureFlagOverrides {
    public FeatureFlagOverrides(int variant) {
        super(variant);
    }
}
