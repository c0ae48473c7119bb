/*
 * Binds the my-video layout: a CardView root that must contain an ImageView for mic status, a
 * TXCloudVideoView and a TextView for the name. inflate builds the tree and passes it to bind.
 * bind checks the three ids in order and throws at the first miss. A returned binding therefore
 * has all three views non-null, and its root is a CardView.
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

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.cydeto.student.course.R;

public final class LayoutLiveCourseMyVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivMyMicStatus;

  /**
   * Typed as TXCloudVideoView, so a view with trtc_view_x of another class throws
   * ClassCastException during bind.
   */
  @NonNull
  public final TXCloudVideoView trtcViewX;

  @NonNull
  public final TextView tvMyName;

  private LayoutLiveCourseMyVideoBinding(@NonNull CardView rootView,
      @NonNull ImageView ivMyMicStatus, @NonNull TXCloudVideoView trtcViewX,
      @NonNull TextView tvMyName) {
    this.rootView = rootView;
    this.ivMyMicStatus = ivMyMicStatus;
    this.trtcViewX = trtcViewX;
    this.tvMyName = tvMyName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveCourseMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveCourseMyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. Attaching is left to the
    // flag below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_course_my_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveCourseMyVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the exception names the first id that fails. For
    // example, if iv_my_mic_status resolves but trtc_view_x does not, tv_my_name is never searched
    // and the message reports trtc_view_x.
    missingId: {
      id = R.id.iv_my_mic_status;
      ImageView ivMyMicStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivMyMicStatus == null) {
        break missingId;
      }

      id = R.id.trtc_view_x;
      TXCloudVideoView trtcViewX = ViewBindings.findChildViewById(rootView, id);
      if (trtcViewX == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      // The CardView cast happens only after all three children resolve, so a wrongly typed root
      // surfaces as ClassCastException, not as a missing-id error.
      return new LayoutLiveCourseMyVideoBinding((CardView) rootView, ivMyMicStatus, trtcViewX,
          tvMyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
