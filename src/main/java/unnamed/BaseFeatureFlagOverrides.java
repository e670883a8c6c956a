/*
 * Feature-flag overrides of the experimental track; variant picks the set within a track.
 */
package unnamed;

import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsProvider;

public class BaseFeatureFlagOverrides implements ReactNativeFeatureFlagsProvider {
    public final int variant;

    public BaseFeatureFlagOverrides(int variant) {
        this.variant = variant;
    }
}
