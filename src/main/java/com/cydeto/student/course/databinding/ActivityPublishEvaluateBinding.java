/*
 * Holds typed references to the fourteen child views of the publish-evaluate layout, whose root is
 * a RelativeLayout, so callers read fields instead of calling findViewById. The one-argument
 * inflate delegates to the three-argument inflate, which inflates the layout and hands the root to
 * bind. bind looks up every child and either builds the instance or throws. The instance has no
 * mutable state: each field is set once in the private constructor and is non-null, so a binding
 * exists only when all views were found.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nex3z.flowlayout.FlowLayout;
import com.cydeto.student.course.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ActivityPublishEvaluateBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed only through getRoot, so the public fields cover
   * just the children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etRattingContent;

  @NonNull
  public final FlowLayout flowRatting;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivTeacherHead;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseProductName;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTeacherDesc;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private ActivityPublishEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etRattingContent, @NonNull FlowLayout flowRatting,
      @NonNull ImageView ivBack, @NonNull SimpleDraweeView ivTeacherHead,
      @NonNull MaterialRatingBar ratingBar, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlToolBar, @NonNull TextView tvCourseDesc,
      @NonNull TextView tvCourseProductName, @NonNull TextView tvInputCount,
      @NonNull TextView tvSubmit, @NonNull TextView tvTeacherDesc, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etRattingContent = etRattingContent;
    this.flowRatting = flowRatting;
    this.ivBack = ivBack;
    this.ivTeacherHead = ivTeacherHead;
    this.ratingBar = ratingBar;
    this.rlBottom = rlBottom;
    this.rlToolBar = rlToolBar;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseProductName = tvCourseProductName;
    this.tvInputCount = tvInputCount;
    this.tvSubmit = tvSubmit;
    this.tvTeacherDesc = tvTeacherDesc;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing parent with false still lets the
    // inflater build layout params from parent, and the attach happens separately below.
    View root = inflater.inflate(R.layout.activity_publish_evaluate, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishEvaluateBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when the block is left early, it holds the ID of the
    // view that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path, so
    // only a full pass reaches the constructor.
    missingId: {
      id = R.id.et_ratting_content;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // if the ID is absent. Checks run in order, so if two views are missing the exception names
      // the first one: et_ratting_content is reported before tv_title.
      EditText etRattingContent = ViewBindings.findChildViewById(rootView, id);
      if (etRattingContent == null) {
        break missingId;
      }

      id = R.id.flow_ratting;
      FlowLayout flowRatting = ViewBindings.findChildViewById(rootView, id);
      if (flowRatting == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_teacher_head;
      SimpleDraweeView ivTeacherHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherHead == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.tv_course_desc;
      TextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_product_name;
      TextView tvCourseProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseProductName == null) {
        break missingId;
      }

      id = R.id.tv_input_count;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_teacher_desc;
      TextView tvTeacherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherDesc == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A different root type would raise
      // ClassCastException here rather than the missing-view error.
      return new ActivityPublishEvaluateBinding((RelativeLayout) rootView, etRattingContent,
          flowRatting, ivBack, ivTeacherHead, ratingBar, rlBottom, rlToolBar, tvCourseDesc,
          tvCourseProductName, tvInputCount, tvSubmit, tvTeacherDesc, tvTeacherName, tvTitle);
    }
    // Converts the numeric ID into its full resource name, so a missing tv_submit is reported by
    // that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception propagates to the caller of bind or inflate, and no partial binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
