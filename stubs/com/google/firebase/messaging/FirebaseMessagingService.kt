/*
 * Stand-in for Firebase Cloud Messaging's service (no Google Play services here): Android starts
 * it with a message intent, and it hands the message, or a new token, to the app's overrides
 * through TaskRunnable kind 7 before stopping that start.
 */
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder
import unnamed.CompletionSource
import unnamed.TaskRunnable

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val completion = CompletionSource()
        completion.thenRun { stopSelf(startId) }
        TaskRunnable(this, intent ?: Intent(), 7, completion).run()
        return START_NOT_STICKY
    }

    /** Handles one delivered intent. */
    fun handleIntent(intent: Intent) {
        if (intent.action == ACTION_NEW_TOKEN) {
            onNewToken(intent.getStringExtra("token").orEmpty())
        } else {
            onMessageReceived(RemoteMessage(intent.extras ?: android.os.Bundle()))
        }
    }

    companion object {
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
    }
}
