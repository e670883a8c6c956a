package expo.modules.exafonecalls

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import java.lang.ref.Reference
import unnamed.BundleEventSink
import unnamed.ExafoneCallsBridge
import unnamed.ForegroundServiceOps
import unnamed.ModuleEventSink
import unnamed.NotificationBuilder
import unnamed.NotificationChannelOps

/**
 * A foreground service that shows the Exafone ready notification.
 *
 * Every start returns START_NOT_STICKY.
 */
class KeepAliveService : Service() {

  override fun onBind(intent: Intent?): IBinder? = null

  override fun onCreate() {
    super.onCreate()
    ExafoneCallsBridge.appContext = applicationContext
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // English fallback when no text was supplied.
    val text = intent?.getStringExtra("text") ?: "Ready for calls"
    val sdk = Build.VERSION.SDK_INT

    if (sdk >= Build.VERSION_CODES.O) {
      val nm = getSystemService(NotificationManager::class.java)
      if (nm != null && NotificationChannelOps.getReadyChannel(nm) == null) {
        NotificationChannelOps.prepareReadyChannel()
        val channel = NotificationChannelOps.createReadyChannel()
        NotificationChannelOps.configureChannel(channel)
        NotificationChannelOps.configureChannelFlags(channel)
        nm.createNotificationChannel(channel)
      }
    }

    // Tapping the notification opens the app.
    val launch = packageManager.getLaunchIntentForPackage(packageName)
    val contentIntent =
      launch?.let {
        PendingIntent.getActivity(
          this,
          0,
          it,
          PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
      }

    val builder = NotificationBuilder(this, "exafone_ready_v1")
    builder.notification.icon = R.drawable.notification_icon
    builder.contentTitle = NotificationBuilder.limitLength("Exafone")
    builder.contentText = NotificationBuilder.limitLength(text)
    builder.setFlag(Notification.FLAG_ONGOING_EVENT, true)
    builder.silent = true
    builder.priority = Notification.PRIORITY_LOW
    builder.category = Notification.CATEGORY_SERVICE
    builder.contentIntent = contentIntent
    val notification: Notification = builder.build()

    val serviceType =
      if (sdk >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL else 0
    try {
      when {
        sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> // Android 14
          ForegroundServiceOps.startForegroundApi34(
            this,
            notification,
            serviceType
          )
        sdk >= Build.VERSION_CODES.Q -> // Android 10
          ForegroundServiceOps.startForegroundApi29(
            this,
            notification,
            serviceType
          )
        else -> startForeground(NOTIFICATION_ID, notification)
      }
    } catch (e: Exception) {
      // The system may refuse to start the foreground service; shut down quietly.
      Log.w("ExafoneCalls", "startForeground failed", e)
      stopSelf()
      return START_NOT_STICKY
    }
    return START_NOT_STICKY
  }

  /**
   * The user swiped the app away: mark the line as down and ask JS to release it.
   */
  override fun onTaskRemoved(rootIntent: Intent?) {
    Log.i("ExafoneCalls", "app task removed: asking JS to release the SIP line")
    ExafoneCallsBridge.keepAliveActive = false
    val bundle = Bundle()
    try {
      val ref: Reference<*>? = ExafoneCallsBridge.moduleRef
      if (ref != null) {
        val sink: BundleEventSink? = ref.get() as ModuleEventSink?
        if (sink != null) {
          sink.dispatch("onTaskRemoved", bundle)
        }
      }
    } catch (e: Throwable) {
    }
    super.onTaskRemoved(rootIntent)
  }

  companion object {
    const val NOTIFICATION_ID = 3610
  }
}
