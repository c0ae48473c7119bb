/*
 * Wraps the item_interactive_message_image layout, with a ShapeConstraintLayout root, an ImageView
 * and a nickname TextView. It has the same child IDs and types as the face-message binding, but
 * inflates its own layout, so bind checks only the view it is given. A missing child makes bind
 * throw NullPointerException with that ID's resource name.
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

public final class ItemInteractiveMessageImageBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Found by ID iv_face even in this image layout; the field name follows that ID.
   */
  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final TextView tvNickname;

  private ItemInteractiveMessageImageBinding(@NonNull ShapeConstraintLayout rootView,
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
  public static ItemInteractiveMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInteractiveMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_interactive_message_image, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInteractiveMessageImageBinding bind(@NonNull View rootView) {
    int id;
    // iv_face is checked before tv_nickname. If both are missing, the message names iv_face.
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

      // The root must be a ShapeConstraintLayout, or the cast throws.
      return new ItemInteractiveMessageImageBinding((ShapeConstraintLayout) rootView, ivFace,
          tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
