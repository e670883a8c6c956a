package expo.modules.exafonecalls

import android.os.Bundle
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.lang.ref.Reference
import unnamed.BundleEventSink
import unnamed.CallEvent
import unnamed.ExafoneCallsBridge
import unnamed.IncomingCallNotifier
import unnamed.ModuleEventSink
import unnamed.NotificationHelper

/**
 * Receives FCM pushes. Every message carries a `callId`; a `type:"call"` push shows the
 * incoming call (through {@link IncomingCallNotifier}) and wakes the JS side, a
 * `type:"cancel"` push retires the call notification. Call pushes older than 40 seconds
 * are dropped. Refreshed tokens are forwarded to JS.
 */
class ExafoneMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val type = data["type"]
        val callId = data["callId"].orEmpty()

        // FCM delivery priority: 0 unknown, 1 high, 2 normal.
        val priority = message.priority
        Log.i("ExafoneCalls", "push received type=$type callId=$callId priority=$priority")

        if (callId.isEmpty()) return
        when (type) {
            "call" -> {
                val sentAt = data["sentAt"]?.toLongOrNull()
                if (sentAt != null && System.currentTimeMillis() - sentAt > 40_000L) {
                    Log.w("ExafoneCalls", "dropping stale call push $callId")
                    return
                }
                val caller = data["caller"].orEmpty()
                IncomingCallNotifier.show(applicationContext, callId, caller)

                // Wake the JS side if the module is alive; a failure here is ignored.
                val bundle = Bundle().apply {
                    putString("callId", callId)
                    putString("caller", caller)
                }
                try {
                    val ref: Reference<*>? = ExafoneCallsBridge.moduleRef
                    if (ref != null) {
                        val sink: BundleEventSink? = ref.get() as ModuleEventSink?
                        if (sink != null) {
                            sink.dispatch("onWake", bundle)
                            return
                        }
                    }
                } catch (e: Throwable) {
                }
            }
            "cancel" -> {
                // Retire the shared call notification.
                val notifications = NotificationHelper(applicationContext)
                notifications.notificationManager.cancel(null, "exafone-call:$callId".hashCode())
                // Tell the app the call was cancelled.
                ExafoneCallsBridge.sendCallEvent(CallEvent("cancelled", callId, data["caller"].orEmpty()))
            }
            // Other types are ignored here.
        }
    }

    override fun onNewToken(token: String) {
        Log.i("ExafoneCalls", "FCM token refreshed")
        // The refreshed token is handed to JS.
        val bundle = Bundle().apply { putString("token", token) }
        try {
            val ref: Reference<*>? = ExafoneCallsBridge.moduleRef
            if (ref != null) {
                val sink: BundleEventSink? = ref.get() as ModuleEventSink?
                if (sink != null) {
                    sink.dispatch("onToken", bundle)
                }
            }
        } catch (e: Throwable) {
        }
    }
}
