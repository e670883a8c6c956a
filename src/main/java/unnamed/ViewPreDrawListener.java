/*
 * Holds back a view's drawing while the splash screen is kept, then removes itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final int kind;

    public ViewPreDrawListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        if (SplashScreenState.keepOnScreen()) {
            return false;
        }
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
