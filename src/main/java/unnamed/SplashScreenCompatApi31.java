/*
 * The splash screen from Android 12 on, where the platform draws it: it is removed at once when
 * the platform lets it go.
 */
package unnamed;

import android.app.Activity;
import android.window.SplashScreenView;

public final class SplashScreenCompatApi31 extends SplashScreenCompat {
    public SplashScreenCompatApi31(Activity activity) {
        super(activity);
    }

    @Override
    public void install() {
        super.install();
        activity.getSplashScreen().setOnExitAnimationListener(SplashScreenView::remove);
    }
}
