/*
 * Inflates or binds the item_timetable_online layout and holds typed references to its eleven
 * required child views under a ShapeConstraintLayout root. The child set matches the offline
 * timetable item plus ivTeacherHead and tvTeacherName. Both inflate overloads hand the inflated
 * root to bind, which resolves every child by id in declaration order. It returns a complete
 * binding or throws a NullPointerException naming the first missing id, so a built instance never
 * has a null field.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.qmuiteam.qmui.widget.QMUIVerticalTextView;
import com.cydeto.student.course.R;

public final class ItemTimetableOnlineBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as a ShapeConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Checked first in bind, so if this view and later ones are all missing, only this id is
   * reported.
   */
  @NonNull
  public final SimpleDraweeView ivTeacherHead;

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
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTimetableInfo;

  @NonNull
  public final TextView tvTimetableTitle;

  @NonNull
  public final View vBaseLineH;

  @NonNull
  public final View vBaseLineV;

  private ItemTimetableOnlineBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull SimpleDraweeView ivTeacherHead, @NonNull ShapeRelativeLayout rlLeftIcon,
      @NonNull QMUIVerticalTextView tvCourseType, @NonNull TextView tvPlanEndTime,
      @NonNull TextView tvPlanStartTime, @NonNull ShapeTextView tvStatus,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTimetableInfo,
      @NonNull TextView tvTimetableTitle, @NonNull View vBaseLineH, @NonNull View vBaseLineV) {
    this.rootView = rootView;
    this.ivTeacherHead = ivTeacherHead;
    this.rlLeftIcon = rlLeftIcon;
    this.tvCourseType = tvCourseType;
    this.tvPlanEndTime = tvPlanEndTime;
    this.tvPlanStartTime = tvPlanStartTime;
    this.tvStatus = tvStatus;
    this.tvTeacherName = tvTeacherName;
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
  public static ItemTimetableOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimetableOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always the layout root; the
    // optional add below then places it in the parent, and requesting it without a parent throws
    // from addView.
    View root = inflater.inflate(R.layout.item_timetable_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimetableOnlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any lookup that yields null jumps past the return to the error path with id still naming
    // that view; lookups after it are not attempted.
    missingId: {
      id = R.id.iv_teacher_head;
      // findChildViewById looks only among the root's descendants, and the assignment casts the
      // result, so a wrongly typed view under this id throws ClassCastException instead of
      // reaching the null check.
      SimpleDraweeView ivTeacherHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherHead == null) {
        break missingId;
      }

      id = R.id.rl_left_icon;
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

      // tv_teacher_name sits between tv_status and tv_timetable_info in lookup order, so its
      // absence is reported only if the six views before it were found.
      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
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

      // Only reached after all eleven lookups succeed; casting the root fails if the bound view is
      // not a ShapeConstraintLayout.
      return new ItemTimetableOnlineBinding((ShapeConstraintLayout) rootView, ivTeacherHead,
          rlLeftIcon, tvCourseType, tvPlanEndTime, tvPlanStartTime, tvStatus, tvTeacherName,
          tvTimetableInfo, tvTimetableTitle, vBaseLineH, vBaseLineV);
    }
    // getResourceName turns the stored numeric id into its full resource name, for example
    // package:id/iv_teacher_head when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
