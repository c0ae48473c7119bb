/*
 * Holds typed references to the views of the course timetable row layout, so a caller can fill a
 * row without repeated id lookups. Both inflate overloads build the layout and hand its root to
 * bind. bind finds each required child by id and stops with an exception naming the first one
 * absent; when all are found it passes them to the private constructor. Every field is final and
 * set once, so an instance stays tied to the single view tree it was built from, whose top view
 * getRoot returns.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.student.course.R;

public final class ItemCourseTimetableBinding implements ViewBinding {
  /**
   * The same object as clRoot: both come from the view given to bind. It is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * The layout's root itself, not a child found by id, so bind can never report it as missing.
   */
  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTeacherInfo;

  @NonNull
  public final ConstraintLayout clTimeInfo;

  @NonNull
  public final SimpleDraweeView ivTeacherHead;

  @NonNull
  public final LinearLayout llCourseInfo;

  @NonNull
  public final TextView tvCourseAddressInfo;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final ShapeTextView tvCourseType;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final ShapeTextView tvIsOnline;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final ShapeTextView tvStatus;

  @NonNull
  public final TextView tvTeacherName;

  private ItemCourseTimetableBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clRoot, @NonNull ConstraintLayout clTeacherInfo,
      @NonNull ConstraintLayout clTimeInfo, @NonNull SimpleDraweeView ivTeacherHead,
      @NonNull LinearLayout llCourseInfo, @NonNull TextView tvCourseAddressInfo,
      @NonNull TextView tvCourseName, @NonNull ShapeTextView tvCourseType,
      @NonNull TextView tvEndTime, @NonNull ShapeTextView tvIsOnline,
      @NonNull TextView tvStartTime, @NonNull ShapeTextView tvStatus,
      @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clTeacherInfo = clTeacherInfo;
    this.clTimeInfo = clTimeInfo;
    this.ivTeacherHead = ivTeacherHead;
    this.llCourseInfo = llCourseInfo;
    this.tvCourseAddressInfo = tvCourseAddressInfo;
    this.tvCourseName = tvCourseName;
    this.tvCourseType = tvCourseType;
    this.tvEndTime = tvEndTime;
    this.tvIsOnline = tvIsOnline;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters for. The
    // caller must later add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout parameters that suit parent without
    // adding the view. Attaching happens just below and only on request, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks twelve children in a fixed order and returns a binding only when every one is present.
   */
  @NonNull
  public static ItemCourseTimetableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting the root comes before any child lookup, so a root that is not a
      // ShapeConstraintLayout throws ClassCastException before any missing child is reported.
      ShapeConstraintLayout clRoot = (ShapeConstraintLayout) rootView;

      // Each step stores its id before the lookup, so a break leaves id holding the view that
      // failed. If both tv_course_name and tv_status are absent, the break happens at
      // tv_course_name and that name is reported.
      id = R.id.cl_teacher_info;
      // findChildViewById searches the views below rootView rather than rootView itself, which is
      // why the root is taken by a cast above.
      ConstraintLayout clTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTeacherInfo == null) {
        break missingId;
      }

      id = R.id.cl_time_info;
      ConstraintLayout clTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTimeInfo == null) {
        break missingId;
      }

      id = R.id.iv_teacher_head;
      SimpleDraweeView ivTeacherHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherHead == null) {
        break missingId;
      }

      id = R.id.ll_course_info;
      LinearLayout llCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCourseInfo == null) {
        break missingId;
      }

      id = R.id.tv_course_address_info;
      TextView tvCourseAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      ShapeTextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_is_online;
      ShapeTextView tvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOnline == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ShapeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. rootView is passed twice, once as the
      // private root and once as clRoot.
      return new ItemCourseTimetableBinding((ShapeConstraintLayout) rootView, clRoot, clTeacherInfo,
          clTimeInfo, ivTeacherHead, llCourseInfo, tvCourseAddressInfo, tvCourseName, tvCourseType,
          tvEndTime, tvIsOnline, tvStartTime, tvStatus, tvTeacherName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
