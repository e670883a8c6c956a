/* Stand-in for React Native's default host factory; see ReactHost.kt. */
package com.facebook.react.defaults

import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage
import com.facebook.react.runtime.ReactHostImpl

object DefaultReactHost {
    /**
     * Builds a new host on every call; React Native's caches one.
     */
    fun getDefaultReactHost(
        context: Context,
        packageList: List<ReactPackage>,
        jsMainModulePath: String = "index",
        jsBundleAssetPath: String = "index",
    ): ReactHost = ReactHostImpl(context, packageList, jsMainModulePath, jsBundleAssetPath)
}
