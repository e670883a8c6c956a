/* Stand-in for SoLoader: no native code runs here, it records the libraries asked for. */
package com.facebook.soloader

import android.content.Context

object SoLoader {
    private var initialized = false
    val loadedLibraries = LinkedHashSet<String>()

    @JvmStatic fun init(context: Context, soMapping: Any?) {
        initialized = true
    }

    @JvmStatic fun loadLibrary(name: String): Boolean {
        check(initialized) { "SoLoader.init() not called" }
        return loadedLibraries.add(name)
    }
}
