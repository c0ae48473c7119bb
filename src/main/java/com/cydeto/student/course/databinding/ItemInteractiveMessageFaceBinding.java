/*
 * Wraps the item_interactive_message_face layout, with a ShapeConstraintLayout root, an ImageView
 * and a nickname TextView. inflate builds the view tree and hands it to bind. bind finds the two
 * children by ID, iv_face first, and throws NullPointerException naming the first one it cannot
 * locate.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.cydeto.student.course.R;

public final class ItemInteractiveMessageFaceBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Resolved with ID iv_face. The image-message binding below uses the same ID and type, but in a
   * different layout.
   */
  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final TextView tvNickname;

  private ItemInteractiveMessageFaceBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivFace, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInteractiveMessageFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractiveMessageFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here. The addView below attaches only when asked.
    View root = inflater.inflate(R.layout.item_interactive_message_face, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractiveMessageFaceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it identifies the missing view.
    missingId: {
      id = R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ShapeConstraintLayout.
      return new ItemInteractiveMessageFaceBinding((ShapeConstraintLayout) rootView, ivFace,
          tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
