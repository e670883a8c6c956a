/* Stand-in for Firebase's RemoteMessage: the data payload and delivered priority of a push. */
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val extras: Bundle) {
    /** The app's key-value payload; keys that FCM reserves for itself are left out. */
    val data: Map<String, String>
        get() = extras.keySet()
            .filter { !it.startsWith("google.") && !it.startsWith("gcm.") && it != "from" && it != "collapse_key" }
            .associateWith { extras.get(it).toString() }

    /** 0 unknown, 1 high, 2 normal. */
    val priority: Int
        get() = when (extras.getString("google.delivered_priority")) {
            "high" -> PRIORITY_HIGH
            "normal" -> PRIORITY_NORMAL
            else -> PRIORITY_UNKNOWN
        }

    companion object {
        const val PRIORITY_UNKNOWN = 0
        const val PRIORITY_HIGH = 1
        const val PRIORITY_NORMAL = 2
    }
}
