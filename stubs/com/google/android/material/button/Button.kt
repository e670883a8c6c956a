/* Stand-ins for Material components' buttons: plain views with the fields that are read. */
package com.google.android.material.button

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout

/** A row of MaterialButtons. */
class MaterialButtonToggleGroup(context: Context) : LinearLayout(context) {
    companion object {
        /** Default style resource: none here. */
        const val x = 0
    }
}

/** v is whether the button is checked. */
class MaterialButton(context: Context) : Button(context) {
    @JvmField var v = false
}
