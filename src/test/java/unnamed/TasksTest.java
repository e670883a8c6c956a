package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactInstance;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.oney.WebRTCModule.WebRTCModule;
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager;
import com.zxcpoiu.incallmanager.InCallManagerModule;
import com.zxcpoiu.incallmanager.InCallProximityManager;

import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.webrtc.*;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<Object> log = new ArrayList<>();

    private static void run(Object a, Object b, int kind, Object c) {
        new TaskRunnable(a, b, kind, c).run();
    }

    @Test
    public void kind0ReportsAndClosesOnSuccessAndFailure() {
        RuntimeException boom = new RuntimeException();
        RequestProcessor p = new RequestProcessor((r, e) -> log.add("told")) {
            public void process(ProcessingRequest r, ProcessingResource e) {
                if (log.add("process") && log.size() > 3) throw boom;
            }
        };
        ProcessingRequest request = new ProcessingRequest() {};
        ProcessingResource entry = () -> log.add("close");
        run(p, request, 0, entry);
        assertSame(boom, assertThrows(RuntimeException.class, () -> run(p, request, 0, entry)));
        assertEquals(List.of("process", "told", "close", "process", "told", "close"), log);
    }

    @Test
    public void kind1SchedulesThroughGuardAndLogsFailures() {
        TransportScheduler.LOGGER.addHandler(new Handler() {
            public void publish(LogRecord r) { log.add(r.getMessage()); }
            public void flush() {}
            public void close() {}
        });
        TransportScheduler s = new TransportScheduler();
        s.backendRegistry.put("cct", new DecoratingBackend(Map.of("net", "wifi")));
        s.backendRegistry.put("plain", new TransportBackend() {});
        TransportTarget target = new TransportTarget("cct");
        TransportEvent event = new TransportEvent("p", Map.of("a", "1"));
        for (TransportTarget t : List.of(target, new TransportTarget("none"), new TransportTarget("plain")))
            new TaskRunnable(s, t, null, event).run();
        CriticalSectionTask task = s.scheduled.get(0);
        assertEquals(1, s.scheduled.size());
        assertSame(target, task.target);
        assertEquals(Map.of("a", "1", "net", "wifi"), task.event.metadata);
        assertEquals("Transport backend 'none' is not registered", log.get(0));
        assertTrue(log.get(1).toString().startsWith("Error scheduling event"));
    }

    @Test
    public void kind2EndsTransitionThenCompletes() {
        FrameLayout parent = new FrameLayout(ctx);
        View child = new View(ctx);
        parent.addView(child);
        parent.startViewTransition(child);
        parent.removeView(child);
        TransitionHandler handler = r -> log.add(child.getParent() == null ? r : parent);
        ViewTransitionRecord record = new ViewTransitionRecord(new ViewTransitionRecord.Owner(handler));
        run(parent, child, 2, record);
        assertEquals(List.of(record), log);
    }

    @Test
    public void forwardingKindsReachTheirHelpers() {
        Bundle args = new Bundle();
        args.putString("buttonPositive", "OK");
        run(new DialogHost(Robolectric.setupActivity(Activity.class)), args, 3, (Callback) a -> log.add(a[0]));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EglRenderer egl = new EglRenderer();
        EglRenderer.FrameListener fl = new EglRenderer.FrameListener() {};
        EglRenderer.RenderListener rl = new EglRenderer.RenderListener() {};
        egl.frameListeners.add(fl);
        egl.renderListeners.add(rl);
        CountDownLatch latch = new CountDownLatch(2);
        run(egl, latch, 4, fl);
        run(egl, latch, 5, rl);
        InCallManagerModule m = new InCallManagerModule();
        run(m, "SPEAKER_PHONE", 8, (Promise) log::add);
        InCallProximityManager pm = new InCallProximityManager();
        run(pm, ctx, 9, m);
        PseudoSelectorManager ps = new PseudoSelectorManager();
        View v = new View(ctx);
        run(ps, v, 12, parentless());
        VideoFileRenderer vr = new VideoFileRenderer();
        VideoFrame.I420Buffer buf = new VideoFrame.I420Buffer(new byte[] {1});
        run(vr, buf, 13, new VideoFrame(buf));
        WebRTCModule wm = new WebRTCModule(new ReactContext(ctx));
        run(wm, "t", 14, Arguments.createArray());
        assertEquals(List.of("buttonClicked", "SPEAKER_PHONE"), log);
        assertTrue(latch.getCount() == 0 && egl.frameListeners.isEmpty() && egl.renderListeners.isEmpty());
        assertSame(m, pm.listener);
        assertNotNull(ps.linked.get(v));
        assertEquals(1, vr.frameCount);
        assertTrue(wm.videoEffects.containsKey("t"));
    }

    private View parentless() {
        return new View(ctx);
    }

    @Test
    public void kind6HandsExecutorToLoaderAndReportsFailures() throws Exception {
        LoadCallback cb = new LoadCallback() {
            public void onLoaded(Typeface font) {}
            public void onFailed(Throwable t) { log.add(t); }
        };
        ExecutorService ex = Executors.newFixedThreadPool(1);
        run(new EmojiLoaderConfig(ctx), cb, 6, ex);
        assertTrue(ex.isShutdown());
        assertEquals("EmojiCompat font provider not available on this device.", ((Throwable) log.get(0)).getMessage());
        ResolveInfo ri = new ResolveInfo();
        ri.providerInfo = new ProviderInfo();
        ri.providerInfo.authority = "fonts";
        ri.providerInfo.packageName = "p";
        ri.providerInfo.applicationInfo = new ApplicationInfo();
        ri.providerInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), ri);
        ExecutorService ex2 = Executors.newFixedThreadPool(1);
        run(new EmojiLoaderConfig(ctx), cb, 6, ex2);
        assertTrue(ex2.awaitTermination(5, TimeUnit.SECONDS));
        assertTrue(log.get(1) instanceof PackageManager.NameNotFoundException);
    }

    public static class PushService extends FirebaseMessagingService {
        RemoteMessage received;

        @Override
        public void onMessageReceived(RemoteMessage message) {
            received = message;
            throw new IllegalStateException();
        }
    }

    @Test
    public void kind7DeliversPushAndCompletesWhenItFails() {
        PushService s = new PushService();
        CompletionSource done = new CompletionSource();
        Intent push = new Intent().putExtra("type", "call");
        assertThrows(IllegalStateException.class, () -> run(s, push, 7, done));
        assertEquals("call", s.received.getData().get("type"));
        assertTrue(done.isDone());
    }

    @Test
    public void kind10StoresErrorAndCountsDown() {
        RuntimeException boom = new RuntimeException();
        AtomicReference<Object> ref = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        run((Runnable) () -> { throw boom; }, ref, 10, latch);
        assertSame(boom, ref.get());
        assertEquals(0, latch.getCount());
    }

    @Test
    public void kind11SendsTrackEventAndWatchesVideo() {
        ReactContext rc = new ReactContext(ctx);
        PeerConnection pc = new PeerConnection();
        com.oney.WebRTCModule.c obs = new com.oney.WebRTCModule.c(new WebRTCModule(rc), 7, pc);
        VideoTrack video = new VideoTrack("v");
        AudioTrack audio = new AudioTrack("a");
        MediaStream stream = new MediaStream("s");
        stream.audioTracks.add(audio);
        stream.videoTracks.add(video);
        RtpReceiver receiver = new RtpReceiver("r", video);
        MediaStream[] streams = {stream};
        run(obs, receiver, 11, streams);
        assertTrue(rc.getJsEvents().isEmpty() && obs.g.isEmpty());
        pc.getTransceivers().add(new RtpTransceiver(new RtpReceiver("x", audio)));
        pc.getTransceivers().add(new RtpTransceiver(receiver));
        run(obs, receiver, 11, streams);
        run(obs, receiver, 11, streams);
        String tag = obs.e.get("s");
        for (int i = 0; i < 2; i++) {
            assertEquals("peerConnectionOnTrack", rc.getJsEvents().get(i).getFirst());
            assertTrue(rc.getJsEvents().get(i).getSecond().toString().startsWith("{streams=[{streamId=s, streamReactTag="
                + tag + ", tracks=[{pcId=7, id=v, kind=video}, {pcId=7, id=a, kind=audio}]}], receiver={peerConnectionId=7, id=r"));
        }
        assertSame(stream, obs.f.get(tag));
        TrackFrameAdapter adapter = obs.h.adapters.get("v");
        assertEquals(List.of(adapter), video.sinks);
        adapter.checkTask.run();
        adapter.onFrame(null);
        adapter.checkTask.run();
        assertEquals("{pcId=7, trackId=v, muted=true}", rc.getJsEvents().get(2).getSecond().toString());
        assertEquals("{pcId=7, trackId=v, muted=false}", rc.getJsEvents().get(3).getSecond().toString());
    }

    @Test
    public void kind15ResolvesSessionInfo() {
        PeerConnection pc = new PeerConnection();
        pc.getTransceivers().add(new RtpTransceiver(new RtpReceiver("r", new AudioTrack("a"))));
        SessionInfoTask task = new SessionInfoTask(new WebRTCModule(new ReactContext(ctx)));
        run(task, pc, 15, (Promise) log::add);
        pc.setLocalDescription(new SessionDescription(SessionDescription.Type.OFFER, "v=0"));
        run(task, pc, 99, (Promise) log::add);
        assertEquals("{sdpInfo={}, transceiversInfo=[{receiverId=r}]}", log.get(0).toString());
        assertEquals("{sdpInfo={type=offer, sdp=v=0}, transceiversInfo=[{receiverId=r}]}", log.get(1).toString());
    }

    @Test
    public void executeMarksCallsThenCallsBack() {
        ReactHostImpl host = new ReactHostImpl(ctx, List.of(), "", "");
        ReactInstance inst = new ReactInstance() {
            public void f(int id, String path) {
                if (id < 0) throw new IllegalStateException();
                super.f(id, path);
            }
        };
        new ExecuteCallbackFunction(host, "load", 3, "seg.js", a -> log.add(inst.getSegments().get(3))).invoke(inst);
        assertThrows(IllegalStateException.class,
            () -> new ExecuteCallbackFunction(host, "bad", -1, "x", a -> log.add("bad")).invoke(inst));
        assertEquals(List.of("load: Execute", "bad: Execute"), host.n.getStates());
        assertEquals(List.of("seg.js"), log);
    }
}
