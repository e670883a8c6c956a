/*
 * Starts a service that must go to the foreground.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ContextHelper {
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
