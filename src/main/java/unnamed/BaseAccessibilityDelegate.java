/*
 * The accessibility delegate that a view is given (View.setAccessibilityDelegate). Its node callback
 * gets the node wrapped in a NodeInfoCompat; delegate is the platform's default behaviour, which
 * subclasses may call directly.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class BaseAccessibilityDelegate extends View.AccessibilityDelegate {
    public final View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        onInitializeAccessibilityNodeInfo(host, new NodeInfoCompat(info));
    }

    public void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
        delegate.onInitializeAccessibilityNodeInfo(host, info.node);
    }
}
