// Stand-in for EasyFloat (com.lzf.easyfloat), which Maven does not serve: the members this app calls.
package com.lzf.easyfloat.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzf.easyfloat.interfaces.OnTouchRangeListener;
import com.lzf.easyfloat.widget.BaseSwitchView;

/**
 * Drag to close: while a float is dragged, a close area from the given layout shows at the bottom of
 * the activity on top;
 * the listener hears whether the finger is over it, and touchUpInRange when let go over it.
 */
public final class DragUtils {

    public static final DragUtils INSTANCE = new DragUtils();

    private BaseSwitchView closeView;

    private DragUtils() {
    }

    /**
     * Unlike EasyFloat, which shows the close area as a float window of its own, this stub adds it
     * to the content view of the top activity, so it lives and goes with that activity.
     */
    public void registerDragClose(MotionEvent event, OnTouchRangeListener listener, int layoutId) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (closeView == null) {
            closeView = (BaseSwitchView) LayoutInflater.from(activity).inflate(layoutId, content, false);
            content.addView(closeView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        int[] at = new int[2];
        closeView.getLocationOnScreen(at);
        boolean inRange = event.getRawX() >= at[0] && event.getRawX() <= at[0] + closeView.getWidth()
                && event.getRawY() >= at[1] && event.getRawY() <= at[1] + closeView.getHeight();
        listener.touchInRange(inRange, closeView);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            content.removeView(closeView);
            closeView = null;
            if (inRange) {
                listener.touchUpInRange();
            }
        }
    }
}
