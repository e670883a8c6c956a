/*
 * Looks up what a view was given for accessibility.
 */
package unnamed;

import android.view.View;

public final class ViewUtils {
    /** The ViewInfo stored for the view in ViewStateStore, or null. */
    public static ViewInfo getViewInfo(View view) {
        return (ViewInfo) ViewStateStore.STATES.get(view);
    }
}
