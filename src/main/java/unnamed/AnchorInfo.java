/*
 * Records a layout anchor: an adapter position and a pixel coordinate along the layout axis, plus
 * whether layout runs from the end. reset marks it invalid with position -1 and coordinate
 * Integer.MIN_VALUE. The assign methods fill it through mOrientationHelper, which must be set
 * first. assignFromViewAndKeepVisibleRect also corrects for lost space since the last layout, so a
 * visible child stays within the bounds.
 */
package unnamed;

import android.view.View;

public final class AnchorInfo {
    public int mPosition;
    public int mCoordinate;
    public boolean mLayoutFromEnd;
    public boolean mValid;
    public LayoutOrientationHelper mOrientationHelper;

    public AnchorInfo() {
        reset();
    }

    public final void reset() {
        mPosition = -1;
        mCoordinate = Integer.MIN_VALUE;
        mLayoutFromEnd = false;
        mValid = false;
    }

    public final void assignCoordinateFromPadding() {
        mCoordinate = mLayoutFromEnd
                ? mOrientationHelper.getEndAfterPadding()
                : mOrientationHelper.getStartAfterPadding();
    }

    public final void assignFromViewAndKeepVisibleRect(View child, int position) {
        // A lastTotalSpace of Integer.MIN_VALUE means no earlier layout, so zero change is
        // assumed.
        final int spaceChange = mOrientationHelper.lastTotalSpace == Integer.MIN_VALUE ? 0 : mOrientationHelper
                .getTotalSpace() - mOrientationHelper.lastTotalSpace;
        // When space stayed equal or grew, the child's edge is used directly; from the end, that
        // edge is shifted by the growth.
        if (spaceChange >= 0) {
            if (mLayoutFromEnd) {
                final int childEnd = mOrientationHelper.getDecoratedEnd(child);
                final int totalSpaceChange = (Integer.MIN_VALUE == mOrientationHelper.lastTotalSpace ? 0
                        : mOrientationHelper.getTotalSpace() - mOrientationHelper.lastTotalSpace);
                mCoordinate = childEnd + totalSpaceChange;
            } else {
                mCoordinate = mOrientationHelper.getDecoratedStart(child);
            }
            mPosition = position;
            return;
        }
        mPosition = position;
        if (mLayoutFromEnd) {
            // This is the gap between the child's end and the end edge before shrinking, so the
            // coordinate becomes childEnd + spaceChange. Example: start 0, end 1000, spaceChange
            // -200, child 50 to 700 with size 650. The margin is 500 and the coordinate 500, and
            // the estimated start -150 falls before 0. The coordinate therefore grows by min(500,
            // 150) to 650, putting the child's start at 0.
            final int previousEndMargin = mOrientationHelper.getEndAfterPadding() - spaceChange - mOrientationHelper
                    .getDecoratedEnd(child);
            mCoordinate = mOrientationHelper.getEndAfterPadding() - previousEndMargin;
            if (previousEndMargin > 0) {
                final int childSize = mOrientationHelper.getDecoratedMeasurement(child);
                final int estimatedChildStart = mCoordinate - childSize;
                final int layoutStart = mOrientationHelper.getStartAfterPadding();
                final int previousStartMargin = mOrientationHelper.getDecoratedStart(child)
                        - layoutStart;
                // A child that already overflowed the start moves the reference out with it, so
                // that overflow is not corrected.
                final int startReference = layoutStart + Math.min(previousStartMargin, 0);
                final int startMargin = estimatedChildStart - startReference;
                if (startMargin < 0) {
                    mCoordinate += Math.min(previousEndMargin, -startMargin);
                }
            }
        } else {
            final int childStart = mOrientationHelper.getDecoratedStart(child);
            final int startMargin = childStart - mOrientationHelper.getStartAfterPadding();
            mCoordinate = childStart;
            if (startMargin > 0) {
                // Mirror case: start 0, end 1000, spaceChange -200, child 300 to 1200 with size
                // 900. The previous end gap is 0 and the estimated end 1200 overflows by 200, so
                // the coordinate drops by min(300, 200) to 100.
                final int estimatedEnd = childStart + mOrientationHelper.getDecoratedMeasurement(child);
                final int previousLayoutEnd = mOrientationHelper.getEndAfterPadding() - spaceChange
                        - mOrientationHelper.getDecoratedEnd(child);
                final int layoutEnd = mOrientationHelper.getEndAfterPadding() - Math.min(0, previousLayoutEnd);
                final int endMargin = layoutEnd - estimatedEnd;
                if (endMargin < 0) {
                    mCoordinate -= Math.min(startMargin, -endMargin);
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "AnchorInfo{"
                + "mPosition=" + mPosition
                + ", mCoordinate=" + mCoordinate
                + ", mLayoutFromEnd=" + mLayoutFromEnd
                + ", mValid=" + mValid
                + '}';
    }
}
