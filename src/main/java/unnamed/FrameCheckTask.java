/*
 * Checks a track for frames since the last check: none means muted. A change of state is sent to
 * JS as mediaStreamTrackMuteChanged {pcId, trackId, muted}.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import java.util.TimerTask;

public final class FrameCheckTask extends TimerTask {
    public final TrackFrameAdapter adapter;
    private int lastFrames;

    public FrameCheckTask(TrackFrameAdapter adapter) {
        this.adapter = adapter;
        this.lastFrames = adapter.frames.get();
    }

    @Override
    public void run() {
        int frames = adapter.frames.get();
        boolean muted = frames == lastFrames;
        lastFrames = frames;
        if (muted != adapter.muted) {
            adapter.muted = muted;
            WritableMap params = Arguments.createMap();
            params.putInt("pcId", adapter.watcher.pcId);
            params.putString("trackId", adapter.trackId);
            params.putBoolean("muted", muted);
            adapter.watcher.module.sendEvent("mediaStreamTrackMuteChanged", params);
        }
    }
}
