/*
 * Robolectric tests check anchor coordinates kept across a change in layout space, key handling in
 * a modal dialog, a key-release tracker that clears keep-screen-on, and accessibility data built
 * from view tags and from ViewAccessibilityDelegate modes. The helpers map, node and anchor build
 * the inputs; node installs a delegate with an int mode and a target, and the mode decides what
 * the target adds to the node. parent and child are fresh for each test and shared by the helpers
 * within it.
 */
package unnamed;

import static android.view.KeyEvent.*;
import static android.view.accessibility.AccessibilityEvent.*;
import static android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.text.*;
import android.view.*;
import android.view.accessibility.*;
import android.widget.*;

import com.facebook.react.bridge.*;
import com.facebook.react.views.switchview.ReactSwitchManager;
import com.google.android.material.button.*;
import com.google.android.material.internal.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(ctx);
    private final View child = new View(ctx);

    /**
     * Records the last key code released and consumes it, so modalDialogKeys can see the keys the
     * dialog forwards to the activity.
     */
    public static class KeyActivity extends Activity {
        int keyUp;

        @Override
        public boolean onKeyUp(int keyCode, KeyEvent event) {
            keyUp = keyCode;
            return true;
        }
    }

    private static WritableMap map(String key, int value) {
        var map = Arguments.createMap();
        map.putInt(key, value);
        return map;
    }

    /**
     * Installing the delegate before building the node makes the node reflect the mode and target;
     * each call replaces the view's delegate, and later performAccessibilityAction calls use the
     * new one.
     */
    private static AccessibilityNodeInfo node(View view, int mode, Object target) {
        view.setAccessibilityDelegate(new ViewAccessibilityDelegate(mode, target));
        return view.createAccessibilityNodeInfo();
    }

    /**
     * Adds child to parent, so call it at most once per test: a second addView of the same child
     * throws.
     */
    private AnchorInfo anchor(int orientation, int lastSpace) {
        parent.addView(child);
        var anchor = new AnchorInfo();
        anchor.mOrientationHelper = new LayoutOrientationHelper(parent, orientation);
        anchor.mOrientationHelper.lastTotalSpace = lastSpace;
        return anchor;
    }

    @Test
    public void anchorInfoExamples() {
        var a = anchor(LinearLayout.HORIZONTAL, 1200);
        parent.layout(0, 0, 1000, 10);
        child.layout(50, 0, 700, 10);
        a.mLayoutFromEnd = true;
        // Space shrank from 1200 to 1000. 650 matches keeping the child's 500 gap to the old end
        // (1000 − 500 = 500), then moving 150, the amount the 650-wide child would cross the start
        // edge.
        a.assignFromViewAndKeepVisibleRect(child, 3);
        assertEquals(650, a.mCoordinate);
        child.layout(300, 0, 1200, 10);
        a.mLayoutFromEnd = false;
        // Laid out from the start at 300, the 900-wide child would overrun the 1000 end by 200,
        // and 100 matches pulling it back by that 200.
        a.assignFromViewAndKeepVisibleRect(child, 4);
        assertEquals(100, a.mCoordinate);
    }

    @Test
    public void anchorInfoPlainCases() {
        var a = anchor(LinearLayout.VERTICAL, Integer.MIN_VALUE);
        parent.setPadding(0, 20, 0, 40);
        parent.layout(0, 0, 10, 500);
        child.layout(0, 100, 10, 200);
        ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).setMargins(0, 10, 0, 5);
        // 90 is the child's top 100 minus its top margin 10, with MIN_VALUE as the last space.
        a.assignFromViewAndKeepVisibleRect(child, 1);
        assertEquals(90, a.mCoordinate);
        a.mLayoutFromEnd = true;
        a.mOrientationHelper.onLayoutComplete();
        parent.layout(0, 0, 10, 560);
        child.layout(0, 100, 10, 200);
        a.assignFromViewAndKeepVisibleRect(child, 1);
        // 265 matches the child's bottom 200 plus its bottom margin 5, plus the 60 the padded
        // space grew (from 500 − 60 = 440 to 560 − 20 − 40 = 500).
        assertEquals(265, a.mCoordinate);
        a.assignCoordinateFromPadding();
        // Laid out from the end, this is the height 560 less bottom padding 40; from the start,
        // below, it is the top padding 20.
        assertEquals(520, a.mCoordinate);
        a.mLayoutFromEnd = false;
        a.assignCoordinateFromPadding();
        assertEquals(20, a.mCoordinate);
    }

    @Test
    public void modalDialogKeys() {
        var activity = Robolectric.buildActivity(KeyActivity.class).setup().get();
        var react = new ReactContext(activity);
        react.setCurrentActivity(activity);
        int[] backs = {0};
        var d = new ModalDialog(react, () -> backs[0]++);
        d.show();
        for (int key : new int[] {KEYCODE_BACK, KEYCODE_ESCAPE}) {
            // Each key goes down, then up. BACK and ESCAPE both count as back: the up event is
            // consumed and the dialog stays open.
            d.dispatchKeyEvent(new KeyEvent(ACTION_DOWN, key));
            assertTrue(d.dispatchKeyEvent(new KeyEvent(ACTION_UP, key)));
        }
        assertTrue(d.isShowing());
        assertEquals(2, backs[0]);
        // Any other key reaches the current activity's onKeyUp, and the dialog returns that
        // method's true result.
        assertTrue(d.dispatchKeyEvent(new KeyEvent(ACTION_UP, KEYCODE_A)));
        assertEquals(KEYCODE_A, activity.keyUp);
    }

    @Test
    public void lastReleasedKeyRunsTask() {
        var window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        window.addFlags(keepOn);
        var t = new PendingDismissTracker(() -> (Activity) window.getContext());
        t.pendingKeys.add("a");
        t.pendingKeys.add("b");
        t.releaseKey("b");
        // Releasing b leaves a pending, and releasing x (never added) changes nothing, so the flag
        // stays set.
        t.releaseKey("x");
        assertEquals(keepOn, window.getAttributes().flags & keepOn);
        // Releasing the last pending key clears FLAG_KEEP_SCREEN_ON.
        t.releaseKey("a");
        assertEquals(0, window.getAttributes().flags & keepOn);
    }

    @Test
    public void precomputedTextMatcher() {
        var m = new PrecomputedTextMatcher(1);
        var params = new PrecomputedText.Params.Builder(new TextPaint()).build();
        // A PrecomputedText counts as precomputed; a plain String with the same text does not.
        assertTrue(m.isPrecomputed(PrecomputedText.create("Hi", params)));
        assertFalse(m.isPrecomputed("Hi"));
    }

    @Test
    public void switchChangeReachesJs() {
        var react = new ReactContext(ctx);
        // Checking the switch sends topChange with value true as the first JS event on the fresh
        // context.
        new ReactSwitchManager().createViewInstance(react).setChecked(true);
        var event = react.getJsEvents().get(0);
        assertEquals("topChange", event.getFirst());
        assertTrue(((ReadableMap) event.getSecond()).getBoolean("value"));
    }

    @Test
    public void unimplementedViewReportsNewNameOnce() {
        var view = new UnimplementedView(ctx);
        // logged is static and shared across tests, so the test measures growth from before rather
        // than the total.
        var logged = ReactSoftExceptionLogger.logged;
        int before = logged.size();
        view.setName$ReactAndroid("Foo");
        view.setName$ReactAndroid("Foo");
        view.setName$ReactAndroid("");
        // Repeating Foo and setting an empty name add nothing: there is one report, naming Foo in
        // quotes.
        assertEquals(before + 1, logged.size());
        assertTrue(logged.get(before).getSecond().getMessage().contains("'Foo'"));
    }

    @Test
    public void scrollModeReportsCollectionFromTags() {
        var sv = new AccessibleScrollView(ctx);
        sv.addView(parent);
        var collection = map("itemCount", 5);
        collection.putInt("rowCount", 5);
        collection.putInt("columnCount", 1);
        collection.putBoolean("hierarchical", false);
        sv.setTag(R.id.accessibility_collection, collection);
        sv.layout(0, 0, 10, 100);
        parent.layout(0, 0, 10, 250);
        for (int i = 0; i < 5; i++) {
            FrameLayout item = new FrameLayout(ctx);
            item.setTag(R.id.accessibility_collection_item, map("itemIndex", i));
            parent.addView(item);
            // Items are 50 high at 0, 50, ..., 200, inside 250 of content, under a 100-high
            // viewport.
            item.layout(0, 50 * i, 10, 50 * i + 50);
        }
        FrameLayout footer = new FrameLayout(ctx); // no item tag: skipped
        parent.addView(footer);
        footer.layout(0, 100, 10, 110);
        // Scrolled to 60, the viewport covers 60 to 160 and touches items 1 to 3 (item 1 only
        // partly); the untagged footer at 100 to 110 is not counted.
        sv.setScrollY(60);
        var event = obtain(TYPE_VIEW_SCROLLED);
        sv.onInitializeAccessibilityEvent(event);
        assertEquals(5, event.getItemCount());
        assertEquals(1, event.getFromIndex());
        assertEquals(3, event.getToIndex());
        // With a stored ViewInfo and scrolling off, the node keeps the tag's row count, is not
        // scrollable and takes the stored class name.
        ViewStateStore.STATES.put(sv, new ViewInfo("android.view.View", 0));
        sv.scrollEnabled = false;
        var node = sv.createAccessibilityNodeInfo();
        assertEquals(5, node.getCollectionInfo().getRowCount());
        assertFalse(node.isScrollable());
        assertEquals("android.view.View", node.getClassName());
    }

    @Test
    public void nodeModesHeadingDismissCheckTestId() {
        var title = new TextView(ctx);
        title.setText("Title");
        // Mode 1 marks the node as a heading and takes its text from the target TextView.
        var node = node(child, 1, title);
        assertTrue(node.isHeading());
        assertEquals("Title", node.getText().toString());
        var d = new DismissableState(ctx);
        d.show();
        assertTrue(node(child, 2, d).getActionList().contains(ACTION_DISMISS));
        // Runs the action through the mode 2 delegate just installed, which dismisses the showing
        // dialog.
        assertTrue(child.performAccessibilityAction(ACTION_DISMISS.getId(), null));
        assertFalse(d.isShowing());
        var button = new CheckableImageButton(ctx);
        button.checked = true;
        node = button.createAccessibilityNodeInfo();
        assertTrue(node.isCheckable() && node.isChecked());
        var event = obtain();
        button.onInitializeAccessibilityEvent(event);
        assertTrue(event.isChecked());
        var item = new NavigationMenuItemView(ctx);
        item.checkable = true;
        assertTrue(item.createAccessibilityNodeInfo().isCheckable());
        // Mode 9 takes the view id resource name from the provider.
        assertEquals("t1", node(child, 9, (TabBarItemProvider) () -> "t1").getViewIdResourceName());
    }

    @Test
    public void drawerModeAndClickCallback() {
        var drawer = new DrawerLayoutView(ctx);
        drawer.addView(child, new FrameLayout.LayoutParams(10, 10, Gravity.START));
        drawer.setFocusable(true);
        drawer.setAccessibilityPaneTitle("Menu");
        var node = drawer.createAccessibilityNodeInfo();
        var drawerClass = "androidx.drawerlayout.widget.DrawerLayout";
        assertEquals(drawerClass, node.getClassName());
        // Although made focusable, the drawer's node drops both focusable and ACTION_FOCUS and
        // reports the DrawerLayout class name.
        assertFalse(node.isFocusable() || node.getActionList().contains(ACTION_FOCUS));
        var event = obtain(TYPE_WINDOW_STATE_CHANGED);
        drawer.onInitializeAccessibilityEvent(event);
        assertEquals(drawerClass, event.getClassName());
        assertTrue(drawer.dispatchPopulateAccessibilityEvent(event));
        // The window-state event counts as handled yet gets no text, not even the pane title.
        assertTrue(event.getText().isEmpty());
        int[] clicks = {0};
        node(child, 3, (ActionCallback) () -> clicks[0]++);
        child.dispatchPopulateAccessibilityEvent(obtain(TYPE_VIEW_CLICKED));
        child.dispatchPopulateAccessibilityEvent(obtain(TYPE_VIEW_FOCUSED));
        // Mode 3 runs the callback for the clicked event only, not for the focused one.
        assertEquals(1, clicks[0]);
    }

    @Test
    public void toggleGroupColumnAndTabLabel() {
        var group = new MaterialButtonToggleGroup(ctx);
        var host = new MaterialButton(ctx);
        for (int i = 0; i < 3; i++) group.addView(new MaterialButton(ctx));
        group.getChildAt(1).setVisibility(View.GONE);
        group.addView(host);
        host.checked = true;
        var item = host.createAccessibilityNodeInfo().getCollectionItemInfo();
        // host is child 3, but the GONE button is skipped, so its column is 2.
        assertEquals(2, item.getColumnIndex());
        assertTrue(item.isSelected());
        for (String label : new String[] {"Selected", "Tap to select"}) {
            var actions = node(parent, 7, new TabItemController(child)).getActionList();
            assertEquals(label, actions.get(actions.indexOf(ACTION_CLICK)).getLabel());
            // The label is Selected while the child is visible, and Tap to select on the second
            // pass, once it is invisible.
            child.setVisibility(View.INVISIBLE);
        }
    }

    @Test
    public void fallbackBranches() {
        var d = new DismissableState(ctx);
        d.setCancelable(false);
        d.show();
        assertFalse(node(child, 2, d).getActionList().contains(ACTION_DISMISS));
        assertFalse(child.performAccessibilityAction(ACTION_DISMISS.getId(), null));
        // A non-cancelable dialog gets no dismiss action, performing one returns false, and the
        // dialog stays shown.
        assertTrue(d.isShowing());
        int before = ReactSoftExceptionLogger.logged.size();
        node(child, 0, "Tag");
        // Mode 0 logs a soft exception whose category is the target string.
        assertEquals("Tag", ReactSoftExceptionLogger.logged.get(before).getFirst());
        var stray = new MaterialButton(ctx);
        // A button outside the group gets column −1.
        assertEquals(-1, node(stray, 6, new MaterialButtonToggleGroup(ctx)).getCollectionItemInfo().getColumnIndex());
        var modal = new ModalDialog(new ReactContext(Robolectric.buildActivity(Activity.class).setup().get()), () -> {});
        modal.show();
        // With no current activity set, an unhandled key returns false.
        assertFalse(modal.dispatchKeyEvent(new KeyEvent(ACTION_UP, KEYCODE_A)));
    }
}
