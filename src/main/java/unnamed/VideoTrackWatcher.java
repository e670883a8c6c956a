/*
 * Watches a peer connection's remote video tracks for frames: one adapter per track id counts
 * them, and checks on the shared timer tell JS when a track goes muted or comes back.
 */
package unnamed;

import com.oney.WebRTCModule.WebRTCModule;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public final class VideoTrackWatcher {
    public final int pcId;
    public final WebRTCModule module;
    public final Map<String, TrackFrameAdapter> adapters = new HashMap<>();
    public final Timer timer = new Timer("VideoTrackMutedTimer", true);

    public VideoTrackWatcher(int pcId, WebRTCModule module) {
        this.pcId = pcId;
        this.module = module;
    }
}
