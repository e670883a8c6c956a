/*
 * Connects a CallsModule to Android services for calls. Each instance is bound to a CallsModule
 * and a type code at construction, and invoke switches on that code. Depending on the code, it
 * starts or stops KeepAliveService, opens a settings page, or posts, cancels or looks up a call
 * notification whose id comes from the call id. It can also post an ActivityFlagRunnable to the
 * current activity, or return a map of permission and device state. Arguments arrive as an
 * Object[], except for code 6 and the default, which ignore them. The module context is fetched
 * fresh on each call.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import expo.modules.exafonecalls.KeepAliveService;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationActionHandler implements Function1 {
    public final int type;
    public final CallsModule module;

    public NotificationActionHandler(CallsModule module, int type) {
        this.type = type;
        this.module = module;
    }

    @Override
    public final Object invoke(Object arguments) {
        switch (this.type) {
            case 0: {
                Object[] args = (Object[]) arguments;
                String text = (String) args[0];
                Context context = CallsModule.contextOf(module);
                Intent intent = new Intent(context, KeepAliveService.class).putExtra("text", text);
                // A failed start is logged and swallowed, so the caller gets Unit even when the
                // service did not start.
                try {
                    // From API 26, background starts must go through the foreground-service path;
                    // older releases use plain startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextHelper.startForegroundService(context, intent);
                    } else {
                        context.startService(intent);
                    }
                } catch (Exception e) {
                    Log.w("ContosoCalls", "keep-alive service not started", e);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object[] args = (Object[]) arguments;
                String target = (String) args[0];
                Context context = CallsModule.contextOf(module);
                String packageName = context.getPackageName();
                // Built before the branch because it is both the default target and the fallback
                // when launching the chosen intent fails.
                Intent detailsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
                // Falls back to the app details screen when no specific settings page applies
                Intent intent;
                // Each specific page is used only on the API levels checked here: notifications
                // from 26, battery below 31, fullScreen from 34. Any other target or level, such
                // as "battery" on 33, opens the details page.
                if (target.equals("notifications") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
                } else if (target.equals("battery") && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                } else if (target.equals("fullScreen") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intent = new Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, Uri.parse("package:" + packageName));
                } else {
                    intent = detailsIntent;
                }
                Activity activity = module.getAppContext().getCurrentActivity();
                try {
                    // Without a current activity, the intent is launched from the module context
                    // with FLAG_ACTIVITY_NEW_TASK added.
                    if (activity != null) {
                        activity.startActivity(intent);
                    } else {
                        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                } catch (Exception e) {
                    // The fallback is a copy of the details intent with the same flag. If this
                    // launch also throws, the exception reaches the caller.
                    Intent fallbackIntent = new Intent(detailsIntent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(fallbackIntent);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object[] args = (Object[]) arguments;
                String callId = (String) args[0];
                String caller = (String) args[1];
                // Returns whatever IncomingCallNotifier.show returns for the call id and caller.
                return IncomingCallNotifier.show(CallsModule.contextOf(module), callId, caller);
            }
            case 3: {
                Object[] args = (Object[]) arguments;
                String callId = (String) args[0];
                Context context = CallsModule.contextOf(module);
                NotificationHelper manager = new NotificationHelper(context);
                // The id is the String hashCode of the fixed prefix plus the call id, derived
                // exactly as in case 4 so the two agree. Distinct call ids can collide. The cancel
                // uses a null tag.
                int notificationId = "exafone-call:".concat(callId).hashCode();
                manager.notificationManager.cancel(null, notificationId);
                return Unit.INSTANCE;
            }
            case 4: {
                Object[] args = (Object[]) arguments;
                String callId = (String) args[0];
                Context context = CallsModule.contextOf(module);
                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                // A missing NotificationManager counts as no notification. Otherwise, any active
                // notification with the derived id matches, whatever its tag.
                if (notificationManager != null) {
                    int notificationId = "exafone-call:".concat(callId).hashCode();
                    for (StatusBarNotification statusBarNotification : notificationManager.getActiveNotifications()) {
                        if (statusBarNotification.getId() == notificationId) {
                            return true;
                        }
                    }
                }
                return false;
            }
            case 5: {
                Object[] args = (Object[]) arguments;
                boolean enabled = (Boolean) args[0];
                Activity activity = module.getAppContext().getCurrentActivity();
                // With no current activity nothing is posted, and null is returned instead of
                // Unit.
                if (activity != null) {
                    activity.runOnUiThread(new ActivityFlagRunnable(activity, enabled, 0));
                    return Unit.INSTANCE;
                }
                return null;
            }
            case 6: {
                Context context = CallsModule.contextOf(module);
                // stopService is called even if the service never started, and its result is
                // discarded.
                context.stopService(new Intent(context, KeepAliveService.class));
                return Unit.INSTANCE;
            }
            default: {
                Context context = CallsModule.contextOf(module);
                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                PowerManager powerManager = context.getSystemService(PowerManager.class);
                // fullScreen is true below API 34, where no check is made, and from 34 it is false
                // if NotificationManager is missing. batteryUnrestricted is false without a
                // PowerManager, and manufacturer becomes empty when null.
                return MapUtils.mapOf(new Pair("notifications", new NotificationHelper(context).notificationManager.areNotificationsEnabled()), new Pair("fullScreen", Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || (notificationManager != null && notificationManager.canUseFullScreenIntent())), new Pair("batteryUnrestricted", powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName())), new Pair("sdk", Build.VERSION.SDK_INT), new Pair("manufacturer", Build.MANUFACTURER == null ? "" : Build.MANUFACTURER));
            }
        }
    }
}
