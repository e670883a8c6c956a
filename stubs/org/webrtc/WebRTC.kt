/*
 * Stand-in for WebRTC's Java API (org.webrtc): no native media engine. Tracks, streams, receivers,
 * transceivers and descriptions are plain objects; renderers keep their listeners and output.
 */
package org.webrtc

import java.io.ByteArrayOutputStream
import java.util.concurrent.CountDownLatch

open class MediaStreamTrack(private val id: String, private val kind: String) {
    fun id() = id
    fun kind() = kind
}

class AudioTrack(id: String) : MediaStreamTrack(id, "audio")

class VideoTrack(id: String) : MediaStreamTrack(id, "video") {
    @JvmField val sinks = ArrayList<VideoSink>()

    fun addSink(sink: VideoSink) {
        sinks.add(sink)
    }
}

fun interface VideoSink {
    fun onFrame(frame: VideoFrame)
}

class VideoFrame(@JvmField val buffer: I420Buffer) {
    class I420Buffer(@JvmField val data: ByteArray)
}

class MediaStream(private val id: String) {
    @JvmField val videoTracks = ArrayList<VideoTrack>()
    @JvmField val audioTracks = ArrayList<AudioTrack>()

    fun getId() = id
}

class RtpReceiver(private val id: String, private val track: MediaStreamTrack) {
    fun id() = id
    fun track() = track
}

class RtpTransceiver(val receiver: RtpReceiver)

class SessionDescription(@JvmField val type: Type, @JvmField val description: String) {
    enum class Type {
        OFFER, PRANSWER, ANSWER, ROLLBACK;

        fun canonicalForm() = name.lowercase()
    }
}

class PeerConnection {
    val transceivers = ArrayList<RtpTransceiver>()
    var localDescription: SessionDescription? = null
}

class EglRenderer {
    interface FrameListener
    interface RenderListener

    @JvmField val frameListeners = ArrayList<FrameListener>()
    @JvmField val renderListeners = ArrayList<RenderListener>()

    companion object {
        /** Render-thread part of removing a frame listener: frees the waiting caller, drops the listener. */
        @JvmStatic fun removeFrameListener(renderer: EglRenderer, latch: CountDownLatch, listener: FrameListener) {
            latch.countDown()
            renderer.frameListeners.remove(listener)
        }

        /** The same for a render listener. */
        @JvmStatic fun removeRenderListener(renderer: EglRenderer, latch: CountDownLatch, listener: RenderListener) {
            latch.countDown()
            renderer.renderListeners.remove(listener)
        }
    }
}

/** Writes frames to a Y4M stream (kept in memory). */
class VideoFileRenderer {
    @JvmField val output = ByteArrayOutputStream()
    @JvmField var frameCount = 0

    companion object {
        /** File-thread part of rendering a frame: writes its converted buffer. */
        @JvmStatic fun writeFrame(renderer: VideoFileRenderer, buffer: VideoFrame.I420Buffer, frame: VideoFrame) {
            renderer.output.write("FRAME\n".toByteArray())
            renderer.output.write(buffer.data)
            renderer.frameCount++
        }
    }
}
