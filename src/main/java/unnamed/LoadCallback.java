/*
 * Hears the result of loading the emoji font metadata: the font, or why it failed.
 */
package unnamed;

import android.graphics.Typeface;

public interface LoadCallback {
    void onLoaded(Typeface font);

    void onFailed(Throwable error);
}
