/*
 * Bundles many unrelated tasks into one Runnable that holds up to three objects and, in run(),
 * performs the task its kind number selects, casting the stored objects to that task's types. A
 * caller must pair each kind with objects of the matching types in the matching slots, or run()
 * fails with ClassCastException. The tasks include request processing with guaranteed cleanup,
 * transport event scheduling under a guard, view transition completion, font metadata loading,
 * latch-signalled execution, and reporting WebRTC tracks and session state to JavaScript. The rest
 * forward their objects to static helpers. Any kind above 14 runs the session description branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.dialog.DialogModule;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.oney.WebRTCModule.PeerConnectionObserver;
import com.oney.WebRTCModule.WebRTCModule;
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager;
import com.zxcpoiu.incallmanager.InCallManagerModule;
import com.zxcpoiu.incallmanager.InCallProximityManager;

import java.util.Map;
import java.util.Objects;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import org.webrtc.AudioTrack;
import org.webrtc.EglRenderer;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoTrack;

public final class TaskRunnable implements Runnable {
    // Selects which of the bundled tasks run() performs.
    public final int kind;
    /**
     * What each slot holds depends on kind; for example, kind 10 expects a Runnable, an
     * AtomicReference and a CountDownLatch in first, second and third.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always builds a kind-1 transport task, with backend in first, consumer in second and payload
     * in third; the filter argument is not kept.
     */
    public TaskRunnable(TransportScheduler backend, TransportTarget consumer, Reporter filter, TransportEvent payload) {
        this.kind = 1;
        this.first = backend;
        this.second = consumer;
        this.third = payload;
    }

    /**
     * General form; kind is the third parameter, placed between the second and third objects.
     */
    public TaskRunnable(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Only kind 11 sets this; it stays null when no transceiver matches the receiver.
        RtpTransceiver transceiver = null;

        switch (this.kind) {
            case 0: {
                RequestProcessor processor = (RequestProcessor) this.first;
                ProcessingRequest request = (ProcessingRequest) this.second;
                ProcessingResource entry = (ProcessingResource) this.third;
                // The sink is read before processing starts, so the callback goes to the sink
                // present at that moment.
                ProcessingSink sink = processor.sink;
                // On success, onProcessed and then close run after the try. On failure, the
                // finally block reports and closes in the same order before the throwable
                // propagates, so the code after the catch is reached only on success.
                try {
                    processor.process(request, entry);
                } catch (Throwable t) {
                    try {
                        throw t;
                    } finally {
                        sink.onProcessed(request, entry);
                        entry.close();
                    }
                }
                sink.onProcessed(request, entry);
                entry.close();
                break;
            }
            case 1: {
                TransportScheduler backend = (TransportScheduler) this.first;
                TransportTarget consumer = (TransportTarget) this.second;
                // The consumer's backendName picks the registered backend. It is read before the
                // try, as is the getClass() null check below, so a null consumer or backend throws
                // out of run() instead of being logged.
                String transportId = consumer.backendName;
                TransportEvent payload = (TransportEvent) this.third;
                backend.getClass();
                Logger logger = TransportScheduler.LOGGER;
                try {
                    TransportBackend transport = backend.backendRegistry.get(transportId);
                    // An unknown backend name logs a warning and drops the event; nothing is
                    // scheduled.
                    if (transport == null) {
                        String message = "Transport backend '" + transportId + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                        break;
                    } else {
                        // The payload is decorated first, then a kind-1 CriticalSectionTask
                        // carrying the decorated event runs through backend.guard. A backend that
                        // is not a DecoratingBackend fails the cast here and is handled by the
                        // catch below.
                        TransportEvent eventOutput = ((DecoratingBackend) transport).decorate(payload);
                        CriticalSectionTask task = new CriticalSectionTask(backend, consumer, 1, eventOutput);
                        backend.guard.runCriticalSection(task);
                        break;
                    }
                } catch (Exception e) {
                    // Any exception from lookup, decoration or the critical section is logged with
                    // its message and swallowed.
                    logger.warning("Error scheduling event " + e.getMessage());
                    break;
                }
            }
            case 2: {
                ViewGroup parent = (ViewGroup) this.first;
                View view = (View) this.second;
                ViewTransitionRecord record = (ViewTransitionRecord) this.third;
                parent.getClass();
                // The parent ends the view's transition before the record's owner handler is told
                // the record is complete.
                parent.endViewTransition(view);
                TransitionHandler handler = record.owner.handler;
                handler.complete(record);
                break;
            }
            case 3: {
                DialogHost dialog = (DialogHost) this.first;
                Bundle args = (Bundle) this.second;
                Callback callback = (Callback) this.third;
                DialogModule.showAlert(dialog, args, callback);
                break;
            }
            case 4: {
                // Kinds 3, 4, 5, 8 and 9 forward their three objects unchanged to static helpers;
                // for kinds 4 and 5 only the listener type differs.
                EglRenderer.removeFrameListener((EglRenderer) this.first, (CountDownLatch) this.second, (EglRenderer.FrameListener) this.third);
                break;
            }
            case 5: {
                EglRenderer.removeRenderListener((EglRenderer) this.first, (CountDownLatch) this.second, (EglRenderer.RenderListener) this.third);
                break;
            }
            case 6: {
                EmojiLoaderConfig configuration = (EmojiLoaderConfig) this.first;
                LoadCallback callback = (LoadCallback) this.second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.third;
                try {
                    // A missing provider is raised as a RuntimeException so that the catch below
                    // handles it like any other failure.
                    ProviderHolder provider = FontProviders.findProvider(configuration.source);
                    if (provider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    FontMetadataLoader guarded = (FontMetadataLoader) provider.loader;
                    // The executor is handed to the loader under the loader's lock before load()
                    // is called.
                    synchronized (guarded.lock) {
                        guarded.executor = executor;
                    }

                    MetadataLoader manager = provider.loader;
                    LoaderCallbackWrapper wrapped = new LoaderCallbackWrapper(callback, executor);
                    manager.load(wrapped);
                } catch (Throwable t) {
                    callback.onFailed(t);
                    executor.shutdown();
                }
                break;
            }
            case 7: {
                FirebaseMessagingService service = (FirebaseMessagingService) this.first;
                Intent intent = (Intent) this.second;
                CompletionSource completion = (CompletionSource) this.third;
                try {
                    service.handleIntent(intent);
                } finally {
                    completion.setResult(null);
                }
                break;
            }
            case 8: {
                InCallManagerModule module = (InCallManagerModule) this.first;
                String type = (String) this.second;
                Promise promise = (Promise) this.third;
                InCallManagerModule.chooseAudioRoute(module, type, promise);
                break;
            }
            case 9: {
                InCallProximityManager manager = (InCallProximityManager) this.first;
                Context context = (Context) this.second;
                InCallManagerModule module = (InCallManagerModule) this.third;
                InCallProximityManager.setUpProximitySensing(manager, context, module);
                break;
            }
            case 10: {
                Runnable delegate = (Runnable) this.first;
                AtomicReference errorRef = (AtomicReference) this.second;
                CountDownLatch latch = (CountDownLatch) this.third;
                // Runs the delegate and keeps any throwable in errorRef instead of rethrowing it,
                // then counts the latch down once, so a thread awaiting the latch can read
                // errorRef next. If storing the error itself fails, the latch is still counted
                // down before that failure is rethrown.
                try {
                    delegate.run();
                } catch (Throwable t) {
                    try {
                        errorRef.set(t);
                    } catch (Throwable cleanup) {
                        latch.countDown();
                        throw cleanup;
                    }
                }
                latch.countDown();
                break;
            }
            case 11: {
                PeerConnectionObserver observer = (PeerConnectionObserver) this.first;
                RtpReceiver receiver = (RtpReceiver) this.second;
                MediaStream[] mediaStreams = (MediaStream[]) this.third;

                // Searches the transceivers of the observer's peer connection for one whose receiver
                // id equals the incoming receiver's id; the first match wins.
                for (RtpTransceiver item : observer.peerConnection.getTransceivers()) {
                    if (Objects.equals(item.getReceiver().id(), receiver.id())) {
                        transceiver = item;
                        break;
                    }
                }

                // With no matching transceiver, no track is recorded and no event is sent.
                if (transceiver != null) {
                    MediaStreamTrack track = receiver.track();

                    // remoteTracks, keyed by track id, records tracks already handled, so the
                    // adapter setup below runs at most once per track id.
                    if (!observer.remoteTracks.containsKey(track.id())) {
                        if (track.kind().equals("video")) {
                            VideoTrackWatcher videoTrackAdapters = observer.videoTrackAdapters;
                            VideoTrack videoTrack = (VideoTrack) track;
                            videoTrackAdapters.getClass();
                            String trackId = videoTrack.id();
                            Map adapters = videoTrackAdapters.adapters;
                            // A second adapter for the same id is refused with a warning, and the
                            // existing adapter stays in place.
                            if (adapters.containsKey(trackId)) {
                                Log.w("VideoTrackWatcher", "Attempted to add adapter twice for track ID: " + trackId);
                            } else {
                                TrackFrameAdapter adapter = new TrackFrameAdapter(videoTrackAdapters, trackId);
                                Log.d("VideoTrackWatcher", "Created adapter for " + trackId);
                                adapters.put(trackId, adapter);
                                videoTrack.addSink(adapter);
                                // A stopped adapter gets no check task. Otherwise, under the
                                // adapter's lock, any earlier task is cancelled and a new
                                // FrameCheckTask goes on the shared timer with a 3000 ms delay and
                                // a 1500 ms period.
                                if (!adapter.stopped) {
                                    synchronized (adapter) {
                                        TimerTask currentTask = adapter.checkTask;
                                        if (currentTask != null) {
                                            currentTask.cancel();
                                        }
                                        FrameCheckTask newTask = new FrameCheckTask(adapter);
                                        adapter.checkTask = newTask;
                                        videoTrackAdapters.timer.schedule(newTask, 3000L, 1500L);
                                    }
                                }
                            }
                        }
                        // Tracks of every kind are recorded, so later events for the same id skip
                        // this block.
                        observer.remoteTracks.put(track.id(), track);
                    }

                    WritableMap event = Arguments.createMap();
                    WritableArray streamsArray = Arguments.createArray();

                    for (MediaStream stream : mediaStreams) {
                        String streamId = stream.getId();
                        // streamReactTags maps a stream id to a react tag. A stream not seen before
                        // gets a random UUID tag, which is stored and reused by later events.
                        // remoteStreams maps that tag back to the stream and replaces any earlier
                        // entry.
                        String reactTag = observer.streamReactTags.get(streamId);
                        if (reactTag == null) {
                            reactTag = UUID.randomUUID().toString();
                            observer.streamReactTags.put(streamId, reactTag);
                        }
                        observer.remoteStreams.put(reactTag, stream);

                        WritableMap streamMap = Arguments.createMap();
                        streamMap.putString("streamId", stream.getId());
                        streamMap.putString("streamReactTag", reactTag);
                        WritableArray tracks = Arguments.createArray();

                        // Each stream's track list holds its video tracks first, then its audio
                        // tracks.
                        for (VideoTrack videoTrack : stream.videoTracks) {
                            WritableMap trackMap = SerializeUtils.trackToMap(observer.id, videoTrack);
                            tracks.pushMap(trackMap);
                        }

                        for (AudioTrack audioTrack : stream.audioTracks) {
                            WritableMap trackMap = SerializeUtils.trackToMap(observer.id, audioTrack);
                            tracks.pushMap(trackMap);
                        }

                        streamMap.putArray("tracks", tracks);
                        streamsArray.pushMap(streamMap);
                    }

                    event.putArray("streams", streamsArray);
                    WritableMap receiverMap = SerializeUtils.receiverToMap(observer.id, receiver);
                    event.putMap("receiver", receiverMap);
                    // The event also carries the next transceiver id as transceiverOrder and is
                    // sent as peerConnectionOnTrack.
                    event.putInt("transceiverOrder", observer.getNextTransceiverId());
                    event.putMap("transceiver", SerializeUtils.transceiverToMap(observer.id, transceiver));
                    event.putInt("pcId", observer.id);
                    observer.webRTCModule.sendEvent("peerConnectionOnTrack", event);
                }
                break;
            }
            case 12: {
                // Kinds 12 to 14 only forward their three objects, cast to the types shown, to
                // static helpers.
                PseudoSelectorManager.followSelectorState((PseudoSelectorManager) this.first, (View) this.second, (View) this.third);
                break;
            }
            case 13: {
                VideoFileRenderer.writeFrame((VideoFileRenderer) this.first, (VideoFrame.I420Buffer) this.second, (VideoFrame) this.third);
                break;
            }
            case 14: {
                WebRTCModule.setVideoEffects((WebRTCModule) this.first, (String) this.second, (ReadableArray) this.third);
                break;
            }
            // Every kind from 15 upward lands here. Without a local description, sdpInfo is an
            // empty map rather than absent. transceiversInfo comes from WebRTCModule's
            // getTransceiversInfo for the module and the peer connection, and the promise resolves
            // with both.
            default: {
                SessionInfoTask task = (SessionInfoTask) this.first;
                PeerConnection peerConnection = (PeerConnection) this.second;
                Promise promise = (Promise) this.third;
                WritableMap sdpInfo = Arguments.createMap();
                WritableMap params = Arguments.createMap();
                SessionDescription localDescription = peerConnection.getLocalDescription();
                if (localDescription != null) {
                    sdpInfo.putString("type", localDescription.type.canonicalForm());
                    sdpInfo.putString("sdp", localDescription.description);
                }
                params.putMap("sdpInfo", sdpInfo);
                params.putArray("transceiversInfo", WebRTCModule.getTransceiversInfo(task.module, peerConnection));
                promise.resolve(params);
                break;
            }
        }
    }
}
