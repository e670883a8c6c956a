/*
 * Shows the splash screen over an activity's content: the content does not draw while the
 * keep-on-screen condition holds.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * install resets the shared contentAppeared flag. setKeepOnScreenCondition then holds back drawing
 * of the content view with a pre-draw listener that checks the condition on each draw pass.
 */
public class SplashScreenCompat {
    public final Activity activity;

    public SplashScreenCompat(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        SplashScreenState.contentAppeared = false;
    }

    public void setKeepOnScreenCondition(KeepOnScreenCondition condition) {
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (condition.shouldKeepOnScreen()) {
                    // Returning false cancels this draw pass, so the content stays hidden and the
                    // check runs again on the next pass.
                    return false;
                }
                // Once the condition clears, the listener removes itself, so later frames draw
                // without the check.
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }
}
