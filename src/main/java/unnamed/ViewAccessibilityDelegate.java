/*
 * Adapts the platform accessibility callbacks to several kinds of views through one delegate
 * class. The mode chosen at construction selects the branch each overridden callback takes, and
 * target holds the object that branch casts and reads, such as a scroll view's log tag, a drawer
 * layout, a checkable button, a toggle group or a dismiss state. Every branch first lets either
 * the base class or the wrapped platform delegate fill in the defaults, then adjusts the event or
 * node. Some modes span two callbacks: mode 2 advertises a dismiss action in the node info and
 * carries it out in performAccessibilityAction, while mode 3 reacts only to populated click
 * events.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.facebook.react.bridge.AssertionException;
import com.facebook.react.bridge.ReactSoftExceptionLogger;
import com.facebook.react.bridge.ReadableMap;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class ViewAccessibilityDelegate extends BaseAccessibilityDelegate {
    /**
     * Selects the branch of every callback. Values 0 to 9 each have dedicated handling in at least
     * one callback, and any other value behaves like the base class in every callback.
     */
    public final int mode;
    /**
     * Read by the branch for the current mode, so its runtime type must match that branch's cast:
     * String for 0, TextView for 1, DismissableState for 2, ActionCallback for 3,
     * CheckableImageButton for 4, DrawerLayoutView for 5, MaterialButtonToggleGroup for 6,
     * TabItemController for 7, NavigationMenuItemView for 8 and TabBarItemProvider for 9. A
     * mismatch throws ClassCastException only when that branch runs, not at construction.
     */
    public final Object target;

    /**
     * Builds the drawer-layout form, mode 5, with the drawer itself as the target.
     */
    public ViewAccessibilityDelegate(DrawerLayoutView drawerLayout) {
        this.mode = 5;
        this.target = drawerLayout;
    }

    /**
     * Builds the scroll-view form, mode 0. The target is this class's simple name, which the mode
     * 0 branches pass as the tag when they log a soft exception.
     */
    public ViewAccessibilityDelegate() {
        this.mode = 0;
        this.target = ViewAccessibilityDelegate.class.getSimpleName();
    }

    /**
     * General form: the caller must pair a mode with a target of the type that mode's branches
     * cast to.
     */
    public ViewAccessibilityDelegate(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // unnamed.BaseAccessibilityDelegate
    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        switch (this.mode) {
            case 5:
                DrawerLayoutView drawerLayoutView = (DrawerLayoutView) this.target;
                // Mode 5 handles only events of type 32
                // (AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) here. Every other type goes to
                // the wrapped platform delegate rather than the base class.
                if (event.getEventType() != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
                    return this.delegate.dispatchPopulateAccessibilityEvent(view, event);
                }
                event.getText();
                View foundDrawer = drawerLayoutView.findVisibleDrawer();
                if (foundDrawer != null) {
                    int gravity = drawerLayoutView.getDrawerGravity(foundDrawer);
                    Gravity.getAbsoluteGravity(gravity, drawerLayoutView.getLayoutDirection());
                }
                // Window-state events always return true without reaching the wrapped delegate, so
                // its default population of the event never runs for them, whether or not a drawer
                // is visible.
                return true;
            default:
                return super.dispatchPopulateAccessibilityEvent(view, event);
        }
    }

    @Override // unnamed.BaseAccessibilityDelegate
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        switch (this.mode) {
            case 0:
                view.getClass();
                event.getClass();
                // The getClass calls above throw NullPointerException for a null view or event
                // before any work. The base class fills the event first, and the scroll-specific
                // fields are added on top.
                super.onInitializeAccessibilityEvent(view, event);
                if (view instanceof AccessibleScrollView) {
                    AccessibleScrollView accessibleScrollView = (AccessibleScrollView) view;
                    ReadableMap readableMap = null;
                    // The collection data comes from a view tag. Without a ReadableMap under
                    // accessibility_collection, the event keeps only the base values.
                    Object tag = view.getTag(R.id.accessibility_collection);
                    if (tag instanceof ReadableMap) {
                        readableMap = (ReadableMap) tag;
                    }
                    if (readableMap != null) {
                        event.setItemCount(readableMap.getInt("itemCount"));
                        // Items are the children of the scroll view's first child, so the layout
                        // must be: scroll view, then one content ViewGroup, then one child per
                        // item. Any other shape leaves the range unset but keeps the item count.
                        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
                        View childAt = viewGroup != null ? viewGroup.getChildAt(0) : null;
                        ViewGroup viewGroup2 = childAt instanceof ViewGroup ? (ViewGroup) childAt : null;
                        if (viewGroup2 != null) {
                            int childCount = viewGroup2.getChildCount();
                            Integer num = null;
                            Integer num2 = null;
                            // Walks the items in child order. The first visible item's itemIndex
                            // becomes num and every later visible item overwrites num2. Example:
                            // items with itemIndex 0 to 4 where only 1, 2 and 3 are visible give
                            // num 1 and num2 3, so the event gets fromIndex 1 and toIndex 3. With
                            // no visible item, both stay null and no range is set.
                            for (int i2 = 0; i2 < childCount; i2++) {
                                View childAt2 = viewGroup2.getChildAt(i2);
                                if (!(view instanceof AccessibleScrollView)) {
                                    return;
                                }
                                childAt2.getClass();
                                boolean l = accessibleScrollView.isChildVisible(childAt2);
                                // A child without a ReadableMap under
                                // accessibility_collection_item, such as a list header or
                                // footer, is not an item and counts toward no range.
                                Object tag2 = childAt2.getTag(R.id.accessibility_collection_item);
                                ReadableMap readableMap2 = tag2 instanceof ReadableMap ? (ReadableMap) tag2 : null;
                                // An item that is not a ViewGroup ends the whole method at once,
                                // keeping whatever range earlier items already set.
                                if (!(childAt2 instanceof ViewGroup)) {
                                    return;
                                }
                                ((ViewGroup) childAt2).getChildCount();
                                if (l && readableMap2 != null) {
                                    if (num == null) {
                                        num = Integer.valueOf(readableMap2.getInt("itemIndex"));
                                    }
                                    num2 = Integer.valueOf(readableMap2.getInt("itemIndex"));
                                }
                                // The range is rewritten on every pass once a visible item has
                                // been seen, so the last write holds the final pair.
                                if (num != null && num2 != null) {
                                    event.setFromIndex(num.intValue());
                                    event.setToIndex(num2.intValue());
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Any other view still gets the base values. The mismatch is reported as a soft
                // exception tagged with target, which mode 0 set to this class's simple name.
                ReactSoftExceptionLogger.logSoftException((String) this.target, new AssertionException("ReactScrollViewAccessibilityDelegate should only be used with ReactAccessibleScrollView, not with class: " + view.getClass().getSimpleName()));
                return;
            case 4:
                super.onInitializeAccessibilityEvent(view, event);
                // Mode 4 copies the button's checked state into the event after the base class has
                // filled the event.
                event.setChecked(((CheckableImageButton) this.target).checked);
                return;
            case 5:
                super.onInitializeAccessibilityEvent(view, event);
                event.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                return;
            default:
                super.onInitializeAccessibilityEvent(view, event);
                return;
        }
    }

    @Override // unnamed.BaseAccessibilityDelegate
    public void onInitializeAccessibilityNodeInfo(View view, NodeInfoCompat info) {
        View.AccessibilityDelegate accessibilityDelegate = this.delegate;
        Object obj = this.target;
        // Most branches call the wrapped platform delegate directly with the raw
        // AccessibilityNodeInfo inside info, skipping the base class, and then edit that node.
        // Mode 3 and unknown modes use the base class instead.
        switch (this.mode) {
            case 0:
                view.getClass();
                AccessibilityNodeInfo accessibilityNodeInfo = info.node;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                if (view instanceof AccessibleScrollView) {
                    // When the view has ViewInfo, AccessibilityHelper fills the node from it using
                    // the view's context. A null context throws NullPointerException at the
                    // getClass check.
                    ViewInfo viewInfo = ViewUtils.getViewInfo(view);
                    if (viewInfo != null) {
                        Context context = view.getContext();
                        context.getClass();
                        AccessibilityHelper.populateViewInfo(info, viewInfo, context);
                    }
                    ReadableMap readableMap = null;
                    Object tag = view.getTag(R.id.accessibility_collection);
                    if (tag instanceof ReadableMap) {
                        readableMap = (ReadableMap) tag;
                    }
                    // rowCount, columnCount and hierarchical from the collection tag become the
                    // node's CollectionInfo. Without the tag, this branch sets no collection info.
                    if (readableMap != null) {
                        int i4 = readableMap.getInt("rowCount");
                        int i5 = readableMap.getInt("columnCount");
                        boolean z = readableMap.getBoolean("hierarchical");
                        accessibilityNodeInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(i4, i5, z));
                    }
                    // Scrollability is always taken from getScrollEnabled, whether or not a
                    // collection tag exists.
                    info.setScrollable(((AccessibleScrollView) view).getScrollEnabled());
                    return;
                }
                ReactSoftExceptionLogger.logSoftException((String) obj, new AssertionException("ReactScrollViewAccessibilityDelegate should only be used with ReactAccessibleScrollView, not with class: " + view.getClass().getSimpleName()));
                return;
            case 1:
                view.getClass();
                // Mode 1 fills the node from the target TextView rather than from the host view,
                // then marks the node as a heading.
                accessibilityDelegate.onInitializeAccessibilityNodeInfo((TextView) obj, info.node);
                info.setHeading(true);
                return;
            case 2:
                AccessibilityNodeInfo accessibilityNodeInfo2 = info.node;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo2);
                // Mode 2 adds action 1048576 (AccessibilityNodeInfo.ACTION_DISMISS) only while the
                // target's dismissable flag is set. performAccessibilityAction handles the same
                // action id, so the two branches must change together.
                if (((DismissableState) obj).dismissable) {
                    info.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
                    accessibilityNodeInfo2.setDismissable(true);
                    return;
                }
                accessibilityNodeInfo2.setDismissable(false);
                return;
            case 3:
            default:
                super.onInitializeAccessibilityNodeInfo(view, info);
                return;
            case 4:
                AccessibilityNodeInfo accessibilityNodeInfo3 = info.node;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo3);
                CheckableImageButton checkableImageButton = (CheckableImageButton) obj;
                accessibilityNodeInfo3.setCheckable(checkableImageButton.checkable);
                accessibilityNodeInfo3.setChecked(checkableImageButton.checked);
                return;
            case 5:
                AccessibilityNodeInfo accessibilityNodeInfo4 = info.node;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo4);
                // Mode 5 reports the DrawerLayout class name, clears focusable and focused, and
                // removes the open and close actions from whatever the wrapped delegate filled in.
                info.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                accessibilityNodeInfo4.setFocusable(false);
                accessibilityNodeInfo4.setFocused(false);
                accessibilityNodeInfo4.removeAction(ActionCompat.ACTION_CLOSE.action);
                accessibilityNodeInfo4.removeAction(ActionCompat.ACTION_OPEN.action);
                return;
            case 6:
                AccessibilityNodeInfo accessibilityNodeInfo5 = info.node;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo5);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) obj;
                // The index is the host's column in a one-row collection: the number of
                // MaterialButton siblings before it whose visibility is not 8 (View.GONE).
                // Example: children A visible, B gone and C visible, followed by the host, give
                // index 2.
                if (view instanceof MaterialButton) {
                    // position of this button among the visible buttons of the group
                    int i6 = 0;
                    for (int i3 = 0; i3 < materialButtonToggleGroup.getChildCount(); i3++) {
                        if (materialButtonToggleGroup.getChildAt(i3) == view) {
                            // The last two arguments of obtain are heading, always false here, and
                            // selected, filled from the button's checked state.
                            accessibilityNodeInfo5.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(0, 1, i6, 1, false, ((MaterialButton) view).checked));
                            return;
                        }
                        if ((materialButtonToggleGroup.getChildAt(i3) instanceof MaterialButton) && materialButtonToggleGroup.getChildAt(i3).getVisibility() != View.GONE) {
                            i6++;
                        }
                    }
                }
                // Reached when the host is not a MaterialButton or is not among the group's
                // children, giving column -1. The cast below requires a MaterialButton host and
                // throws ClassCastException otherwise.
                accessibilityNodeInfo5.setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(0, 1, -1, 1, false, ((MaterialButton) view).checked));
                return;
            case 7:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, info.node);
                TabItemController controller = (TabItemController) obj;
                // Mode 7 picks the label from the tab view's visibility: 0 (View.VISIBLE) gives
                // the selected text, and any other value gives the tap-to-select text.
                String string = controller.tabView.getVisibility() == View.VISIBLE ? controller.getString(R.string.expandable_menu_server_item_accessibility_selected) : controller.getString(R.string.expandable_menu_server_item_accessibility_tap_to_select);
                // Action id 16 is AccessibilityNodeInfo.ACTION_CLICK, so the chosen label is
                // attached to the click action.
                info.addAction(new ActionCompat(AccessibilityNodeInfo.ACTION_CLICK, string));
                return;
            case 8:
                AccessibilityNodeInfo accessibilityNodeInfo6 = info.node;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo6);
                accessibilityNodeInfo6.setCheckable(((NavigationMenuItemView) obj).checkable);
                return;
            case 9:
                view.getClass();
                AccessibilityNodeInfo accessibilityNodeInfo7 = info.node;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo7);
                // Mode 9 exposes the provider's tab bar test ID as the node's view id resource
                // name. The getClass check above first throws NullPointerException for a null
                // view.
                accessibilityNodeInfo7.setViewIdResourceName(((TabBarItemProvider) obj).getTabBarItemTestID());
                return;
        }
    }

    @Override // unnamed.BaseAccessibilityDelegate
    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent event) {
        switch (this.mode) {
            case 3:
                super.onPopulateAccessibilityEvent(view, event);
                // Mode 3 calls onViewClicked only for events of type 1
                // (AccessibilityEvent.TYPE_VIEW_CLICKED), and only after the base class has
                // populated the event.
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                    ((ActionCallback) this.target).onViewClicked();
                    return;
                }
                return;
            default:
                super.onPopulateAccessibilityEvent(view, event);
                return;
        }
    }

    @Override // unnamed.BaseAccessibilityDelegate
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View view, AccessibilityEvent event) {
        switch (this.mode) {
            case 5:
                // Mode 5 forwards straight to the wrapped platform delegate rather than the base
                // class.
                return this.delegate.onRequestSendAccessibilityEvent(host, view, event);
            default:
                return super.onRequestSendAccessibilityEvent(host, view, event);
        }
    }

    @Override // unnamed.BaseAccessibilityDelegate
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        switch (this.mode) {
            case 2:
                // Mode 2 handles the dismiss action by calling cancel and returning true, but only
                // while dismissable is set. Otherwise, or for any other action, the base class
                // decides.
                if (action == AccessibilityNodeInfo.ACTION_DISMISS) {
                    DismissableState dismissableState = (DismissableState) this.target;
                    if (dismissableState.dismissable) {
                        dismissableState.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(host, action, args);
            default:
                return super.performAccessibilityAction(host, action, args);
        }
    }
}
