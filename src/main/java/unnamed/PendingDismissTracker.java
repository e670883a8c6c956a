/*
 * Keeps pending keys in an insertion-ordered set and, when the last one is released, posts an
 * ActivityRunnable with code 1 to the current activity's UI thread.
 */
package unnamed;

import android.app.Activity;

import java.util.LinkedHashSet;
import java.util.Set;

public final class PendingDismissTracker {
    public final ActivityProvider activityProvider;
    public final LinkedHashSet pendingKeys = new LinkedHashSet();

    public PendingDismissTracker(ActivityProvider activityProvider) {
        this.activityProvider = activityProvider;
    }

    // The UI-thread task runs only when the released key is the last one pending.
    public final void releaseKey(String key) {
        // requireActivity is called on every release, even when no task will be posted.
        Activity activity = activityProvider.requireActivity();
        Set keys = this.pendingKeys;
        // The check runs before removal. With {a, b}, releasing a leaves {b}; releasing b then
        // posts the task and empties the set. Releasing an absent key changes nothing.
        if (keys.size() == 1 && keys.contains(key)) {
            activity.runOnUiThread(new ActivityRunnable(activity, 1));
        }
        keys.remove(key);
    }
}
