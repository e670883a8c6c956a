/*
 * The splash screen stays while enabled and until React content first appears.
 */
package unnamed;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;

public final class SplashScreenState {
    public static boolean enabled = true;
    public static volatile boolean contentAppeared;
    public static final ReactMarker.MarkerListener markerListener = (name, tag, instanceKey) -> {
        if (name == ReactMarkerConstants.CONTENT_APPEARED) {
            contentAppeared = true;
        }
    };

    public static boolean keepOnScreen() {
        return enabled && !contentAppeared;
    }
}
