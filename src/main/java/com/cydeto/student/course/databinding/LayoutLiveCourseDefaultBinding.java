/*
 * Wraps a layout whose root is a ConstraintLayout and requires no children. Both rootView and
 * layoutDefaultView hold that root, so the binding only checks the root's type.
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

public final class LayoutLiveCourseDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutDefaultView;

  private LayoutLiveCourseDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutDefaultView) {
    this.rootView = rootView;
    this.layoutDefaultView = layoutDefaultView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveCourseDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveCourseDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout root because attachToRoot is false; addView below attaches it
    // only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_course_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveCourseDefaultBinding bind(@NonNull View rootView) {
    // An explicit guard, since no child lookup would otherwise dereference rootView before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any ConstraintLayout is accepted; any other class throws ClassCastException.
    ConstraintLayout layoutDefaultView = (ConstraintLayout) rootView;
    return new LayoutLiveCourseDefaultBinding(layoutDefaultView, layoutDefaultView);
  }
}
