/*
 * Posts the incoming-call notification: it shows the caller, opens MainActivity full-screen and
 * has a Decline action for CallActionReceiver. Its id is the hash of "exafone-call:" + callId.
 */
package unnamed;

import ai.exato.agent.MainActivity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import expo.modules.exafonecalls.CallActionReceiver;

import kotlin.Unit;

/**
 * Builds and posts one notification per callId, and the same id keys the notification and both
 * PendingIntents, so calling show again with the same callId replaces the earlier notification and
 * updates its intents instead of adding another. It returns Unit.INSTANCE so it can stand as a
 * Kotlin function that returns Unit.
 */
public final class IncomingCallNotifier {
    public static final String CHANNEL_ID = "exafone_calls_v1";

    public static Object show(Context context, String callId, String caller) {
        NotificationManager manager = new NotificationHelper(context).notificationManager;
        // The hash can be negative. It is used unchanged as the notification id and as the request
        // code of both PendingIntents.
        int id = "exafone-call:".concat(callId).hashCode();
        // FLAG_UPDATE_CURRENT makes a repeat call for the same callId replace the extras of the
        // existing PendingIntent, and FLAG_IMMUTABLE keeps others from filling in the intent.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        Intent open = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent openIntent = PendingIntent.getActivity(context, id, open, flags);
        Intent decline = new Intent("expo.modules.exafonecalls.DECLINE").setClass(context, CallActionReceiver.class)
                .putExtra("exafone_call_id", callId).putExtra("exafone_call_caller", caller);
        PendingIntent declineIntent = PendingIntent.getBroadcast(context, id, decline, flags);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            // The channel is created only once; later calls find it and reuse it as it stands.
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Incoming calls", NotificationManager.IMPORTANCE_HIGH));
            }
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            // Before Android 8 there are no channels, so the notification's urgency is set through
            // its priority instead.
            builder = new Notification.Builder(context).setPriority(Notification.PRIORITY_MAX);
        }
        builder.setSmallIcon(R.drawable.notification_icon)
                .setContentTitle("Incoming call")
                .setContentText(caller)
                .setCategory(Notification.CATEGORY_CALL)
                .setOngoing(true)
                .setContentIntent(openIntent)
                .setFullScreenIntent(openIntent, true)
                .addAction(new Notification.Action.Builder(null, "Decline", declineIntent).build());
        // Posted with a null tag, so a later notify or cancel must use a null tag and this id to
        // reach it.
        manager.notify(null, id, builder.build());
        return Unit.INSTANCE;
    }
}
