/*
 * An accessibility action, optionally with the label a screen reader speaks for it. ACTION_OPEN and
 * ACTION_CLOSE are the focus and clear-focus actions, which a node that is never focused drops.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

public final class ActionCompat {
    public static final ActionCompat ACTION_OPEN = new ActionCompat(AccessibilityAction.ACTION_FOCUS);
    public static final ActionCompat ACTION_CLOSE = new ActionCompat(AccessibilityAction.ACTION_CLEAR_FOCUS);

    public final AccessibilityAction action;

    public ActionCompat(AccessibilityAction action) {
        this.action = action;
    }

    public ActionCompat(int id, CharSequence label) {
        this(new AccessibilityAction(id, label));
    }
}
