/*
 * Wraps the item_my_coruse_empty layout, which has only a LinearLayout root and no looked-up
 * children, so bind does nothing but check for null and cast.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydeto.student.course.R;

public final class ItemMyCoruseEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMyCoruseEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCoruseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCoruseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overloads, a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_coruse_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCoruseEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else uses rootView before the cast, and casting null succeeds
    // in Java; this check is what keeps a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemMyCoruseEmptyBinding((LinearLayout) rootView);
  }
}
