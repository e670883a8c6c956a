/*
 * Reports a peer connection's session state through its WebRTC module.
 */
package unnamed;

import com.oney.WebRTCModule.WebRTCModule;

public final class SessionInfoTask {
    public final WebRTCModule module;

    public SessionInfoTask(WebRTCModule module) {
        this.module = module;
    }
}
