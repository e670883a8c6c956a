/*
 * Fills accessibility node info from a view's ViewInfo.
 */
package unnamed;

import android.content.Context;

public class AccessibilityHelper {
    /** The node reads as viewInfo's class, with its role description if it has one. */
    public static void populateViewInfo(NodeInfoCompat info, ViewInfo viewInfo, Context context) {
        info.setClassName(viewInfo.className);
        if (viewInfo.roleDescription != 0) {
            info.node.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription",
                    context.getString(viewInfo.roleDescription));
        }
    }
}
