/*
 * Binds fragment_home, a LinearLayout root holding a ConstraintLayout bar with notification and
 * search icons, live-course, record-course and unread-message text views, and a NoScrollViewPager.
 * inflate builds the tree and always hands it to bind. bind looks up seven child views in a fixed
 * order and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding has every field non-null. Unlike several sibling bindings, none of the fields here is
 * the root itself.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.library.view.viewpager.NoScrollViewPager;
import com.cydeto.student.course.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ConstraintLayout rlToolBar;

  @NonNull
  public final TextView tvLiveCourse;

  @NonNull
  public final TextView tvMessageUnread;

  @NonNull
  public final TextView tvRecordCourse;

  /**
   * Found as a child by id like the others; the root is a separate LinearLayout.
   */
  @NonNull
  public final NoScrollViewPager vpCourse;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNotification,
      @NonNull ImageView ivSearch, @NonNull ConstraintLayout rlToolBar,
      @NonNull TextView tvLiveCourse, @NonNull TextView tvMessageUnread,
      @NonNull TextView tvRecordCourse, @NonNull NoScrollViewPager vpCourse) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.rlToolBar = rlToolBar;
    this.tvLiveCourse = tvLiveCourse;
    this.tvMessageUnread = tvMessageUnread;
    this.tvRecordCourse = tvRecordCourse;
    this.vpCourse = vpCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a non-null parent is required when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is iv_notification, iv_search, rl_toolBar, tv_live_course, tv_message_unread,
    // tv_record_course, vp_course; if iv_search is missing, id stays on iv_search and the
    // remaining five are skipped.
    missingId: {
      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The R field name must match the layout id's exact case, rl_toolBar.
      id = R.id.rl_toolBar;
      ConstraintLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.tv_live_course;
      TextView tvLiveCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCourse == null) {
        break missingId;
      }

      id = R.id.tv_message_unread;
      TextView tvMessageUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageUnread == null) {
        break missingId;
      }

      id = R.id.tv_record_course;
      TextView tvRecordCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCourse == null) {
        break missingId;
      }

      id = R.id.vp_course;
      NoScrollViewPager vpCourse = ViewBindings.findChildViewById(rootView, id);
      if (vpCourse == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast assumes a LinearLayout root and
      // throws ClassCastException otherwise.
      return new FragmentHomeBinding((LinearLayout) rootView, ivNotification, ivSearch, rlToolBar,
          tvLiveCourse, tvMessageUnread, tvRecordCourse, vpCourse);
    }
    // Converts the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
