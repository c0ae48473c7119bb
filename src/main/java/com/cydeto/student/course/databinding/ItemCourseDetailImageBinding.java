/*
 * Binds the item_course_detail_image layout, whose root view is itself the only bound view.
 * Because of that, bind does no child lookup at all: it casts the root to SimpleDraweeView and
 * stores the same object both as the root and as ivImage.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;

public final class ItemCourseDetailImageBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  /**
   * The same object that getRoot returns, not a child of it.
   */
  @NonNull
  public final SimpleDraweeView ivImage;

  private ItemCourseDetailImageBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailImageBinding bind(@NonNull View rootView) {
    // An explicit null check, because no lookup here would otherwise fail with a named message. It
    // throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is some other view type, this cast throws ClassCastException instead of the
    // missing-view exception that the other bindings use.
    SimpleDraweeView ivImage = (SimpleDraweeView) rootView;

    return new ItemCourseDetailImageBinding((SimpleDraweeView) rootView, ivImage);
  }
}
