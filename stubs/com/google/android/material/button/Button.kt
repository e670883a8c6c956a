/* Stand-ins for Material components' buttons: plain views with the fields that are read. */
package com.google.android.material.button

import android.content.Context
import android.widget.Button
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import unnamed.ViewAccessibilityDelegate

/** A row of MaterialButtons; each one added gets the delegate that reports its column. */
class MaterialButtonToggleGroup(context: Context) : LinearLayout(context) {
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is MaterialButton) child.setAccessibilityDelegate(ViewAccessibilityDelegate(6, this))
        super.addView(child, index, params)
    }
}

/** checked is whether the button is checked. */
class MaterialButton(context: Context) : Button(context) {
    @JvmField var checked = false
}
