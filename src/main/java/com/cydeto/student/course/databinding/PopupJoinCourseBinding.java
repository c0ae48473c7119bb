/*
 * Binds the join-course popup layout. inflate builds its view tree and passes the root to bind,
 * which looks up the room-number input and the cancel and confirm views and keeps them with the
 * root in one immutable holder. bind also works on its own, on a tree inflated elsewhere.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.student.course.R;

public final class PopupJoinCourseBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText etRoomNumber;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvYes;

  /**
   * Private, so only bind builds instances, and it does so only after every view was found.
   */
  private PopupJoinCourseBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeEditText etRoomNumber, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvYes) {
    this.rootView = rootView;
    this.etRoomNumber = etRoomNumber;
    this.tvCancel = tvCancel;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupJoinCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupJoinCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the layout's own root as the result, which is what bind needs.
    // The parent still supplies layout params, and attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_join_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupJoinCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.et_room_number;
      ShapeEditText etRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRoomNumber == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShapeLinearLayout.
      return new PopupJoinCourseBinding((ShapeLinearLayout) rootView, etRoomNumber, tvCancel,
          tvYes);
    }
    // Example: if et_room_number is present but tv_cancel is absent, id still holds R.id.tv_cancel
    // and the message names it as package:id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
