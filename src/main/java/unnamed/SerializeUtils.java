/*
 * Turns WebRTC tracks, receivers and transceivers of a peer connection into maps for JS.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import org.webrtc.MediaStreamTrack;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;

/**
 * Each builder nests the next one: a transceiver map holds its receiver's map, which holds its
 * track's map, and all three carry the same pcId. The key differs by level, with pcId on tracks
 * and peerConnectionId on receivers and transceivers.
 */
public final class SerializeUtils {
    public static WritableMap trackToMap(int pcId, MediaStreamTrack track) {
        WritableMap map = Arguments.createMap();
        map.putInt("pcId", pcId);
        map.putString("id", track.id());
        // The WebRTC track kind string, such as "audio" or "video".
        map.putString("kind", track.kind());
        return map;
    }

    public static WritableMap receiverToMap(int pcId, RtpReceiver receiver) {
        WritableMap map = Arguments.createMap();
        map.putInt("peerConnectionId", pcId);
        map.putString("id", receiver.id());
        map.putMap("track", trackToMap(pcId, receiver.track()));
        return map;
    }

    public static WritableMap transceiverToMap(int pcId, RtpTransceiver transceiver) {
        WritableMap map = Arguments.createMap();
        map.putInt("peerConnectionId", pcId);
        map.putMap("receiver", receiverToMap(pcId, transceiver.getReceiver()));
        return map;
    }
}
