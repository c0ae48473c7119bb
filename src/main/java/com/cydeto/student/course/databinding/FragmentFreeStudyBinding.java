/*
 * Binds fragment_free_study, whose root is itself the RecyclerView, so the binding holds one view
 * under two names: getRoot and rvFreeStudy. bind does no child lookups and fails only on a null
 * root or a root of another type.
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

public final class FragmentFreeStudyBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RecyclerView rvFreeStudy;

  private FragmentFreeStudyBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvFreeStudy) {
    this.rootView = rootView;
    this.rvFreeStudy = rvFreeStudy;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_free_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeStudyBinding bind(@NonNull View rootView) {
    // Explicit check, since with no lookup a null root would pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvFreeStudy = (RecyclerView) rootView;

    return new FragmentFreeStudyBinding((RecyclerView) rootView, rvFreeStudy);
  }
}
