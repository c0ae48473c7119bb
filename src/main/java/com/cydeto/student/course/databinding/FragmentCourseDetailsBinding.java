/*
 * Binds a layout whose root view is itself the detail list, so no child lookup is needed. bind
 * checks the root and casts it, and the one public field and getRoot return the same RecyclerView.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydeto.student.course.R;

/**
 * Binds fragment_course_details, whose root is the list of detail images.
 */
public final class FragmentCourseDetailsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, not a child of it.
   */
  @NonNull
  public final RecyclerView rvCourseDetail;

  private FragmentCourseDetailsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvCourseDetail) {
    this.rootView = rootView;
    this.rvCourseDetail = rvCourseDetail;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailsBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts unchanged and yield a binding holding
    // nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView rvCourseDetail = (RecyclerView) rootView;
    return new FragmentCourseDetailsBinding((RecyclerView) rootView, rvCourseDetail);
  }
}
