/*
 * Binds item_live_course_pk_user, a RelativeLayout holding a TXCloudVideoView video surface, a mic
 * status icon, a loading view and a name label. bind finds these four children by id in a fixed
 * order and stops at the first one that is absent. It stores them with the root in final fields
 * that callers read directly.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.cydeto.student.course.R;

public final class ItemLiveCoursePkUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMicStatus;

  @NonNull
  public final QMUILoadingView loading;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TXCloudVideoView txVideoView;

  private ItemLiveCoursePkUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMicStatus, @NonNull QMUILoadingView loading, @NonNull TextView tvName,
      @NonNull TXCloudVideoView txVideoView) {
    this.rootView = rootView;
    this.ivMicStatus = ivMicStatus;
    this.loading = loading;
    this.tvName = tvName;
    this.txVideoView = txVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCoursePkUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCoursePkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so the inflater returns the row root
    // rather than parent. A null parent with the flag set throws at addView.
    View root = inflater.inflate(R.layout.item_live_course_pk_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCoursePkUserBinding bind(@NonNull View rootView) {
    // Every lookup stores its id first, so the code after the labeled block always knows which
    // view was missing.
    int id;
    missingId: {
      id = R.id.iv_mic_status;
      ImageView ivMicStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMicStatus == null) {
        break missingId;
      }

      // The lookup for loading searches only under this binding's rootView.
      id = R.id.loading;
      QMUILoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tx_video_view;
      TXCloudVideoView txVideoView = ViewBindings.findChildViewById(rootView, id);
      if (txVideoView == null) {
        break missingId;
      }

      return new ItemLiveCoursePkUserBinding((RelativeLayout) rootView, ivMicStatus, loading, tvName,
          txVideoView);
    }
    // Example: if tx_video_view is absent, the first three lookups succeed, the fourth breaks with
    // id set to R.id.tx_video_view, and getResourceName turns that id into the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
