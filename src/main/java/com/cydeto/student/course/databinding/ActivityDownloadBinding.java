/*
 * Binds activity_download, keeping eight child views and the ConstraintLayout root in final
 * fields. inflate creates the view tree, may add it to a parent and hands the root to bind. Bind
 * resolves the children in a fixed order and constructs the binding only when none is missing. Any
 * missing id ends binding with a NullPointerException that carries that id's resource name, so
 * callers get either every view or none.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.cydeto.student.course.R;

/**
 * Binds activity_download: the toolbar with the running-downloads button and its count, the list of
 * downloaded courses or its empty view, and the storage bar.
 */
public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownloading;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final QMUIProgressBar progressBarMemory;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final SwipeRecyclerView rvDownload;

  @NonNull
  public final TextView tvDownloadingCount;

  @NonNull
  public final TextView tvMemory;

  private ActivityDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivDownloading, @NonNull LinearLayout llNoData, @NonNull QMUIProgressBar progressBarMemory, @NonNull RelativeLayout rlToolBar, @NonNull SwipeRecyclerView rvDownload, @NonNull TextView tvDownloadingCount, @NonNull TextView tvMemory) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDownloading = ivDownloading;
    this.llNoData = llNoData;
    this.progressBarMemory = progressBarMemory;
    this.rlToolBar = rlToolBar;
    this.rvDownload = rvDownload;
    this.tvDownloadingCount = tvDownloadingCount;
    this.tvMemory = tvMemory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the return value stays the layout root that bind needs;
    // attaching, if asked for, follows. A true flag with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_downloading;
      ImageView ivDownloading = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloading == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      // Lookups stop at the first null. If tv_downloading_count were absent, ivBack through
      // rvDownload would be found, id would be left as R.id.tv_downloading_count, and tv_memory
      // would never be searched.
      id = R.id.progress_bar_memory;
      QMUIProgressBar progressBarMemory = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMemory == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rv_download;
      SwipeRecyclerView rvDownload = ViewBindings.findChildViewById(rootView, id);
      if (rvDownload == null) {
        break missingId;
      }

      id = R.id.tv_downloading_count;
      TextView tvDownloadingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadingCount == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      TextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      // Reached only when all eight views are found; the cast needs a ConstraintLayout root or
      // throws ClassCastException.
      return new ActivityDownloadBinding((ConstraintLayout) rootView, ivBack, ivDownloading, llNoData, progressBarMemory, rlToolBar, rvDownload, tvDownloadingCount, tvMemory);
    }
    // getResourceName gives the package:id/name form that is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
