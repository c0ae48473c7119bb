/*
 * Binds fragment_edu, whose only bound view is its RelativeLayout root, exposed both through
 * getRoot and as rlRoot. bind does no child lookups, so it fails only on a null root or a root of
 * another type.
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

public final class FragmentEduBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed under the root's own id name.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private FragmentEduBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEduBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup follows, and casting null succeeds, so a null root
    // would otherwise be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rlRoot = (RelativeLayout) rootView;

    return new FragmentEduBinding((RelativeLayout) rootView, rlRoot);
  }
}
