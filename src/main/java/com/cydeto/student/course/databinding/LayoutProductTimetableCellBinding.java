/*
 * Builds the timetable cell from its layout resource and holds its sort, info and title labels as
 * typed fields. inflate creates the view tree and passes it to bind. bind finds the three
 * TextViews under a ConstraintLayout root in a fixed order and returns an immutable holder. If any
 * is absent, it throws, naming the first id it could not find.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

/**
 * An instance exists only after all three labels were found, so every public field is non-null.
 */
public final class LayoutProductTimetableCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTimetableInfo;

  @NonNull
  public final TextView tvTimetableTitle;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it passes only
   * views it has checked for null.
   */
  private LayoutProductTimetableCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSort, @NonNull TextView tvTimetableInfo,
      @NonNull TextView tvTimetableTitle) {
    this.rootView = rootView;
    this.tvSort = tvSort;
    this.tvTimetableInfo = tvTimetableInfo;
    this.tvTimetableTitle = tvTimetableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductTimetableCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied to any container; the
    // caller sets layout parameters when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductTimetableCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout parameters. The
    // parent must be non-null when attachToParent is true, because the view is then added by hand.
    View root = inflater.inflate(R.layout.layout_product_timetable_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductTimetableCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming that view.
    // If tv_sort is found but tv_timetable_info is not, tv_timetable_title is never searched and
    // the message names tv_timetable_info.
    missingId: {
      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_timetable_info;
      TextView tvTimetableInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimetableInfo == null) {
        break missingId;
      }

      id = R.id.tv_timetable_title;
      TextView tvTimetableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimetableTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutProductTimetableCellBinding((ConstraintLayout) rootView, tvSort,
          tvTimetableInfo, tvTimetableTitle);
    }
    // The resource name of the failing id goes into the message so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
