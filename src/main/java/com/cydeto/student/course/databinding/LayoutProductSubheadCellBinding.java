/*
 * Wraps a layout whose root is a single TextView used as a subhead. bind does no child lookup; the
 * root itself becomes tvSubhead, so the field and getRoot return the same object.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydeto.student.course.R;

/**
 * 课程详情模块SubHead
 */
public final class LayoutProductSubheadCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSubhead;

  private LayoutProductSubheadCellBinding(@NonNull TextView rootView,
      @NonNull TextView tvSubhead) {
    this.rootView = rootView;
    this.tvSubhead = tvSubhead;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductSubheadCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductSubheadCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout parameters, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_product_subhead_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductSubheadCellBinding bind(@NonNull View rootView) {
    // With no lookup to fail first, this is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextView.
    TextView tvSubhead = (TextView) rootView;

    return new LayoutProductSubheadCellBinding((TextView) rootView, tvSubhead);
  }
}
