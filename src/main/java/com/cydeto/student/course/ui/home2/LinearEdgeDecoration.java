/*
 * Item decoration for horizontal lists that gives every item a fixed left offset and gives only
 * the last item a right offset. The fragment uses it to add extra trailing space after the final
 * category card.
 */
package com.cydeto.student.course.ui.home2;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinearEdgeDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int endPadding;
    private final int startPadding;

    public LinearEdgeDecoration(int startPadding, int endPadding, int orientation) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        assert layoutManager != null;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        assert layoutParams != null;
        int index = layoutParams.getAbsoluteAdapterPosition();
        int totalCount = layoutManager.getItemCount();
        // Any other orientation adds no offset beyond what super sets.
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.left = startPadding;
            // Pre-decrementing turns the count into the last index: with 5 items only index 4 gets
            // endPadding.
            if (index == --totalCount) {
                outRect.right = endPadding;
            } else {
                outRect.right = 0;
            }

        }
    }
}
