/*
 * Binds fragment_interactive_live_edu to its RelativeLayout root and exposes no other views. bind
 * only checks for null and casts, and inflate always passes the new tree through bind.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydeto.student.course.R;

public final class FragmentInteractiveLiveEduBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Takes only the root; no child view of this layout is kept.
   */
  private FragmentInteractiveLiveEduBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractiveLiveEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractiveLiveEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_interactive_live_edu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractiveLiveEduBinding bind(@NonNull View rootView) {
    // Explicit, since with no lookups nothing else would stop a null root: casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    return new FragmentInteractiveLiveEduBinding((RelativeLayout) rootView);
  }
}
