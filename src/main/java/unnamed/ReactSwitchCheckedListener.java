/*
 * Passes every checked-state change of a compound button, with the button and its new state, on to
 * ReactSwitchManager.sendChangeEvent.
 */
package unnamed;

import android.widget.CompoundButton;

import com.facebook.react.views.switchview.ReactSwitchManager;

public final class ReactSwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ReactSwitchManager.sendChangeEvent(compoundButton, isChecked);
    }
}
