/*
 * Robolectric tests of app start-up. Launching MainActivity must find the feature-flag override
 * provider installed and the native libraries loaded. It must hold drawing behind the splash until
 * the activity is resumed. Afterwards the React host's current context must point at the activity,
 * and the calls module it registers must be the one held by the bridge. Back handling is checked
 * on either side of API 30, and a cached package lifecycle listener list makes the application
 * throw. Both SDK_INT and the cached listeners are static, so @After puts them back and later
 * tests do not inherit the changes.
 */
package ai.exato.agent

import android.os.Build
import com.facebook.react.ReactApplication
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.react.views.view.isEdgeToEdgeFeatureFlagOn
import com.facebook.soloader.SoLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import unnamed.AppLifecycle
import unnamed.ExafoneCallsBridge
import unnamed.FeatureFlagOverrides

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun restore() {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        AppLifecycle.cachedListeners = null
    }

    @Test
    fun launchRunsTheStableTrackAndShowsReactContentOnceItAppears() {
        val flags = ReactNativeFeatureFlagsCxxInterop.provider as FeatureFlagOverrides
        // The provider must report exactly variant 1, so changing its default breaks this line
        // first.
        assertEquals(1, flags.variant)
        assertTrue("appmodules" in SoLoader.loadedLibraries && isEdgeToEdgeFeatureFlagOn)

        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val content = controller.get().findViewById<android.view.View>(android.R.id.content)
        // dispatchOnPreDraw returns true when a listener cancels the draw. True here means the
        // splash listener is still returning false. After resume the listener removes itself and
        // returns true, so the dispatch yields false.
        assertTrue("splash holds drawing", content.viewTreeObserver.dispatchOnPreDraw())
        controller.start().resume().visible()
        assertFalse("splash released", content.viewTreeObserver.dispatchOnPreDraw())

        val app = RuntimeEnvironment.getApplication() as ReactApplication
        val module = app.reactHost.currentReactContext!!.nativeModules.getValue("ExafoneCalls")
        assertSame(module, ExafoneCallsBridge.moduleRef.get())
        assertSame(controller.get(), app.reactHost.currentReactContext!!.currentActivity)
    }

    @Test
    fun backMovesTheTaskBackUpToApi30AndFinishesAfter() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
        // At SDK 30, back leaves the activity running. Once SDK_INT reads 35, the same call
        // finishes it.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test(expected = IllegalStateException::class)
    fun aPackageLifecycleListenerIsRejected() {
        // Any non-null cached listener list makes onConfigurationChanged throw
        // IllegalStateException. The @After step resets it to null.
        AppLifecycle.cachedListeners = listOf("listener")
        RuntimeEnvironment.getApplication().onConfigurationChanged(android.content.res.Configuration())
    }
}
