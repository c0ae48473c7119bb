/*
 * Wraps the item_live_course_video_call layout, whose root is a CardView, and holds its mic-status
 * image, QMUILoadingView, TXCloudVideoView and name label. Callers either inflate through the
 * overloads, which end in bind, or call bind on a root they already have. bind looks the four
 * children up in a fixed order and builds the instance only when all of them exist; otherwise it
 * throws with the name of the first missing id.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.cydeto.student.course.R;

public final class ItemLiveCourseVideoCallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivMicStatus;

  @NonNull
  public final QMUILoadingView loading;

  @NonNull
  public final TXCloudVideoView trtcView;

  @NonNull
  public final TextView tvName;

  private ItemLiveCourseVideoCallBinding(@NonNull CardView rootView,
      @NonNull ImageView ivMicStatus, @NonNull QMUILoadingView loading,
      @NonNull TXCloudVideoView trtcView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMicStatus = ivMicStatus;
    this.loading = loading;
    this.trtcView = trtcView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCourseVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is returned detached,
    // so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done separately below so that bind
    // receives the CardView and not the parent.
    View root = inflater.inflate(R.layout.item_live_course_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseVideoCallBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.trtc_view;
      // findChildViewById is generic, so a view of a different class under trtc_view fails with
      // ClassCastException at this assignment rather than returning null.
      TXCloudVideoView trtcView = ViewBindings.findChildViewById(rootView, id);
      if (trtcView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLiveCourseVideoCallBinding((CardView) rootView, ivMicStatus, loading, trtcView,
          tvName);
    }
    // Example: if iv_mic_status and loading exist but trtc_view does not, id still holds
    // R.id.trtc_view at the break, so the message names that entry. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
