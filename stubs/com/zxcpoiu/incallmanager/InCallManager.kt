/*
 * Stand-in for react-native-incall-manager (com.zxcpoiu.incallmanager): no audio routing or
 * sensors; the chosen route and the proximity listener are kept.
 */
package com.zxcpoiu.incallmanager

import android.content.Context
import android.hardware.SensorManager
import com.facebook.react.bridge.Promise

class InCallManagerModule {
    @JvmField var audioRoute: String? = null

    companion object {
        /** Chooses the audio route and resolves with it. */
        @JvmStatic fun chooseAudioRoute(module: InCallManagerModule, route: String, promise: Promise) {
            module.audioRoute = route
            promise.resolve(route)
        }
    }
}

class InCallProximityManager {
    @JvmField var sensorManager: SensorManager? = null
    @JvmField var listener: InCallManagerModule? = null

    companion object {
        /** Sets up proximity sensing in the context, reporting to the module. */
        @JvmStatic fun setUpProximitySensing(manager: InCallProximityManager, context: Context, module: InCallManagerModule) {
            manager.sensorManager = context.getSystemService(SensorManager::class.java)
            manager.listener = module
        }
    }
}
