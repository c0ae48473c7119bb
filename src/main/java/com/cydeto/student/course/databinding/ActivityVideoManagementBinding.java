/*
 * Gives typed access to the views of R.layout.activity_video_management. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up every required child by id, and it
 * either returns a binding that holds all five views or throws. A half-filled binding is never
 * created, and the private constructor sets each field once.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.cydeto.student.course.R;

/**
 * Binds activity_video_management: the toolbar with the upload button, the tab indicator and the
 * pager of video lists.
 */
public final class ActivityVideoManagementBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final ViewPager2 vpVideo;

  private ActivityVideoManagementBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator indicator, @NonNull ImageView ivBack, @NonNull RelativeLayout rlToolBar, @NonNull TextView tvUpload, @NonNull ViewPager2 vpVideo) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.rlToolBar = rlToolBar;
    this.tvUpload = tvUpload;
    this.vpVideo = vpVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent, while attaching is
    // done separately below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoManagementBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.indicator;
      // findChildViewById searches the descendants of rootView and returns null, not an exception,
      // when the id is absent.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.vp_video;
      ViewPager2 vpVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpVideo == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a LinearLayout; any other root fails here
      // with ClassCastException.
      return new ActivityVideoManagementBinding((LinearLayout) rootView, indicator, ivBack, rlToolBar, tvUpload, vpVideo);
    }
    // getResourceName gives the full package:type/entry form, for example ending in id/vp_video
    // when the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
