/*
 * A video track's sink that counts the frames arriving; its check task compares the count.
 */
package unnamed;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrackFrameAdapter implements VideoSink {
    public final VideoTrackWatcher watcher;
    public final String trackId;
    public final AtomicInteger frames = new AtomicInteger();
    public volatile boolean stopped;
    // Guarded by this.
    public TimerTask checkTask;
    // The state last sent to JS.
    public boolean muted;

    public TrackFrameAdapter(VideoTrackWatcher watcher, String trackId) {
        this.watcher = watcher;
        this.trackId = trackId;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        frames.incrementAndGet();
    }
}
