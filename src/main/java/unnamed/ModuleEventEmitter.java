/*
 * Sends a named event with its data from a native module to JS.
 */
package unnamed;

import android.os.Bundle;

public interface ModuleEventEmitter {
    void sendEvent(String name, Bundle body);
}
