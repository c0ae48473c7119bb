/*
 * Holds typed references to the views of the item_pk_center_user layout: a RelativeLayout root
 * with a CardView, a mic-status ImageView, a QMUILoadingView, a name TextView and a
 * TXCloudVideoView. Callers can inflate the layout through either inflate overload, and both end
 * in bind. Callers can also pass an already inflated root straight to bind. bind looks up each
 * child by id in a fixed order and builds an instance only once all five are found, so every
 * public field of a returned object is non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.cydeto.student.course.R;

public final class ItemPkCenterUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivMicStatus;

  @NonNull
  public final QMUILoadingView loading;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TXCloudVideoView txVideoView;

  /**
   * Private so that bind is the only way to create an instance, which keeps the non-null guarantee
   * of the fields.
   */
  private ItemPkCenterUserBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivMicStatus, @NonNull QMUILoadingView loading,
      @NonNull TextView tvName, @NonNull TXCloudVideoView txVideoView) {
    this.rootView = rootView;
    this.cardView = cardView;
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
  public static ItemPkCenterUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkCenterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only supplies layout params, and
    // the root is added by hand below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_pk_center_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkCenterUserBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so a break leaves id at the first missing view;
    // for example, with tv_name absent, id ends as R.id.tv_name and tx_video_view is never
    // searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_mic_status;
      ImageView ivMicStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMicStatus == null) {
        break missingId;
      }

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

      // The cast fails with ClassCastException if rootView is not a RelativeLayout.
      return new ItemPkCenterUserBinding((RelativeLayout) rootView, cardView, ivMicStatus, loading,
          tvName, txVideoView);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
