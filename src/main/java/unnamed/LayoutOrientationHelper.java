/*
 * Measures a laid-out ViewGroup along one orientation (LinearLayout.HORIZONTAL or VERTICAL): its
 * edges inside the padding, the space between them and its children's edges with their margins.
 * lastTotalSpace is the total space of the previous layout, kept by onLayoutComplete
 * (Integer.MIN_VALUE before any).
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class LayoutOrientationHelper {
    public final ViewGroup parent;
    public final boolean horizontal;
    public int lastTotalSpace = Integer.MIN_VALUE;

    public LayoutOrientationHelper(ViewGroup parent, int orientation) {
        this.parent = parent;
        this.horizontal = orientation == LinearLayout.HORIZONTAL;
    }

    public void onLayoutComplete() {
        lastTotalSpace = getTotalSpace();
    }

    public int getStartAfterPadding() {
        return horizontal ? parent.getPaddingLeft() : parent.getPaddingTop();
    }

    public int getEndAfterPadding() {
        return horizontal ? parent.getWidth() - parent.getPaddingRight()
                : parent.getHeight() - parent.getPaddingBottom();
    }

    public int getTotalSpace() {
        return getEndAfterPadding() - getStartAfterPadding();
    }

    /** The child's start edge, less its start margin. */
    public int getDecoratedStart(View child) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        return horizontal ? child.getLeft() - params.leftMargin : child.getTop() - params.topMargin;
    }

    /** The child's end edge, plus its end margin. */
    public int getDecoratedEnd(View child) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        return horizontal ? child.getRight() + params.rightMargin : child.getBottom() + params.bottomMargin;
    }

    public int getDecoratedMeasurement(View child) {
        return getDecoratedEnd(child) - getDecoratedStart(child);
    }
}
