/*
 * Snap helper for horizontal linear lists that aligns the chosen item's left edge with the start
 * of the list's padded area. findSnapView picks the target, either the last item or the first or
 * second visible one, and calculateDistanceToFinalSnap measures how far to scroll it.
 */
package com.cydeto.student.course.ui.home2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class LeftLinearSnapHelper extends LinearSnapHelper {

    private OrientationHelper orientationHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            // Only horizontal scrolling gets a distance; the vertical entry stays 0.
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return findStartView(layoutManager, getHorizontalHelper(layoutManager));
    }

    private int distanceToStart(View targetView, OrientationHelper helper) {
        // A card whose decorated start is at 30px in a list with 10px start padding needs a 20px
        // scroll to snap.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        // Created once from the first layout manager passed in and reused after that.
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return orientationHelper;
    }

    private View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            int firstChildPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            int lastChildPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            if (firstChildPosition == RecyclerView.NO_POSITION) {
                return null;
            }
            // When the last item is visible it becomes the target, so the list rests at its end
            // instead of pulling back to the first visible item.
            if (lastChildPosition == layoutManager.getItemCount() - 1) {
                return layoutManager.findViewByPosition(lastChildPosition);
            }
            View child = layoutManager.findViewByPosition(firstChildPosition);
            // Keeps the first visible card if at least half of it still shows: with a width of
            // 200, a right edge at 120 keeps it, while a right edge at 60 moves to the next card.
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2 && helper.getDecoratedEnd(child) > 0) {
                return child;
            } else {
                return layoutManager.findViewByPosition(firstChildPosition + 1);
            }
        }
        // Layout managers other than LinearLayoutManager fall back to the standard centre
        // snapping.
        return super.findSnapView(layoutManager);
    }
}
