/*
 * Binds the recorded course list item layout, giving typed access to a cover image, a label, the
 * course and teacher names, and the root itself. inflate builds the layout and delegates to bind.
 * bind takes the root by cast, looks up four children in order, and throws an exception naming the
 * first one absent. Otherwise it builds the binding, whose getRoot and clRoot return the same
 * view.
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
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.student.course.R;

public final class ItemMyRecordCourseBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * The layout's root, not a child found by id, so it can never be reported as missing.
   */
  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final SimpleDraweeView ivCourseCover;

  @NonNull
  public final ShapeTextView tvCourseLabel;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTeacherName;

  private ItemMyRecordCourseBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clRoot, @NonNull SimpleDraweeView ivCourseCover,
      @NonNull ShapeTextView tvCourseLabel, @NonNull TextView tvCourseName,
      @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivCourseCover = ivCourseCover;
    this.tvCourseLabel = tvCourseLabel;
    this.tvCourseName = tvCourseName;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRecordCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRecordCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. Adding happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_record_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRecordCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting the root comes before any lookup, so a root that is not a ShapeConstraintLayout
      // throws ClassCastException before any missing child is reported.
      ShapeConstraintLayout clRoot = (ShapeConstraintLayout) rootView;

      // The lookup order is iv_course_cover, tv_course_label, tv_course_name, then
      // tv_teacher_name. If the label and the teacher name are both absent, the message names
      // tv_course_label.
      id = R.id.iv_course_cover;
      SimpleDraweeView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.tv_course_label;
      ShapeTextView tvCourseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLabel == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. rootView is passed twice, once as the private
      // root and once as clRoot.
      return new ItemMyRecordCourseBinding((ShapeConstraintLayout) rootView, clRoot, ivCourseCover,
          tvCourseLabel, tvCourseName, tvTeacherName);
    }
    // The id left by the failed step is turned into its resource name, so the message shows the
    // view's name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
