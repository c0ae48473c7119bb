/*
 * Inflates or wraps the popup_downloading layout and holds typed references to its back icon,
 * empty-state panel, bottom bar, toolbar, swipe list and three text views. Both inflate overloads
 * end in bind. bind looks up each child id in a fixed order and throws NullPointerException naming
 * the first absent one, so a returned object has all eight view references filled. The fields are
 * final and set once in the private constructor. After bind succeeds, callers reach the views only
 * through this object and never look them up again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.cydeto.student.course.R;

public final class PopupDownloadingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the ViewBinding root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final SwipeRecyclerView rvDownloading;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvPauseAll;

  @NonNull
  public final TextView tvTitle;

  private PopupDownloadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout rlBottom,
      @NonNull RelativeLayout rlToolBar, @NonNull SwipeRecyclerView rvDownloading,
      @NonNull TextView tvClearAll, @NonNull TextView tvPauseAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llNoData = llNoData;
    this.rlBottom = rlBottom;
    this.rlToolBar = rlToolBar;
    this.rvDownloading = rvDownloading;
    this.tvClearAll = tvClearAll;
    this.tvPauseAll = tvPauseAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and is not placed anywhere until the caller adds getRoot() to a view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // attaching. Attachment happens just below through addView, so asking to attach requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDownloadingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error with the last looked-up id.
    int id;
    // Lookups stop at the first miss. For example, if iv_back is found but ll_no_data is not, id
    // still holds ll_no_data's id when the block exits, the message names ll_no_data, and the six
    // later ids are never checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rv_downloading;
      SwipeRecyclerView rvDownloading = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloading == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_pause_all;
      TextView tvPauseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. A root of another type
      // throws ClassCastException here, even though all children were found.
      return new PopupDownloadingBinding((ConstraintLayout) rootView, ivBack, llNoData, rlBottom,
          rlToolBar, rvDownloading, tvClearAll, tvPauseAll, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, such
    // as a name ending in id/rv_downloading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
