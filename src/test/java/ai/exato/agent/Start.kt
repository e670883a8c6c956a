/*
 * Prints what a launched MainActivity shows, without asserting anything: its title, the tree of
 * visible views under the decor view with each TextView's text, and the title and text of each
 * active notification. The test fails only if the launch itself throws.
 */
package ai.exato.agent

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Starts the app as Android does (its Application, then MainActivity) and prints what it shows. */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("${activity.title}: MainActivity shows")
        show(activity.window.decorView, "  ")
        val posted = activity.getSystemService(NotificationManager::class.java).activeNotifications
        println("Notifications posted: ${posted.size}")
        for (n in posted) {
            val extras = n.notification.extras
            println("  ${extras.getCharSequence(Notification.EXTRA_TITLE)}: ${extras.getCharSequence(Notification.EXTRA_TEXT)}")
        }
    }

    private fun show(view: View, indent: String) {
        // A view that is not VISIBLE is skipped with its whole subtree, so the children of a
        // hidden group never print.
        if (view.visibility != View.VISIBLE) return
        println(indent + view.javaClass.simpleName + ((view as? TextView)?.let { " \"${it.text}\"" } ?: ""))
        // Each level of depth adds two spaces to the indent.
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
    }
}
