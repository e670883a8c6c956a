/*
 * A scroll view's accessibility actions by the names JS gives them.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public final class ScrollViewAttributes {
    public static final Map<String, Integer> ATTRIBUTES = Map.of(
            "scrollForward", AccessibilityNodeInfo.ACTION_SCROLL_FORWARD,
            "scrollBackward", AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
}
