/*
 * Shows the activity over the lock screen and turns the screen on, or stops doing so.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/**
 * Applied through Activity's own show-when-locked and turn-screen-on setters on API 27 and up, and
 * through the matching window flags below that; enabled turns both behaviours on or off together.
 */
public final class ActivityFlagRunnable implements Runnable {
    public final Activity activity;
    public final boolean enabled;
    public final int kind;

    public ActivityFlagRunnable(Activity activity, boolean enabled, int kind) {
        this.activity = activity;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public void run() {
        // API 27 added setShowWhenLocked and setTurnScreenOn, and the early return keeps the
        // window-flag path from also running on those versions.
        if (Build.VERSION.SDK_INT >= 27) {
            activity.setShowWhenLocked(enabled);
            activity.setTurnScreenOn(enabled);
            return;
        }
        int flags = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;
        if (enabled) {
            activity.getWindow().addFlags(flags);
        } else {
            activity.getWindow().clearFlags(flags);
        }
    }
}
