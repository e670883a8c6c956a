/*
 * Puts the keep-alive service in the foreground with its notification and service type.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;

import expo.modules.exafonecalls.KeepAliveService;

public final class ForegroundServiceOps {
    public static void startForegroundApi34(Service service, Notification notification, int type) {
        startForegroundApi29(service, notification, type);
    }

    public static void startForegroundApi29(Service service, Notification notification, int type) {
        service.startForeground(KeepAliveService.NOTIFICATION_ID, notification, type);
    }
}
