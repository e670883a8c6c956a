/*
 * Stand-in for react-native-webrtc (com.oney.WebRTCModule): the module sends its events to JS
 * through the React context; a peer connection's observer keeps its state in plain maps.
 */
package com.oney.WebRTCModule

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.BaseJavaModule
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import unnamed.VideoTrackWatcher

class WebRTCModule(reactContext: ReactContext) : BaseJavaModule(reactContext) {
    /** Video effect names set per track id. */
    @JvmField val videoEffects = HashMap<String, List<Any?>>()

    override fun getName() = "WebRTCModule"

    fun sendEvent(eventName: String, params: ReadableMap?) = reactContext.emitDeviceEvent(eventName, params)

    companion object {
        /** Sets the named video effects on a track. */
        @JvmStatic fun setVideoEffects(module: WebRTCModule, trackId: String, names: ReadableArray) {
            module.videoEffects[trackId] = names.toArrayList()
        }

        /** One map per transceiver of the connection. */
        @JvmStatic fun getTransceiversInfo(module: WebRTCModule, pc: PeerConnection): ReadableArray {
            val info = Arguments.createArray()
            for (t in pc.transceivers) info.pushMap(Arguments.createMap().apply { putString("receiverId", t.receiver.id()) })
            return info
        }
    }
}

/** A peer connection's observer: its module, connection id and connection, stream tags, remote tracks. */
class PeerConnectionObserver(
    @JvmField val webRTCModule: WebRTCModule,
    @JvmField val id: Int,
    @JvmField val peerConnection: PeerConnection,
) {
    /** Stream id to react tag. */
    @JvmField val streamReactTags = HashMap<String, String>()
    /** React tag to stream. */
    @JvmField val remoteStreams = HashMap<String, MediaStream>()
    /** Remote tracks by id. */
    @JvmField val remoteTracks = HashMap<String, MediaStreamTrack>()
    @JvmField val videoTrackAdapters = VideoTrackWatcher(id, webRTCModule)
    private var order = 0

    /** The order of the next transceiver. */
    fun getNextTransceiverId() = order++
}
