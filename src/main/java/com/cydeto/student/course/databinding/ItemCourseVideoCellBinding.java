/*
 * Binds a layout whose only bound view is its ConstraintLayout root, so the binding holds nothing
 * but that root.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cydeto.student.course.R;

public final class ItemCourseVideoCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCourseVideoCellBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseVideoCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseVideoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; it is not attached until the check below, and
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_course_video_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseVideoCellBinding bind(@NonNull View rootView) {
    // With no child lookups this is the one check; a null root throws NullPointerException with
    // the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new ItemCourseVideoCellBinding((ConstraintLayout) rootView);
  }
}
