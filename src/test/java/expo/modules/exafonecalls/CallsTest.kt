/*
 * Robolectric tests of the calls module, end to end. Data pushes are fed to the messaging service
 * as MESSAGING_EVENT intents. Each test then checks the notification posted for the call id and
 * the last event recorded on the React context. Other tests drive the keep-alive foreground
 * service and call module functions by name, and check which settings page openSettings starts for
 * each target and SDK level. @Before launches MainActivity so that a current React context exists,
 * and @After puts SDK_INT back to 35 because several tests change it.
 */
package expo.modules.exafonecalls

import ai.exato.agent.MainActivity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Looper
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactContext
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import unnamed.ExafoneCallsBridge

@RunWith(RobolectricTestRunner::class)
class CallsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    private lateinit var activity: MainActivity
    private lateinit var js: ReactContext

    @Before
    fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        js = (app as ReactApplication).reactHost.currentReactContext!!
    }

    @After
    fun restore() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)

    private fun push(vararg data: Pair<String, String>) {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT")
        data.forEach { (k, v) -> intent.putExtra(k, v) }
        // The assertions read the outcome right after this call, so the push must be handled by
        // the time startCommand returns.
        Robolectric.buildService(ExafoneMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * The lookup uses a null tag and the String hashCode of the prefixed call id. If the posting
     * side changes either one, these lookups return null.
     */
    private fun callNotification(callId: String): Notification? =
        notifications.getNotification(null, "exafone-call:$callId".hashCode())

    /**
     * Only the most recent event is read. Its JavaOnlyMap body is converted to a HashMap so that
     * it compares equal to a plain mapOf, and Pair equality checks the event name and body
     * together.
     */
    private fun lastEvent(): Pair<String, Map<String, Any?>> =
        js.jsEvents.last().let { it.first to (it.second as JavaOnlyMap).toHashMap() }

    @Test
    fun callPushPostsTheNotificationAndWakesJs() {
        // sentAt is the current time, so this push counts as fresh.
        push("type" to "call", "callId" to "c1", "caller" to "Alice", "sentAt" to "${System.currentTimeMillis()}")
        val posted = callNotification("c1")!!
        assertEquals("Alice", posted.extras.getString(Notification.EXTRA_TEXT))
        // single() also requires exactly one action on the notification.
        assertEquals("Decline", posted.actions.single().title)
        assertEquals("onWake" to mapOf("callId" to "c1", "caller" to "Alice"), lastEvent())
    }

    @Test
    fun stalePushAndPushWithoutCallIdPostNothing() {
        // A sentAt 41 seconds in the past makes this push stale. The next push has no callId.
        // Neither may post a notification or send any JS event.
        push("type" to "call", "callId" to "c1", "sentAt" to "${System.currentTimeMillis() - 41_000}")
        push("type" to "call", "caller" to "Alice")
        assertEquals(0, notifications.size())
        assertTrue(js.jsEvents.isEmpty())
    }

    @Test
    fun cancelPushAndDeclineRetireTheCall() {
        push("type" to "call", "callId" to "c1", "caller" to "Alice")
        // A cancel push for the same call id removes its notification and reports the "cancelled"
        // action with the callId and caller.
        push("type" to "cancel", "callId" to "c1", "caller" to "Alice")
        assertNull(callNotification("c1"))
        assertEquals("onCallEvent" to mapOf("action" to "cancelled", "callId" to "c1", "caller" to "Alice"), lastEvent())

        push("type" to "call", "callId" to "c2", "caller" to "Bob")
        // Sending the decline action's PendingIntent queues the work on the main looper. Idling
        // the looper lets the decline run before the assertions.
        callNotification("c2")!!.actions.single().actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(callNotification("c2"))
        assertEquals("onCallEvent" to mapOf("action" to "decline", "callId" to "c2", "caller" to "Bob"), lastEvent())
    }

    @Test
    fun newTokenReachesJs() {
        // A token arrives as an ACTION_NEW_TOKEN intent with a "token" extra and reaches JS as
        // "onToken".
        val intent = Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "t1")
        Robolectric.buildService(ExafoneMessagingService::class.java, intent).create().startCommand(0, 1)
        assertEquals("onToken" to mapOf("token" to "t1"), lastEvent())
    }

    @Test
    fun keepAliveRunsInTheForegroundUntilTheTaskIsRemoved() {
        // With a "text" extra the foreground notification shows that text; without one it shows
        // "Ready for calls". Both cases use the same channel and the service's NOTIFICATION_ID.
        for ((intent, text) in listOf(Intent().putExtra("text", "On duty") to "On duty", Intent() to "Ready for calls")) {
            val service = Robolectric.buildService(KeepAliveService::class.java, intent).create().startCommand(0, 1).get()
            val shown = shadowOf(service).lastForegroundNotification
            assertEquals(text, shown.extras.getString(Notification.EXTRA_TEXT))
            assertEquals("exafone_ready_v1", shown.channelId)
            assertEquals(KeepAliveService.NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)
        }
        // The flag is set first so that the test can see onTaskRemoved clear it. The call takes a
        // null intent and sends "onTaskRemoved" with an empty body.
        ExafoneCallsBridge.keepAliveActive = true
        Robolectric.buildService(KeepAliveService::class.java).create().get().onTaskRemoved(null)
        assertFalse(ExafoneCallsBridge.keepAliveActive)
        assertEquals("onTaskRemoved" to emptyMap<String, Any?>(), lastEvent())
    }

    @Test
    fun moduleFunctionsStartStopAndShowCalls() {
        // callFunction invokes module functions by name. startKeepAlive hands its argument to the
        // started service as the "text" extra, and stopKeepAlive stops KeepAliveService.
        js.callFunction("ExafoneCalls", "startKeepAlive", "On duty")
        assertEquals("On duty", shadowOf(app).nextStartedService.getStringExtra("text"))
        js.callFunction("ExafoneCalls", "stopKeepAlive")
        assertEquals(KeepAliveService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)

        js.callFunction("ExafoneCalls", "showIncomingCall", "c3", "Carol")
        // The call counts as shown after showIncomingCall and as no longer shown after
        // dismissIncomingCall with the same id.
        assertEquals(true, js.callFunction("ExafoneCalls", "isIncomingCallShown", "c3"))
        js.callFunction("ExafoneCalls", "dismissIncomingCall", "c3")
        assertEquals(false, js.callFunction("ExafoneCalls", "isIncomingCallShown", "c3"))

        js.callFunction("ExafoneCalls", "setShowOnLockScreen", true)
        assertTrue(shadowOf(activity).turnScreenOn && shadowOf(activity).showWhenLocked)
        // With no current activity, setShowOnLockScreen returns null instead of throwing.
        js.currentActivity = null
        assertNull(js.callFunction("ExafoneCalls", "setShowOnLockScreen", false))

        val readiness = js.callFunction("ExafoneCalls", "getReadiness") as Map<*, *>
        // The readiness keys must come in exactly this order. sdk reflects SDK_INT, which is 35
        // here.
        assertEquals(listOf("notifications", "fullScreen", "batteryUnrestricted", "sdk", "manufacturer"), readiness.keys.toList())
        assertEquals(35, readiness["sdk"])
    }

    @Test
    fun openSettingsPicksThePageForTargetAndLevel() {
        // Sets SDK_INT, calls openSettings, then returns the action of the next activity started
        // from MainActivity.
        fun opened(target: String, sdk: Int): String? {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
            js.callFunction("ExafoneCalls", "openSettings", target)
            return shadowOf(activity).nextStartedActivity.action
        }
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", opened("notifications", 35))
        // For battery, SDK 30 opens the battery optimization list and 33 falls back to app
        // details. For fullScreen, 34 opens the full-screen intent page and 33 falls back to app
        // details.
        assertEquals("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS", opened("battery", 30))
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", opened("battery", 33))
        assertEquals("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", opened("fullScreen", 34))
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", opened("fullScreen", 33))

        // With no current activity the launch goes through the application. checkActivities(true)
        // makes Robolectric refuse intents that no activity resolves, so the app details intent is
        // registered. The notifications target must then fall back to it, with
        // FLAG_ACTIVITY_NEW_TASK set as a non-activity context needs.
        js.currentActivity = null
        shadowOf(app).checkActivities(true)
        val details = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:${app.packageName}"))
        val settings = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "Settings" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(details, settings)
        js.callFunction("ExafoneCalls", "openSettings", "notifications")
        val fallback = shadowOf(app).nextStartedActivity
        assertEquals(details.action, fallback.action)
        assertTrue(fallback.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
