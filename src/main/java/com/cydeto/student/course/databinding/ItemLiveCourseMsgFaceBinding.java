/*
 * Binds item_live_course_msg_face, a ConstraintLayout holding a face image and a sender-name
 * label. inflate builds the tree and delegates to bind, which finds both children by id and wraps
 * them with the root in one holder of final fields.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

public final class ItemLiveCourseMsgFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final TextView tvSenderName;

  private ItemLiveCourseMsgFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFace, @NonNull TextView tvSenderName) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.tvSenderName = tvSenderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCourseMsgFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseMsgFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here. The attachToParent flag is honored by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_course_msg_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseMsgFaceBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that the code after the labeled block can name whichever
    // view was missing.
    int id;
    missingId: {
      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      return new ItemLiveCourseMsgFaceBinding((ConstraintLayout) rootView, ivFace, tvSenderName);
    }
    // Example: if iv_face is present but tv_sender_name is not, the second break leaves id at
    // R.id.tv_sender_name, and the NullPointerException message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
