/*
 * Wraps a layout whose root is a single ImageView. bind does no child lookup: the root itself is
 * stored as both rootView and ivPkButton, so the field and getRoot return the same object.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydeto.student.course.R;

/**
 * PK按钮
 */
public final class LayoutPkButtonBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivPkButton;

  private LayoutPkButtonBinding(@NonNull ImageView rootView, @NonNull ImageView ivPkButton) {
    this.rootView = rootView;
    this.ivPkButton = ivPkButton;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPkButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout parameters, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pk_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPkButtonBinding bind(@NonNull View rootView) {
    // With no lookup to fail first, this check is the only guard, and a null root raises
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not an ImageView.
    ImageView ivPkButton = (ImageView) rootView;

    return new LayoutPkButtonBinding((ImageView) rootView, ivPkButton);
  }
}
