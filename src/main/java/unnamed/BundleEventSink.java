/*
 * Takes named events with a Bundle body.
 */
package unnamed;

import android.os.Bundle;

public interface BundleEventSink {
    void dispatch(String eventName, Bundle body);
}
