/*
 * The activity that shows alert dialogs.
 */
package unnamed;

import android.app.Activity;

public final class DialogHost {
    public final Activity activity;

    public DialogHost(Activity activity) {
        this.activity = activity;
    }
}
