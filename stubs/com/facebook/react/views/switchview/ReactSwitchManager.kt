/*
 * Stand-in for React Native's switch view manager: it makes the switch view, whose checked changes
 * go through ReactSwitchCheckedListener to sendChangeEvent, which sends the change event to JS.
 */
package com.facebook.react.views.switchview

import android.widget.CompoundButton
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import unnamed.ReactSwitchCheckedListener

class ReactSwitch(context: ReactContext) : CompoundButton(context)

class ReactSwitchManager {
    fun createViewInstance(context: ReactContext) =
        ReactSwitch(context).apply { setOnCheckedChangeListener(ReactSwitchCheckedListener()) }

    companion object {
        @JvmStatic fun sendChangeEvent(button: CompoundButton, checked: Boolean) {
            val event = Arguments.createMap()
            event.putInt("target", button.id)
            event.putBoolean("value", checked)
            (button.context as ReactContext).emitDeviceEvent("topChange", event)
        }
    }
}
