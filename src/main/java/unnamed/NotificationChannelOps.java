/*
 * The quiet channel of the keep-alive notification, "exafone_ready_v1": prepareReadyChannel
 * picks its name and importance, createReadyChannel makes it, and the configure steps set it up.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannelOps {
    public static final String READY_CHANNEL_ID = "exafone_ready_v1";
    private static CharSequence name;
    private static int importance;

    public static NotificationChannel getReadyChannel(NotificationManager manager) {
        return manager.getNotificationChannel(READY_CHANNEL_ID);
    }

    public static void prepareReadyChannel() {
        name = "Exafone";
        importance = NotificationManager.IMPORTANCE_LOW;
    }

    public static NotificationChannel createReadyChannel() {
        return new NotificationChannel(READY_CHANNEL_ID, name, importance);
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.setDescription("Keeps Exafone ready for calls");
        channel.setShowBadge(false);
    }

    public static void configureChannelFlags(NotificationChannel channel) {
        channel.enableLights(false);
        channel.enableVibration(false);
        channel.setSound(null, null);
    }
}
