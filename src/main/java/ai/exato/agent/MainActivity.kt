package ai.exato.agent

import android.os.Build
import android.os.Bundle
import android.view.View
import com.facebook.react.bridge.ReactMarker
import unnamed.KeepOnScreenCondition
import unnamed.ReactHostActivity
import unnamed.SplashScreenCompat
import unnamed.SplashScreenCompatApi31
import unnamed.SplashScreenState
import unnamed.ViewPreDrawListener

class MainActivity : ReactHostActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    // Reading the flag makes sure the splash state is initialized first.
    SplashScreenState.enabled
    val splashScreen: SplashScreenCompat =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        SplashScreenCompatApi31(this)
      } else {
        SplashScreenCompat(this)
      }
    splashScreen.install()
    ReactMarker.addListener(SplashScreenState.markerListener)

    val content = findViewById<View>(android.R.id.content)
    content.viewTreeObserver.addOnPreDrawListener(ViewPreDrawListener(content, 1))
    splashScreen.setKeepOnScreenCondition(KeepOnScreenCondition(7))
    super.onCreate(null)
  }

  override fun onDefaultBackPressed() {
    // Only move to background on Android <= API 30 (Android 11).
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
      if (!moveTaskToBack(false)) {
        super.onDefaultBackPressed()
      }
    } else {
      super.onDefaultBackPressed()
    }
  }
}
