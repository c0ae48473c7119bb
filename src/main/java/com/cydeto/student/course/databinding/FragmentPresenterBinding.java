/*
 * Holds the views of the fragment_presenter layout: a RelativeLayout root with an ImageView, a
 * TextView and a TXCloudVideoView. Instances come only from bind, called either directly or
 * through inflate. bind checks iv_mic_status, tv_host_name and tx_cloud_view_small in that order
 * and throws a NullPointerException for the first one that is not found.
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

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.cydeto.student.course.R;

public final class FragmentPresenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMicStatus;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TXCloudVideoView txCloudViewSmall;

  /**
   * Private, so every instance has passed the lookups in bind and none of the four references is
   * null.
   */
  private FragmentPresenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMicStatus,
      @NonNull TextView tvHostName, @NonNull TXCloudVideoView txCloudViewSmall) {
    this.rootView = rootView;
    this.ivMicStatus = ivMicStatus;
    this.tvHostName = tvHostName;
    this.txCloudViewSmall = txCloudViewSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToParent false makes the inflater
    // return the layout root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_presenter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPresenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_mic_status;
      ImageView ivMicStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMicStatus == null) {
        break missingId;
      }

      id = R.id.tv_host_name;
      TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tx_cloud_view_small;
      TXCloudVideoView txCloudViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (txCloudViewSmall == null) {
        break missingId;
      }

      return new FragmentPresenterBinding((RelativeLayout) rootView, ivMicStatus, tvHostName,
          txCloudViewSmall);
    }
    // id still holds the failed lookup, so a missing tx_cloud_view_small yields a message ending
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
