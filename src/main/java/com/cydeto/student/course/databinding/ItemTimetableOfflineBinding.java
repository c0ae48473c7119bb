/*
 * Inflates or binds the item_timetable_offline layout and keeps typed references to its nine
 * required child views and its ShapeConstraintLayout root. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order. It then either builds the binding from all of
 * them or throws, naming the first id it could not find. Once built, every public field is final
 * and was checked non-null, so callers read them without further checks.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.qmuiteam.qmui.widget.QMUIVerticalTextView;
import com.cydeto.student.course.R;

public final class ItemTimetableOfflineBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot with its concrete ShapeConstraintLayout type, so
   * callers get the layout's own methods without a cast.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeRelativeLayout rlLeftIcon;

  @NonNull
  public final QMUIVerticalTextView tvCourseType;

  @NonNull
  public final TextView tvPlanEndTime;

  @NonNull
  public final TextView tvPlanStartTime;

  @NonNull
  public final ShapeTextView tvStatus;

  @NonNull
  public final TextView tvTimetableInfo;

  @NonNull
  public final TextView tvTimetableTitle;

  @NonNull
  public final View vBaseLineH;

  @NonNull
  public final View vBaseLineV;

  private ItemTimetableOfflineBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeRelativeLayout rlLeftIcon, @NonNull QMUIVerticalTextView tvCourseType,
      @NonNull TextView tvPlanEndTime, @NonNull TextView tvPlanStartTime,
      @NonNull ShapeTextView tvStatus, @NonNull TextView tvTimetableInfo,
      @NonNull TextView tvTimetableTitle, @NonNull View vBaseLineH, @NonNull View vBaseLineV) {
    this.rootView = rootView;
    this.rlLeftIcon = rlLeftIcon;
    this.tvCourseType = tvCourseType;
    this.tvPlanEndTime = tvPlanEndTime;
    this.tvPlanStartTime = tvPlanStartTime;
    this.tvStatus = tvStatus;
    this.tvTimetableInfo = tvTimetableInfo;
    this.tvTimetableTitle = tvTimetableTitle;
    this.vBaseLineH = vBaseLineH;
    this.vBaseLineV = vBaseLineV;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimetableOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimetableOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root rather than
    // the parent, which is what bind must receive; the parent still supplies layout params.
    // Attaching happens on the next lines, and a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_timetable_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimetableOfflineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next; the first null breaks out of this labeled
    // block with id still holding the missing view's id, skipping the constructor call entirely.
    missingId: {
      id = R.id.rl_left_icon;
      // findChildViewById searches the root's descendants, not the root itself. The result is
      // typed by assignment, so a view of another class under this id fails with a cast error
      // rather than yielding null.
      ShapeRelativeLayout rlLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      QMUIVerticalTextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.tv_plan_end_time;
      TextView tvPlanEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanEndTime == null) {
        break missingId;
      }

      id = R.id.tv_plan_start_time;
      TextView tvPlanStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ShapeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.v_base_line_h;
      View vBaseLineH = ViewBindings.findChildViewById(rootView, id);
      if (vBaseLineH == null) {
        break missingId;
      }

      id = R.id.v_base_line_v;
      View vBaseLineV = ViewBindings.findChildViewById(rootView, id);
      if (vBaseLineV == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast fails if the view passed in is
      // not a ShapeConstraintLayout.
      return new ItemTimetableOfflineBinding((ShapeConstraintLayout) rootView, rlLeftIcon,
          tvCourseType, tvPlanEndTime, tvPlanStartTime, tvStatus, tvTimetableInfo,
          tvTimetableTitle, vBaseLineH, vBaseLineV);
    }
    // For example, if tv_status is absent, the four earlier lookups pass and id holds
    // R.id.tv_status. getResourceName then returns its full package:id/tv_status form, which ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
