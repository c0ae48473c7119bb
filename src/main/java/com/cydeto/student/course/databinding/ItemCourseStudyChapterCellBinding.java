/*
 * Exposes the item_course_study_chapter_cell layout, a RelativeLayout root with three TextViews
 * for a serial number, timetable info and timetable title, plus two plain Views. The inflate
 * overloads inflate the layout without attaching it during inflation and hand the root to bind.
 * bind resolves five ids in a fixed order and returns a binding only if every one is present.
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

public final class ItemCourseStudyChapterCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvTimetableInfo;

  @NonNull
  public final TextView tvTimetableTitle;

  /**
   * vArrow and vDownload are plain Views: the lookups accept any view class with these ids, and
   * callers need a cast for anything beyond View members.
   */
  @NonNull
  public final View vArrow;

  @NonNull
  public final View vDownload;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private ItemCourseStudyChapterCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvTimetableInfo,
      @NonNull TextView tvTimetableTitle, @NonNull View vArrow, @NonNull View vDownload) {
    this.rootView = rootView;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTimetableInfo = tvTimetableInfo;
    this.tvTimetableTitle = tvTimetableTitle;
    this.vArrow = vArrow;
    this.vDownload = vDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseStudyChapterCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseStudyChapterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the cell's root; adding to parent, when
    // requested, happens afterwards.
    View root = inflater.inflate(R.layout.item_course_study_chapter_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseStudyChapterCellBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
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

      // Lookups run in declaration order, so a layout missing both v_arrow and v_download is
      // reported as missing v_arrow.
      id = R.id.v_arrow;
      View vArrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrow == null) {
        break missingId;
      }

      id = R.id.v_download;
      View vDownload = ViewBindings.findChildViewById(rootView, id);
      if (vDownload == null) {
        break missingId;
      }

      return new ItemCourseStudyChapterCellBinding((RelativeLayout) rootView, tvSerialNumber,
          tvTimetableInfo, tvTimetableTitle, vArrow, vDownload);
    }
    // rootView's Resources resolve the id; the message is built only on this failure path, so a
    // successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
