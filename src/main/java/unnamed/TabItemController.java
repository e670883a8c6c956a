/*
 * A menu item shown as a tab: tabView is its selection mark, visible while the item is selected.
 */
package unnamed;

import android.view.View;

public class TabItemController {
    public final View tabView;

    public TabItemController(View tabView) {
        this.tabView = tabView;
    }

    public String getString(int resId) {
        return tabView.getContext().getString(resId);
    }
}
