/*
 * Builds the course base info card from its layout resource and holds its seven TextViews as typed
 * fields. inflate creates the view tree and passes it to bind. bind finds each label under a
 * LinearLayout root, in a fixed order, and builds the holder only if every one is present.
 * Otherwise it throws, naming the first id it could not find, so a holder never has a null field.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

/**
 * 课程基础信息卡片。
 */
public final class LayoutProductBaseInfoCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the other six TextView fields are always non-null, because bind throws before it
   * calls the constructor if any lookup fails.
   */
  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvCourseProductName;

  @NonNull
  public final TextView tvPlanDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductLanguageIcon;

  @NonNull
  public final TextView tvProtocolDesc;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private LayoutProductBaseInfoCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApplyCount, @NonNull TextView tvCourseProductName,
      @NonNull TextView tvPlanDate, @NonNull TextView tvPrice, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductLanguageIcon, @NonNull TextView tvProtocolDesc) {
    this.rootView = rootView;
    this.tvApplyCount = tvApplyCount;
    this.tvCourseProductName = tvCourseProductName;
    this.tvPlanDate = tvPlanDate;
    this.tvPrice = tvPrice;
    this.tvProductDesc = tvProductDesc;
    this.tvProductLanguageIcon = tvProductLanguageIcon;
    this.tvProtocolDesc = tvProtocolDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductBaseInfoCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied to any container; the
    // caller sets layout parameters when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductBaseInfoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout parameters. The view is added
    // by hand when attachToParent is true, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_product_base_info_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductBaseInfoCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The seven lookups run in the order below and stop at the first null, with id left on that
    // view. If tv_apply_count and tv_course_product_name are found but tv_plan_date is not, the
    // remaining four are never searched and the message names tv_plan_date.
    missingId: {
      id = R.id.tv_apply_count;
      // If a view with this id is found but is not a TextView, the assignment throws
      // ClassCastException rather than falling through to the missing-id path.
      TextView tvApplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCount == null) {
        break missingId;
      }

      id = R.id.tv_course_product_name;
      TextView tvCourseProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseProductName == null) {
        break missingId;
      }

      id = R.id.tv_plan_date;
      TextView tvPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_language_icon;
      TextView tvProductLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLanguageIcon == null) {
        break missingId;
      }

      id = R.id.tv_protocol_desc;
      TextView tvProtocolDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutProductBaseInfoCellBinding((LinearLayout) rootView, tvApplyCount,
          tvCourseProductName, tvPlanDate, tvPrice, tvProductDesc, tvProductLanguageIcon,
          tvProtocolDesc);
    }
    // Converts the failing numeric id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
