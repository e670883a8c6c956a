/*
 * Collects a notification's parts and builds it on a channel. notification holds the icon and
 * flags; texts are cut to 5120 characters with limitLength.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

/**
 * Callers set the fields directly, and only build reads them, copying them onto a platform
 * Notification.Builder. The icon comes from notification.icon, and setFlag toggles bits in
 * notification.flags, which build then ORs into the result. limitLength is static and build does
 * not apply it.
 */
public final class NotificationBuilder {
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public boolean silent;
    public int priority;
    public String category;
    public PendingIntent contentIntent;
    private final Notification.Builder builder;

    public NotificationBuilder(Context context, String channelId) {
        builder = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
    }

    public void setFlag(int flag, boolean set) {
        // With flags 0b0010, setFlag(0b1000, true) gives 0b1010, and then setFlag(0b0010, false)
        // gives 0b1000.
        notification.flags = set ? notification.flags | flag : notification.flags & ~flag;
    }

    public Notification build() {
        builder.setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setPriority(priority)
                .setCategory(category)
                .setContentIntent(contentIntent)
                .setOnlyAlertOnce(silent);
        // Silent also drops sound and vibration, on top of alerting only once.
        if (silent) {
            builder.setSound(null).setVibrate(null);
        }
        Notification built = builder.build();
        // The OR adds the toggled bits to those the builder already set; it cannot clear a bit the
        // builder set.
        built.flags |= notification.flags;
        return built;
    }

    public static CharSequence limitLength(CharSequence text) {
        // A 6000-character text becomes its first 5120 characters. Null or shorter text comes back
        // unchanged.
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }
}
