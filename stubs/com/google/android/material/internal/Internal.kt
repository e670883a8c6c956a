/* Stand-ins for Material components' internal views: plain views with the fields that are read. */
package com.google.android.material.internal

import android.content.Context
import android.widget.ImageButton
import android.widget.LinearLayout
import unnamed.ViewAccessibilityDelegate

/** An image button that can be checked. */
class CheckableImageButton(context: Context) : ImageButton(context) {
    @JvmField var checked = false
    @JvmField var checkable = true

    init {
        setAccessibilityDelegate(ViewAccessibilityDelegate(4, this))
    }
}

/** A navigation menu row: checkable is whether its item is checkable. */
class NavigationMenuItemView(context: Context) : LinearLayout(context) {
    @JvmField var checkable = false

    init {
        setAccessibilityDelegate(ViewAccessibilityDelegate(8, this))
    }
}
