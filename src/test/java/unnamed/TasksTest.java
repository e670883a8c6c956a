/*
 * Robolectric tests run TaskRunnable on the calling thread and check what each int kind does with
 * the three objects it is given, plus one test of ExecuteCallbackFunction. Each test builds its
 * own collaborators, mostly small anonymous subclasses or lambdas, and records their callbacks in
 * log so the order of side effects can be asserted. Anything a task throws reaches the test
 * directly.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.database.*;
import android.net.Uri;
import android.graphics.Typeface;
import android.os.*;
import android.view.*;
import android.widget.*;
import com.facebook.react.bridge.*;
import com.facebook.react.runtime.*;
import com.google.firebase.messaging.*;
import com.oney.WebRTCModule.*;
import com.swmansion.reanimated.pseudoSelectors.*;
import com.zxcpoiu.incallmanager.*;
import java.io.FileNotFoundException;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import java.util.logging.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.webrtc.*;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    /**
     * JUnit builds a new instance for every test, so log starts empty in each one; ctx is the
     * Robolectric application.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<Object> log = new ArrayList<>();

    /**
     * Runs the task synchronously, so whatever it throws reaches the caller, which the
     * assertThrows calls rely on.
     */
    private static void run(Object a, Object b, int kind, Object c) {
        new TaskRunnable(a, b, kind, c).run();
    }

    @Test
    public void kind0ReportsAndCloses() {
        RequestProcessor p = new RequestProcessor((r, e) -> log.add("told")) {
            public void process(ProcessingRequest r, ProcessingResource e) {
                // ArrayList.add always returns true, so only the size decides: the first run sees
                // size 1 here, the second sees 4 (work, told, close, work), so only the second run
                // throws.
                if (log.add("work") && log.size() > 3) throw new IllegalStateException();
            }
        };
        ProcessingResource entry = () -> log.add("close");
        run(p, null, 0, entry);
        assertThrows(IllegalStateException.class, () -> run(p, null, 0, entry));
        // The second run still records told and close after its throwing work, so kind 0 reports
        // and closes the resource even when process fails, and the exception still escapes.
        assertEquals(List.of("work", "told", "close", "work", "told", "close"), log);
    }

    @Test
    public void kind1SchedulesOrLogs() {
        // Collects each record's raw, unformatted message, so log.get(0) can be compared exactly.
        TransportScheduler.LOGGER.addHandler(new StreamHandler() {
            public void publish(LogRecord r) { log.add(r.getMessage()); }
        });
        TransportScheduler s = new TransportScheduler();
        s.backendRegistry.put("cct", new DecoratingBackend(Map.of("net", "wifi")));
        s.backendRegistry.put("plain", new TransportBackend() {});
        TransportTarget target = new TransportTarget("cct");
        for (TransportTarget t : List.of(target, new TransportTarget("none"), new TransportTarget("plain")))
            new TaskRunnable(s, t, null, new TransportEvent("p", Map.of("a", "1"))).run();
        CriticalSectionTask task = s.scheduled.get(0);
        // Only the registered cct target is scheduled, and the task keeps that same target
        // instance.
        assertTrue(s.scheduled.size() == 1 && task.target == target);
        // The event's own metadata, merged with the entry the decorating backend adds.
        assertEquals(Map.of("a", "1", "net", "wifi"), task.event.metadata);
        assertEquals("Transport backend 'none' is not registered", log.get(0));
        // The plain backend overrides nothing and still ends in a logged error; cct logs nothing,
        // which keeps the none message at index 0.
        assertTrue(log.get(1).toString().startsWith("Error"));
    }

    @Test
    public void kind2EndsThenCompletes() {
        FrameLayout parent = new FrameLayout(ctx);
        View child = new View(ctx);
        parent.addView(child);
        parent.startViewTransition(child);
        // Removing a child during a started transition keeps its parent link until
        // endViewTransition, so a null parent seen by the handler shows the child was fully
        // detached before the handler ran.
        parent.removeView(child);
        TransitionHandler handler = r -> log.add(child.getParent());
        run(parent, child, 2, new ViewTransitionRecord(new ViewTransitionRecord.Owner(handler)));
        // List.of rejects null elements, hence Arrays.asList.
        assertEquals(Arrays.asList((Object) null), log);
    }

    @Test
    public void forwardingKinds() {
        run(new DialogHost(Robolectric.setupActivity(Activity.class)), new Bundle(), 3, (Callback) a -> {});
        // The frame-listener run and the render-listener run together must bring this count from 2
        // to 0.
        CountDownLatch latch = new CountDownLatch(2);
        run(new EglRenderer(), latch, 4, new EglRenderer.FrameListener() {});
        run(new EglRenderer(), latch, 5, new EglRenderer.RenderListener() {});
        InCallManagerModule m = new InCallManagerModule();
        // The stub Promise has only resolve, so log::add records the value kind 8 resolves with.
        run(m, "SPEAKER", 8, (Promise) log::add);
        InCallProximityManager pm = new InCallProximityManager();
        run(pm, ctx, 9, m);
        PseudoSelectorManager ps = new PseudoSelectorManager();
        View v = new View(ctx);
        run(ps, v, 12, v);
        VideoFileRenderer vr = new VideoFileRenderer();
        VideoFrame.I420Buffer buf = new VideoFrame.I420Buffer(new byte[0]);
        run(vr, buf, 13, new VideoFrame(buf));
        WebRTCModule wm = new WebRTCModule(new ReactContext(ctx));
        run(wm, "t", 14, Arguments.createArray());
        // Only kind 8 writes to log; the other kinds are checked through the state they leave
        // behind.
        assertEquals(List.of("SPEAKER"), log);
        assertTrue(latch.getCount() == 0 && pm.listener == m && ps.linked.get(v) == v);
        assertTrue(vr.frameCount == 1 && wm.videoEffects.containsKey("t") && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void kind6LoadsOrFails() throws Exception {
        LoadCallback cb = new LoadCallback() {
            public void onLoaded(Typeface font) {}
            public void onFailed(Throwable t) { log.add(t); }
        };
        ExecutorService ex = Executors.newFixedThreadPool(1);
        run(new EmojiLoaderConfig(ctx), cb, 6, ex);
        // With no font provider registered, the failure is exactly RuntimeException (not a
        // subclass), and the executor is shut down.
        assertTrue(ex.isShutdown() && log.get(0).getClass() == RuntimeException.class);
        ResolveInfo ri = new ResolveInfo();
        ProviderInfo pi = ri.providerInfo = new ProviderInfo();
        pi.authority = "f";
        pi.packageName = "p";
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        // Package p is named only in this resolve info and is never installed; the next run is
        // expected to fail with NameNotFoundException.
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), ri);
        ex = Executors.newFixedThreadPool(1);
        run(new EmojiLoaderConfig(ctx), cb, 6, ex);
        // awaitTermination returns true only after shutdown, so this shows the loader shuts its
        // executor down when done; a shut-down executor takes no new tasks, hence a fresh one for
        // every run.
        assertTrue(ex.awaitTermination(5, TimeUnit.SECONDS));
        assertTrue(log.get(1) instanceof PackageManager.NameNotFoundException);

        // The provider answers with no row, a failed row, then a row whose file cannot be opened.
        pi.name = FontProvider.class.getName();
        shadowOf(ctx.getPackageManager()).addOrUpdateProvider(pi);
        Robolectric.setupContentProvider(FontProvider.class, "f");
        // -1 adds no row, 1 adds a failed row, and 0 adds a success row whose file openFile
        // refuses; these give, in order, the three messages checked below.
        for (int code : new int[] {-1, 1, 0}) {
            // rows is static because Robolectric creates the provider instance itself, and it is
            // replaced before each run.
            FontProvider.rows = new MatrixCursor(new String[] {"_id", "result_code"});
            if (code >= 0) FontProvider.rows.addRow(new Object[] {1, code});
            ex = Executors.newFixedThreadPool(1);
            run(new EmojiLoaderConfig(ctx), cb, 6, ex);
            assertTrue(ex.awaitTermination(5, TimeUnit.SECONDS));
        }
        // Entries 0 and 1 come from the two earlier runs.
        assertEquals(List.of("Font fetch found no font", "Font fetch result code: 1",
            "Font could not be built into a typeface"), log.subList(2, 5).stream().map(t -> ((Throwable) t).getMessage()).toList());
    }

    /**
     * Returns whatever rows holds for any query and never opens a file; the write methods are
     * no-ops that ContentProvider requires.
     */
    public static class FontProvider extends ContentProvider {
        static MatrixCursor rows;
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return rows; }
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException { throw new FileNotFoundException(); }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void kind7DeliversAndCompletes() {
        FirebaseMessagingService service = new FirebaseMessagingService() {
            // Throwing the data's type value proves the Intent extra arrived in the RemoteMessage
            // data.
            public void onMessageReceived(RemoteMessage m) { throw new IllegalStateException(m.getData().get("type")); }
        };
        CompletionSource done = new CompletionSource();
        assertEquals("call", assertThrows(IllegalStateException.class,
            () -> run(service, new Intent().putExtra("type", "call"), 7, done)).getMessage());
        // done completes even though delivery threw.
        assertTrue(done.isDone());
    }

    @Test
    public void kind10StoresErrorAndCounts() {
        RuntimeException boom = new RuntimeException();
        AtomicReference<Object> ref = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        run((Runnable) () -> { throw boom; }, ref, 10, latch);
        // run does not throw here: kind 10 catches the error, stores it in ref and counts the
        // latch down.
        assertTrue(ref.get() == boom && latch.getCount() == 0);
    }

    @Test
    public void kind11SendsTrackEvent() {
        ReactContext rc = new ReactContext(ctx);
        PeerConnection pc = new PeerConnection();
        PeerConnectionObserver obs = new PeerConnectionObserver(new WebRTCModule(rc), 7, pc);
        VideoTrack video = new VideoTrack("v");
        MediaStream stream = new MediaStream("s");
        stream.audioTracks.add(new AudioTrack("a"));
        stream.videoTracks.add(video);
        RtpReceiver receiver = new RtpReceiver("r", video);
        MediaStream[] streams = {stream};
        // Runs before any transceiver is added; after all three runs the context holds exactly two
        // JS events.
        run(obs, receiver, 11, streams);
        pc.getTransceivers().add(new RtpTransceiver(new RtpReceiver("x", video)));
        pc.getTransceivers().add(new RtpTransceiver(receiver));
        run(obs, receiver, 11, streams);
        run(obs, receiver, 11, streams);
        String tag = obs.streamReactTags.get("s");
        // The observer generates the tag, so it is read back; the receiver's video track is listed
        // before the stream's audio track.
        assertTrue(rc.getJsEvents().get(1).toString().startsWith("(peerConnectionOnTrack, {streams=[{streamId=s, streamReactTag="
            + tag + ", tracks=[{pcId=7, id=v, kind=video}, {pcId=7, id=a, kind=audio}]}]"));
        // A single entry, despite three runs.
        assertEquals(Map.of(tag, stream), obs.remoteStreams);
        TrackFrameAdapter adapter = obs.videoTrackAdapters.adapters.get("v");
        // The adapter is attached to the video track only once and has a check task, and no
        // further events were sent.
        assertTrue(video.sinks.equals(List.of(adapter)) && adapter.checkTask != null && rc.getJsEvents().size() == 2);
    }

    @Test
    public void kind15ResolvesInfo() {
        PeerConnection pc = new PeerConnection();
        pc.getTransceivers().add(new RtpTransceiver(new RtpReceiver("r", new AudioTrack("a"))));
        SessionInfoTask task = new SessionInfoTask(new WebRTCModule(new ReactContext(ctx)));
        // Before any local description is set, sdpInfo is empty.
        run(task, pc, 15, (Promise) log::add);
        pc.setLocalDescription(new SessionDescription(SessionDescription.Type.OFFER, "v=0"));
        // Kind 99 is expected to resolve with the same shape, now carrying the offer.
        run(task, pc, 99, (Promise) log::add);
        assertEquals("[{sdpInfo={}, transceiversInfo=[{receiverId=r}]}, "
            + "{sdpInfo={type=offer, sdp=v=0}, transceiversInfo=[{receiverId=r}]}]", log.toString());
    }

    @Test
    public void executeCallback() {
        ReactHostImpl host = new ReactHostImpl(ctx, List.of(), "", "");
        ReactInstance inst = new ReactInstance();
        // The callback reads segment 3 back as b.js, so the segment is registered before the
        // callback runs.
        new ExecuteCallbackFunction(host, "load", 3, "b.js", a -> log.add(inst.getSegments().get(3))).invoke(inst);
        assertThrows(IllegalStateException.class, () -> new ExecuteCallbackFunction(host, "bad", 4, "x", a -> log.add("bad"))
            .invoke(new ReactInstance() { public void registerSegment(int id, String path) { throw new IllegalStateException(); } }));
        // bad: Execute is recorded even though registerSegment threw, and that callback never ran,
        // since log holds only b.js.
        assertEquals(List.of("load: Execute", "bad: Execute"), host.stateTracker.getStates());
        assertEquals(List.of("b.js"), log);
    }
}
