/*
 * Binds the layout_std_speed layout: a RelativeLayout root and twenty-three required descendants.
 * Among them are ImageViews, TextViews, LinearLayouts, a RelativeLayout, a FrameLayout, two
 * ProgressBars and a SeekBar. Both inflate overloads produce the tree and call bind, which
 * resolves every descendant by id in field order and passes them positionally to the private
 * constructor. A failed lookup stops the search at once and throws a NullPointerException carrying
 * that id's resource name, so a returned binding has every field set.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

/**
 * All view fields are final and assigned once in the private constructor, so a binding keeps
 * pointing at the views of the tree it was built from.
 */
public final class LayoutStdSpeedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backTiny;

    @NonNull
    public final ImageView batteryLevel;

    @NonNull
    public final LinearLayout batteryTimeLayout;

    /**
     * A ProgressBar, separate from the bottomSeekProgress SeekBar below; the two are looked up
     * under different ids.
     */
    @NonNull
    public final ProgressBar bottomProgress;

    @NonNull
    public final SeekBar bottomSeekProgress;

    @NonNull
    public final TextView clarity;

    @NonNull
    public final TextView current;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final LinearLayout layoutBottom;

    /**
     * A RelativeLayout nested under the root, distinct from the root RelativeLayout kept in
     * rootView.
     */
    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final ImageView poster;

    @NonNull
    public final TextView replayText;

    /**
     * Typed as TextView. A Button under retry_btn would still bind, since Button extends TextView,
     * but another view class fails the cast in bind.
     */
    @NonNull
    public final TextView retryBtn;

    @NonNull
    public final LinearLayout retryLayout;

    @NonNull
    public final ImageView start;

    @NonNull
    public final LinearLayout startLayout;

    @NonNull
    public final FrameLayout surfaceContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView videoCurrentTime;

    /**
     * Eight TextView and six ImageView parameters sit among the others, so the call in bind must
     * keep this exact order. Swapping same-typed arguments compiles and binds the wrong views.
     */
    private LayoutStdSpeedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
                                  @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
                                  @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
                                  @NonNull SeekBar bottomSeekProgress, @NonNull TextView clarity, @NonNull TextView current,
                                  @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
                                  @NonNull RelativeLayout layoutTop, @NonNull ProgressBar loading,
                                  @NonNull ImageView poster, @NonNull TextView replayText, @NonNull TextView retryBtn,
                                  @NonNull LinearLayout retryLayout, @NonNull ImageView start,
                                  @NonNull LinearLayout startLayout, @NonNull FrameLayout surfaceContainer,
                                  @NonNull TextView title, @NonNull TextView total, @NonNull TextView tvSpeed,
                                  @NonNull TextView videoCurrentTime) {
        this.rootView = rootView;
        this.back = back;
        this.backTiny = backTiny;
        this.batteryLevel = batteryLevel;
        this.batteryTimeLayout = batteryTimeLayout;
        this.bottomProgress = bottomProgress;
        this.bottomSeekProgress = bottomSeekProgress;
        this.clarity = clarity;
        this.current = current;
        this.fullscreen = fullscreen;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.poster = poster;
        this.replayText = replayText;
        this.retryBtn = retryBtn;
        this.retryLayout = retryLayout;
        this.start = start;
        this.startLayout = startLayout;
        this.surfaceContainer = surfaceContainer;
        this.title = title;
        this.total = total;
        this.tvSpeed = tvSpeed;
        this.videoCurrentTime = videoCurrentTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout cast in bind, the same view passed to bind or produced by
        // inflate.
        return rootView;
    }

    @NonNull
    public static LayoutStdSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means the root's layout_ attributes are not turned into
        // layout params, and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStdSpeedBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, with the parent only supplying layout params. Attaching
        // happens in the following step, which calls addView on parent and so needs one when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_std_speed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStdSpeedBinding bind(@NonNull View rootView) {
        // Holds the id of the first view not found. It is read only after a break, which always
        // assigns it first.
        int id;
        missingId:
        {
            // Every lookup below repeats this pattern: search the root's children and their
            // subtrees for the id, and on null record the id and break, so later lookups do not
            // run.
            ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
            if (back == null) {
                id = R.id.back;
                break missingId;
            }

            ImageView backTiny = ViewBindings.findChildViewById(rootView, R.id.back_tiny);
            if (backTiny == null) {
                id = R.id.back_tiny;
                break missingId;
            }

            ImageView batteryLevel = ViewBindings.findChildViewById(rootView, R.id.battery_level);
            if (batteryLevel == null) {
                id = R.id.battery_level;
                break missingId;
            }

            LinearLayout batteryTimeLayout = ViewBindings.findChildViewById(rootView, R.id.battery_time_layout);
            if (batteryTimeLayout == null) {
                id = R.id.battery_time_layout;
                break missingId;
            }

            ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, R.id.bottom_progress);
            if (bottomProgress == null) {
                id = R.id.bottom_progress;
                break missingId;
            }

            // A view under bottom_seek_progress that is not a SeekBar throws ClassCastException on
            // this assignment. That is a different failure from the NullPointerException used for
            // an absent view.
            SeekBar bottomSeekProgress = ViewBindings.findChildViewById(rootView, R.id.bottom_seek_progress);
            if (bottomSeekProgress == null) {
                id = R.id.bottom_seek_progress;
                break missingId;
            }

            TextView clarity = ViewBindings.findChildViewById(rootView, R.id.clarity);
            if (clarity == null) {
                id = R.id.clarity;
                break missingId;
            }

            TextView current = ViewBindings.findChildViewById(rootView, R.id.current);
            if (current == null) {
                id = R.id.current;
                break missingId;
            }

            ImageView fullscreen = ViewBindings.findChildViewById(rootView, R.id.fullscreen);
            if (fullscreen == null) {
                id = R.id.fullscreen;
                break missingId;
            }

            // layout_bottom and layout_top are looked up separately and typed differently,
            // LinearLayout and RelativeLayout, matching their fields.
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, R.id.layout_bottom);
            if (layoutBottom == null) {
                id = R.id.layout_bottom;
                break missingId;
            }

            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, R.id.layout_top);
            if (layoutTop == null) {
                id = R.id.layout_top;
                break missingId;
            }

            // Second ProgressBar in the binding; its id, loading, is separate from bottom_progress
            // looked up earlier.
            ProgressBar loading = ViewBindings.findChildViewById(rootView, R.id.loading);
            if (loading == null) {
                id = R.id.loading;
                break missingId;
            }

            ImageView poster = ViewBindings.findChildViewById(rootView, R.id.poster);
            if (poster == null) {
                id = R.id.poster;
                break missingId;
            }

            TextView replayText = ViewBindings.findChildViewById(rootView, R.id.replay_text);
            if (replayText == null) {
                id = R.id.replay_text;
                break missingId;
            }

            TextView retryBtn = ViewBindings.findChildViewById(rootView, R.id.retry_btn);
            if (retryBtn == null) {
                id = R.id.retry_btn;
                break missingId;
            }

            LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, R.id.retry_layout);
            if (retryLayout == null) {
                id = R.id.retry_layout;
                break missingId;
            }

            ImageView start = ViewBindings.findChildViewById(rootView, R.id.start);
            if (start == null) {
                id = R.id.start;
                break missingId;
            }

            LinearLayout startLayout = ViewBindings.findChildViewById(rootView, R.id.start_layout);
            if (startLayout == null) {
                id = R.id.start_layout;
                break missingId;
            }

            // surface_container must resolve to a FrameLayout or subclass, as the assignment casts
            // to that type.
            FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, R.id.surface_container);
            if (surfaceContainer == null) {
                id = R.id.surface_container;
                break missingId;
            }

            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }

            TextView total = ViewBindings.findChildViewById(rootView, R.id.total);
            if (total == null) {
                id = R.id.total;
                break missingId;
            }

            TextView tvSpeed = ViewBindings.findChildViewById(rootView, R.id.tv_speed);
            if (tvSpeed == null) {
                id = R.id.tv_speed;
                break missingId;
            }

            // Last lookup; falling through to the return below means all twenty-three ids were
            // found.
            TextView videoCurrentTime = ViewBindings.findChildViewById(rootView, R.id.video_current_time);
            if (videoCurrentTime == null) {
                id = R.id.video_current_time;
                break missingId;
            }

            // Arguments follow the constructor's parameter order. rootView is cast to
            // RelativeLayout only here, so a root of another type fails with ClassCastException
            // after every lookup has succeeded.
            return new LayoutStdSpeedBinding((RelativeLayout) rootView, back, backTiny, batteryLevel,
                    batteryTimeLayout, bottomProgress, bottomSeekProgress, clarity, current, fullscreen,
                    layoutBottom, layoutTop, loading, poster, replayText, retryBtn, retryLayout, start,
                    startLayout, surfaceContainer, title, total, tvSpeed, videoCurrentTime);
        }
        // Example: if back through clarity resolve but current does not, id is R.id.current and
        // the fifteen later lookups are skipped. getResourceName then turns the id into its
        // package:type/entry name for the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
