/*
 * A layout whose children with a left or right (start or end) layout_gravity are drawers at that
 * edge, shown while visible.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayoutView extends FrameLayout {
    public DrawerLayoutView(Context context) {
        super(context);
        setAccessibilityDelegate(new ViewAccessibilityDelegate(this));
    }

    /** The first visible drawer, or null. */
    public View findVisibleDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int edge = Gravity.getAbsoluteGravity(getDrawerGravity(child), getLayoutDirection())
                    & Gravity.HORIZONTAL_GRAVITY_MASK;
            if ((edge == Gravity.LEFT || edge == Gravity.RIGHT) && child.getVisibility() == VISIBLE) {
                return child;
            }
        }
        return null;
    }

    /** The drawer's layout_gravity, relative (start, end) as given. */
    public int getDrawerGravity(View drawer) {
        return ((LayoutParams) drawer.getLayoutParams()).gravity;
    }
}
