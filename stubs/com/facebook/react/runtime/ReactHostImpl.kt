/* Stand-in for React Native's bridgeless host (com.facebook.react.runtime); see ReactHost.kt. */
package com.facebook.react.runtime

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.facebook.react.ReactHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants

class ReactHostImpl(
    private val context: Context,
    private val packages: List<ReactPackage>,
    val jsMainModulePath: String,
    val jsBundleAssetPath: String,
) : ReactHost {
    @JvmField val stateTracker = StateTracker()
    override var currentReactContext: ReactContext? = null

    override fun start(activity: Activity, packages: List<ReactPackage>): View {
        val reactContext = currentReactContext ?: ReactContext(context).also { created ->
            stateTracker.enterState("start", "Execute")
            for (pkg in this.packages + packages) {
                for (module in pkg.createNativeModules(created)) created.nativeModules[module.getName()] = module
            }
            currentReactContext = created
        }
        reactContext.currentActivity = activity
        return ReactRootView(activity)
    }

    override fun onBackPressed() = false
}

/** Where JS would render; it reports that content appeared once it is attached. */
class ReactRootView(context: Context) : FrameLayout(context) {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ReactMarker.logMarker(ReactMarkerConstants.CONTENT_APPEARED)
    }
}

/** Logs the host's tasks and the states they enter. */
class StateTracker {
    val states = ArrayList<String>()

    fun enterState(label: String, state: String) {
        Log.d("ReactHost", "$label: $state")
        states.add("$label: $state")
    }
}

/** The running instance: registers the JS bundle segments it is given. */
open class ReactInstance {
    val segments = HashMap<Int, String>()

    open fun registerSegment(segmentId: Int, path: String) {
        segments[segmentId] = path
    }
}
