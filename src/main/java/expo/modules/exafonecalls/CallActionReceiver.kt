package expo.modules.exafonecalls

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.CallEvent
import unnamed.ExafoneCallsBridge
import unnamed.NotificationHelper

/** Handles the notification "Decline" action for an incoming call. */
class CallActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "expo.modules.exafonecalls.DECLINE") return
        val callId = intent.getStringExtra("exafone_call_id").orEmpty()
        val caller = intent.getStringExtra("exafone_call_caller").orEmpty()
        if (callId.isEmpty()) return

        val notifications = NotificationHelper(context)
        notifications.notificationManager.cancel(null, "exafone-call:$callId".hashCode())
        ExafoneCallsBridge.sendCallEvent(CallEvent("decline", callId, caller))
    }
}
