// Stand-in for EasyFloat (com.lzf.easyfloat), which Maven does not serve: the members this app calls.
package com.lzf.easyfloat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.FloatCallbacks;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Floating views over an activity, each under a tag: shown from a layout at a place, dragged with the
 * finger, dismissed by tag. One tag shows one float at a time.
 */
public final class EasyFloat {

    private static final Map<String, Builder> shown = new HashMap<>();

    private EasyFloat() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static void dismiss(String tag) {
        Builder f = shown.remove(tag);
        if (f != null) {
            if (f.view.getParent() != null) {
                ((ViewGroup) f.view.getParent()).removeView(f.view);
            }
            if (f.callbacks.builder.dismiss != null) {
                f.callbacks.builder.dismiss.invoke();
            }
        }
    }

    public static boolean isShow(String tag) {
        return shown.containsKey(tag);
    }

    public static View getFloatView(String tag) {
        Builder f = shown.get(tag);
        return f == null ? null : f.view;
    }

    public static final class Builder {
        private final Activity activity;
        private final FloatCallbacks callbacks = new FloatCallbacks();
        private int layoutId;
        private SidePattern sidePattern = SidePattern.DEFAULT;
        private String tag;
        private int x;
        private int y;
        private boolean dragEnable = true;
        private View view;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /**
         * The show pattern is ignored here, and the float is always added to this activity's
         * content view; EasyFloat instead uses the pattern to choose where the float appears,
         * including a system window shown over other apps.
         */
        public Builder setShowPattern(ShowPattern showPattern) {
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setLocation(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        public Builder hasEditText(boolean hasEditText) {
            return this;
        }

        public Builder setImmersionStatusBar(boolean immersionStatusBar) {
            return this;
        }

        public Builder registerCallback(Function1<FloatCallbacks.Builder, Unit> register) {
            register.invoke(callbacks.builder);
            return this;
        }

        public void show() {
            if (shown.containsKey(tag)) {
                created(false, "a float with this tag is showing", null);
                return;
            }
            FrameLayout content = activity.findViewById(android.R.id.content);
            view = LayoutInflater.from(activity).inflate(layoutId, content, false);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
            view.setX(x);
            view.setY(y);
            content.addView(view, params);
            shown.put(tag, this);
            listenToTouches();
            created(true, null, view);
        }

        private void created(boolean ok, String message, View v) {
            if (callbacks.builder.createResult != null) {
                callbacks.builder.createResult.invoke(ok, message, v);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        private void listenToTouches() {
            float[] last = new float[2];
            view.setOnTouchListener((v, event) -> {
                if (!dragEnable) {
                    return false;
                }
                if (callbacks.builder.drag != null) {
                    callbacks.builder.drag.invoke(v, event);
                }
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        last[0] = event.getRawX();
                        last[1] = event.getRawY();
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        v.setX(v.getX() + event.getRawX() - last[0]);
                        v.setY(v.getY() + event.getRawY() - last[1]);
                        last[0] = event.getRawX();
                        last[1] = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Only RESULT_SIDE is acted on here, and it snaps the float to the left or
                        // right edge by which half its centre is in. Every other side pattern
                        // leaves the float where the finger let go, unlike EasyFloat, which
                        // applies each of its side patterns.
                        if (sidePattern == SidePattern.RESULT_SIDE && v.getParent() != null) {
                            int width = ((View) v.getParent()).getWidth();
                            v.setX(v.getX() + v.getWidth() / 2f < width / 2f ? 0 : width - v.getWidth());
                        }
                        return false;
                    default:
                        return false;
                }
            });
        }
    }
}
