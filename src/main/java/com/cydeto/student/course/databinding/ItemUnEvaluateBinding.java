/*
 * Inflates or binds the item_un_evaluate layout under a LinearLayout root and exposes its eight
 * required child views as final, non-null fields. Both inflate overloads finish in bind, which
 * looks the children up in a fixed order. It stops at the first one that is absent and throws with
 * that id's resource name; otherwise it passes all of them to the private constructor.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;

public final class ItemUnEvaluateBinding implements ViewBinding {
  /**
   * The root stays private and is returned by getRoot typed as the LinearLayout the layout starts
   * with.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivMainTeacherHead1;

  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvCourseProductName;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvMainTeacherNames;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductLanguageIcon;

  @NonNull
  public final View vLine1;

  private ItemUnEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivMainTeacherHead1, @NonNull TextView tvApplyCount,
      @NonNull TextView tvCourseProductName, @NonNull TextView tvEvaluate,
      @NonNull TextView tvMainTeacherNames, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductLanguageIcon, @NonNull View vLine1) {
    this.rootView = rootView;
    this.ivMainTeacherHead1 = ivMainTeacherHead1;
    this.tvApplyCount = tvApplyCount;
    this.tvCourseProductName = tvCourseProductName;
    this.tvEvaluate = tvEvaluate;
    this.tvMainTeacherNames = tvMainTeacherNames;
    this.tvProductDesc = tvProductDesc;
    this.tvProductLanguageIcon = tvProductLanguageIcon;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root that bind expects, while the
    // parent, when given, still shapes its layout params. A true flag with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.item_un_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing child breaks out of this block with id left at that child's id, so the code after
    // the block always knows which lookup failed.
    missingId: {
      id = R.id.iv_main_teacher_head_1;
      // findChildViewById skips the root and searches its descendants; the assignment casts the
      // found view, so a view of another class under this id throws ClassCastException before the
      // null check.
      SimpleDraweeView ivMainTeacherHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTeacherHead1 == null) {
        break missingId;
      }

      id = R.id.tv_apply_count;
      TextView tvApplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCount == null) {
        break missingId;
      }

      id = R.id.tv_course_product_name;
      TextView tvCourseProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseProductName == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_main_teacher_names;
      TextView tvMainTeacherNames = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTeacherNames == null) {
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

      // Last lookup, so the message names v_line_1 only when all seven earlier children were
      // found.
      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // The root cast fails if bind is handed a view that is not a LinearLayout.
      return new ItemUnEvaluateBinding((LinearLayout) rootView, ivMainTeacherHead1, tvApplyCount,
          tvCourseProductName, tvEvaluate, tvMainTeacherNames, tvProductDesc,
          tvProductLanguageIcon, vLine1);
    }
    // Example: with tv_evaluate missing, the first three lookups pass, id holds R.id.tv_evaluate,
    // and the message ends with its package:id/tv_evaluate name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
