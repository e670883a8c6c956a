/*
 * Accessibility state given to views (such as their ViewInfo), held weakly so that it goes with
 * the view.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewStateStore {
    public static final WeakHashMap<View, Object> STATES = new WeakHashMap<>();
}
