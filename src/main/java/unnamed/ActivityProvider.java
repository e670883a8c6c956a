/*
 * Gives the current activity to code that needs one.
 */
package unnamed;

import android.app.Activity;

public interface ActivityProvider {
    /** The current activity; throws when there is none. */
    Activity requireActivity();
}
