/*
 * Lays its visible children out left to right in one row, each one after the first shifted left by
 * a third of its own measured width. onMeasure adds up the same widths and overlaps that onLayout
 * uses, so the last child's right edge lands exactly on the measured content width.
 */
package com.cydeto.student.course.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row of heads in a pile: each child after the first overlaps the one before it by a third of
 * its width. Gone children take no place.
 */
public class PileLayout extends ViewGroup {

    public PileLayout(Context context) {
        super(context);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The first visible child counts in full, and each later one adds its width less its
            // own overlap. For example, three 90px heads give 90 + 60 + 60 = 210.
            width += width == 0 ? child.getMeasuredWidth() : child.getMeasuredWidth() - overlap(child);
            height = Math.max(height, child.getMeasuredHeight());
        }
        // resolveSize lets the parent's spec win: EXACTLY uses the spec size, and AT_MOST caps the
        // summed size at it.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // The overlap is taken from the child being placed, matching the measure pass. With
            // 90px heads the lefts are 0, 60 and 120, and the row ends at 210.
            if (!first) left -= overlap(child);
            // All children are top-aligned at the top padding, so shorter ones are not centred.
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
            first = false;
        }
    }

    private static int overlap(View child) {
        // Integer division, so a 100px child overlaps by 33px.
        return child.getMeasuredWidth() / 3;
    }
}
