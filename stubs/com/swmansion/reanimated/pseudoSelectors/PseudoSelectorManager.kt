/* Stand-in for Reanimated's pseudo-selector manager: keeps which view's selector state another view follows. */
package com.swmansion.reanimated.pseudoSelectors

import android.view.View

class PseudoSelectorManager {
    @JvmField val linked = HashMap<View, View>()

    companion object {
        /** Makes the view follow the target's selector state. */
        @JvmStatic fun followSelectorState(manager: PseudoSelectorManager, view: View, target: View) {
            manager.linked[view] = target
        }
    }
}
