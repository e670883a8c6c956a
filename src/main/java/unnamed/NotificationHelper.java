/*
 * Gives the NotificationManager of a context.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Looks up the manager once, at construction, with getSystemService by class, and the field keeps
 * whatever that call returned.
 */
public final class NotificationHelper {
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        notificationManager = context.getSystemService(NotificationManager.class);
    }
}
