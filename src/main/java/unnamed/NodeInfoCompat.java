/*
 * Wraps a platform AccessibilityNodeInfo and forwards edits to it.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Each method passes its value straight to the wrapped node, so an edit takes effect on that node
 * at once; the wrapper keeps no state of its own. The ActionCompat overload unwraps the action
 * field.
 */
public final class NodeInfoCompat {
    public final AccessibilityNodeInfo node;

    public NodeInfoCompat(AccessibilityNodeInfo node) {
        this.node = node;
    }

    public void setScrollable(boolean scrollable) {
        node.setScrollable(scrollable);
    }

    public void setHeading(boolean heading) {
        node.setHeading(heading);
    }

    public void setClassName(CharSequence className) {
        node.setClassName(className);
    }

    public void addAction(int action) {
        node.addAction(action);
    }

    public void addAction(ActionCompat action) {
        node.addAction(action.action);
    }
}
