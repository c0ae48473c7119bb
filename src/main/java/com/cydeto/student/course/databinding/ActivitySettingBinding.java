/*
 * Holds typed references to the activity_setting layout: a ConstraintLayout root with a
 * ShapeConstraintLayout, a SwitchButton, a TitleBar, a TextView and a ShapeTextView. The inflate
 * overloads inflate the layout and pass the root to bind. bind finds the five children by id and
 * builds the instance only when all five exist, so every public field is non-null. A missing id is
 * reported by a NullPointerException carrying the resource name of the first view not found.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.cydeto.student.course.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clClearCache;

  @NonNull
  public final SwitchButton sbNetworkStatus;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final ShapeTextView tvLogout;

  /**
   * Private so that only bind creates instances, after all five lookups succeeded.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clClearCache,
      @NonNull SwitchButton sbNetworkStatus, @NonNull TitleBar titleBar,
      @NonNull TextView tvCacheSize, @NonNull ShapeTextView tvLogout) {
    this.rootView = rootView;
    this.clClearCache = clClearCache;
    this.sbNetworkStatus = sbNetworkStatus;
    this.titleBar = titleBar;
    this.tvCacheSize = tvCacheSize;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is inflated with no parent, so it gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens in the branch below. An
    // attachToParent of true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go cl_clear_cache, sb_network_status, title_bar, tv_cache_size, tv_logout. If
      // sb_network_status and tv_logout are both absent, the error names sb_network_status.
      id = R.id.cl_clear_cache;
      ShapeConstraintLayout clClearCache = ViewBindings.findChildViewById(rootView, id);
      if (clClearCache == null) {
        break missingId;
      }

      id = R.id.sb_network_status;
      SwitchButton sbNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (sbNetworkStatus == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      ShapeTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ActivitySettingBinding((ConstraintLayout) rootView, clClearCache, sbNetworkStatus,
          titleBar, tvCacheSize, tvLogout);
    }
    // getResourceName maps the id back to package:type/entry, e.g. a message ending in
    // id/tv_cache_size when that TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
