/* Stand-in for React Native's feature flags: it records the overrides that the app sets. */
package com.facebook.react.internal.featureflags

interface ReactNativeFeatureFlagsProvider

object ReactNativeFeatureFlagsCxxInterop {
    var provider: ReactNativeFeatureFlagsProvider? = null

    fun override(provider: ReactNativeFeatureFlagsProvider) {
        this.provider = provider
    }
}
