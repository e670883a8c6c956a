/*
 * Stand-in for React Native's host API (com.facebook.react): no JS engine runs here. The host
 * creates the native modules of the packages it is given, and its root view reports that content
 * appeared once it is attached to a window.
 */
package com.facebook.react

import android.app.Activity
import android.app.Application
import android.view.View
import com.facebook.react.bridge.BaseJavaModule
import com.facebook.react.bridge.ReactContext

interface ReactPackage {
    fun createNativeModules(reactContext: ReactContext): List<BaseJavaModule>
}

interface ReactHost {
    val currentReactContext: ReactContext?

    /** Starts the React instance for [activity] with [packages] added; returns its root view. */
    fun start(activity: Activity, packages: List<ReactPackage>): View

    /** True when JS handled the back press. */
    fun onBackPressed(): Boolean
}

interface ReactApplication {
    val reactHost: ReactHost
}

/** The autolinked packages; this app links none, its own come through its AppPackages. */
class PackageList(application: Application) {
    val packages = ArrayList<ReactPackage>()
}
