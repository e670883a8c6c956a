/*
 * A vertical scroll view whose scrolling can be turned off and which tells whether a descendant
 * shows in its scrolled window.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ScrollView;

public class AccessibleScrollView extends ScrollView {
    public boolean scrollEnabled = true;

    public AccessibleScrollView(Context context) {
        super(context);
        setAccessibilityDelegate(new ViewAccessibilityDelegate());
    }

    public boolean getScrollEnabled() {
        return scrollEnabled;
    }

    /** Whether any part of the descendant lies between the scroll position and the bottom edge. */
    public boolean isChildVisible(View child) {
        Rect rect = new Rect();
        child.getDrawingRect(rect);
        offsetDescendantRectToMyCoords(child, rect);
        return rect.bottom > getScrollY() && rect.top < getScrollY() + getHeight();
    }
}
