/*
 * Binds the views of the item_course_detail_evaluate layout: a head image and four text views.
 * inflate creates the layout and passes its root to bind, which checks the five views in a fixed
 * order, then either returns a new instance holding them or throws for the first one that is
 * absent. The root is typed as ConstraintLayout, and bind casts to that type without checking it.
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

public final class ItemCourseDetailEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A SimpleDraweeView, not a plain ImageView, so callers set its picture through that view's own
   * API.
   */
  @NonNull
  public final SimpleDraweeView ivHeadImage;

  @NonNull
  public final TextView tvEvaluateContent;

  @NonNull
  public final TextView tvEvaluateDateInfo;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReport;

  private ItemCourseDetailEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivHeadImage, @NonNull TextView tvEvaluateContent,
      @NonNull TextView tvEvaluateDateInfo, @NonNull TextView tvNickname,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvEvaluateDateInfo = tvEvaluateDateInfo;
    this.tvNickname = tvNickname;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so it can produce matching layout params. Attaching happens
   * afterwards through addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemCourseDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_detail_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Each view is looked up only after the previous one was found, and id is updated before every
    // lookup. On a break, id therefore identifies exactly the first missing view.
    missingId: {
      id = R.id.iv_head_image;
      SimpleDraweeView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_content;
      TextView tvEvaluateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateContent == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_date_info;
      TextView tvEvaluateDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateDateInfo == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new ItemCourseDetailEvaluateBinding((ConstraintLayout) rootView, ivHeadImage,
          tvEvaluateContent, tvEvaluateDateInfo, tvNickname, tvReport);
    }
    // For example, if ivHeadImage, tvEvaluateContent and tvEvaluateDateInfo are found but
    // tv_nickname is not, the loop breaks with id set to R.id.tv_nickname. The message then ends
    // with that resource's name, not with a later view such as tv_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
