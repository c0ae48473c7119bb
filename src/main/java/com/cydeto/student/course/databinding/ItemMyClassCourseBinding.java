/*
 * Wraps the item_my_class_course layout, whose root is a ConstraintLayout, and exposes its head
 * image, four text labels and a divider view as public final fields. inflate turns the layout
 * resource into views and passes the root to bind. bind checks six ids in declaration order and
 * builds the instance only when all six are found. A caller that already has an inflated root can
 * call bind directly and skip inflation.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;

public final class ItemMyClassCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTimetable;

  /**
   * Typed as plain View, so any view class declared under v_line is accepted.
   */
  @NonNull
  public final View vLine;

  private ItemMyClassCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivHead, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTimetable, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTeacherName = tvTeacherName;
    this.tvTimetable = tvTimetable;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyClassCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout params come only from the layout file and
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyClassCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind is given the ConstraintLayout root; if attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_my_class_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyClassCourseBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_head;
      // SimpleDraweeView is the first view checked, so a layout missing it reports iv_head even
      // when other ids are also missing.
      SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_timetable;
      TextView tvTimetable = ViewBindings.findChildViewById(rootView, id);
      if (tvTimetable == null) {
        break missingId;
      }

      // This last lookup is reached only when the five views before it were all found.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a different root class
      // throws ClassCastException.
      return new ItemMyClassCourseBinding((ConstraintLayout) rootView, ivHead, tvContent, tvName,
          tvTeacherName, tvTimetable, vLine);
    }
    // Example: if both tv_content and tv_timetable are missing, the tv_content check runs first
    // and breaks, so only tv_content appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
