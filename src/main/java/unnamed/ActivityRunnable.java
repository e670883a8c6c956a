/*
 * Work for an activity's UI thread, picked by code. Code 1: the last pending key was released, so
 * the window drops FLAG_KEEP_SCREEN_ON, which the pending keys held.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final int code;

    public ActivityRunnable(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        if (code == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
