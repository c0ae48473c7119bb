/*
 * Binds the fragment_pk_top layout: a LinearLayout root containing an ImageView, a CardView, a
 * RecyclerView, a TXCloudVideoView and a TextView. inflate creates the view tree and passes its
 * root to bind. bind looks up the five children in a fixed order and stops at the first absent one
 * with a NullPointerException naming its id. Only a fully resolved set of views reaches the
 * private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.cydeto.student.course.R;

public final class FragmentPkTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMicStatus;

  @NonNull
  public final CardView rvMyVideo;

  @NonNull
  public final RecyclerView rvPk;

  @NonNull
  public final TXCloudVideoView trtcView;

  @NonNull
  public final TextView tvName;

  private FragmentPkTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMicStatus,
      @NonNull CardView rvMyVideo, @NonNull RecyclerView rvPk, @NonNull TXCloudVideoView trtcView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMicStatus = ivMicStatus;
    this.rvMyVideo = rvMyVideo;
    this.rvPk = rvPk;
    this.trtcView = trtcView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPkTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the caller
    // attaches the returned root itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always the layout's root view, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.fragment_pk_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order of checks is iv_mic_status, rv_my_video, rv_pk, trtc_view, tv_name; when several are
    // missing, only the earliest is reported.
    missingId: {
      id = R.id.iv_mic_status;
      ImageView ivMicStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMicStatus == null) {
        break missingId;
      }

      id = R.id.rv_my_video;
      CardView rvMyVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvMyVideo == null) {
        break missingId;
      }

      id = R.id.rv_pk;
      RecyclerView rvPk = ViewBindings.findChildViewById(rootView, id);
      if (rvPk == null) {
        break missingId;
      }

      id = R.id.trtc_view;
      TXCloudVideoView trtcView = ViewBindings.findChildViewById(rootView, id);
      if (trtcView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentPkTopBinding((LinearLayout) rootView, ivMicStatus, rvMyVideo, rvPk,
          trtcView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
