/*
 * Holds typed references to the views of the activity_record_course_play layout: a
 * ConstraintLayout root with a RecyclerView, a StateLayout, a TitleBar and a
 * StandardGSYVideoPlayer. Both inflate overloads end in bind, which finds each child by id and
 * only then builds an instance through the private constructor. Because of that, every public
 * field is non-null once an instance exists. A layout without one of the four ids fails in bind
 * with a NullPointerException naming that id, rather than giving a half-filled binding.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.cydeto.student.course.R;

public final class ActivityRecordCoursePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayerView;

  /**
   * Private so that bind is the only way to build an instance, and it calls this only after all
   * four lookups have succeeded.
   */
  private ActivityRecordCoursePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVideo, @NonNull StateLayout stateLayout,
      @NonNull TitleBar titleBar, @NonNull StandardGSYVideoPlayer videoPlayerView) {
    this.rootView = rootView;
    this.rvVideo = rvVideo;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a root with no parent: it has no layout params from a parent and is not attached.
   */
  @NonNull
  public static ActivityRecordCoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and attaching is done by
    // hand below. A true attachToParent with a null parent therefore throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_record_course_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordCoursePlayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order rv_video, state_layout, title_bar, video_player_view. If both
      // state_layout and title_bar are absent, only state_layout is reported.
      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      StandardGSYVideoPlayer videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a ConstraintLayout. Any other root throws
      // ClassCastException here, even though all four lookups passed.
      return new ActivityRecordCoursePlayBinding((ConstraintLayout) rootView, rvVideo, stateLayout,
          titleBar, videoPlayerView);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // player gives a message ending in id/video_player_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
