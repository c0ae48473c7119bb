/*
 * Wraps the timetable cell layout, whose root is a RelativeLayout holding four TextViews, so
 * callers reach each view through a typed field instead of repeated lookups. Both inflate
 * overloads end in bind. bind looks up every child by id in a fixed order and either returns a
 * filled binding or throws, naming the first id it could not find. The constructor sets every
 * field once, and none changes afterwards.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

public final class ItemCourseStudyTimetableCellBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, typed as RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimetableInfo;

  @NonNull
  public final TextView tvTimetableTitle;

  private ItemCourseStudyTimetableCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvStatus,
      @NonNull TextView tvTimetableInfo, @NonNull TextView tvTimetableTitle) {
    this.rootView = rootView;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStatus = tvStatus;
    this.tvTimetableInfo = tvTimetableInfo;
    this.tvTimetableTitle = tvTimetableTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseStudyTimetableCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseStudyTimetableCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root attributes resolve against it; attaching is
    // done below, so with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_course_study_timetable_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseStudyTimetableCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ItemCourseStudyTimetableCellBinding((RelativeLayout) rootView, tvSerialNumber,
          tvStatus, tvTimetableInfo, tvTimetableTitle);
    }
    // Here id holds the last value assigned before the break, e.g. R.id.tv_status when
    // tvSerialNumber was found but tvStatus was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
