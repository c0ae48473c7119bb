/*
 * Wraps the item_order layout and holds its LinearLayout root with twenty typed descendants: four
 * SimpleDraweeView heads, two PileLayout containers, a RelativeLayout, eleven TextViews and two
 * plain divider views. The inflate overloads inflate the layout and pass the root to bind, and
 * bind can also be used alone on an existing root. bind looks up every id in a fixed order and
 * breaks out at the first one missing, then throws with that id's resource name. The private
 * constructor is reached only after all twenty lookups succeed, so every public field is non-null
 * and stays fixed for the life of the object.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.view.PileLayout;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The head views come in pairs, 1 and 2 for the main group and 1 and 2 for the secondary group,
   * and each has its own id.
   */
  @NonNull
  public final SimpleDraweeView ivMainTeacherHead1;

  @NonNull
  public final SimpleDraweeView ivMainTeacherHead2;

  @NonNull
  public final SimpleDraweeView ivSecondaryTeacherHead1;

  @NonNull
  public final SimpleDraweeView ivSecondaryTeacherHead2;

  /**
   * Typed as this app's PileLayout, so the view declared at pile_main must be of that class for
   * the lookup's assignment to succeed.
   */
  @NonNull
  public final PileLayout pileMain;

  @NonNull
  public final PileLayout pileSecondary;

  /**
   * A RelativeLayout found beneath the root, not the root itself; the root is the LinearLayout in
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlSecondaryTeacher;

  @NonNull
  public final TextView tvCourseProductName;

  @NonNull
  public final TextView tvMainTeacherNames;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPlanDate;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductLanguageIcon;

  @NonNull
  public final TextView tvReBuy;

  @NonNull
  public final TextView tvSecondaryTeacherNames;

  @NonNull
  public final TextView tvViewDetail;

  /**
   * The two divider fields are plain View, so any view class under v_line_1 or v_line_2 is
   * accepted.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Only bind calls this, after every argument has been checked for null; the order of parameters
   * matches the order of the assignments below.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivMainTeacherHead1,
      @NonNull SimpleDraweeView ivMainTeacherHead2,
      @NonNull SimpleDraweeView ivSecondaryTeacherHead1,
      @NonNull SimpleDraweeView ivSecondaryTeacherHead2, @NonNull PileLayout pileMain,
      @NonNull PileLayout pileSecondary, @NonNull RelativeLayout rlSecondaryTeacher,
      @NonNull TextView tvCourseProductName, @NonNull TextView tvMainTeacherNames,
      @NonNull TextView tvOrderCode, @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPlanDate, @NonNull TextView tvProductDesc,
      @NonNull TextView tvProductLanguageIcon, @NonNull TextView tvReBuy,
      @NonNull TextView tvSecondaryTeacherNames, @NonNull TextView tvViewDetail, @NonNull View vLine1,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivMainTeacherHead1 = ivMainTeacherHead1;
    this.ivMainTeacherHead2 = ivMainTeacherHead2;
    this.ivSecondaryTeacherHead1 = ivSecondaryTeacherHead1;
    this.ivSecondaryTeacherHead2 = ivSecondaryTeacherHead2;
    this.pileMain = pileMain;
    this.pileSecondary = pileSecondary;
    this.rlSecondaryTeacher = rlSecondaryTeacher;
    this.tvCourseProductName = tvCourseProductName;
    this.tvMainTeacherNames = tvMainTeacherNames;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPlanDate = tvPlanDate;
    this.tvProductDesc = tvProductDesc;
    this.tvProductLanguageIcon = tvProductLanguageIcon;
    this.tvReBuy = tvReBuy;
    this.tvSecondaryTeacherNames = tvSecondaryTeacherNames;
    this.tvViewDetail = tvViewDetail;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params are resolved from a container and the root
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always non-attaching, so the root passed to bind is the LinearLayout; attaching
    // happens only in the step below, where parent must be non-null.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Unlike the smaller bindings, a layout missing several of these twenty ids still reports only
    // the first one reached in this order.
    missingId: {
      id = R.id.iv_main_teacher_head_1;
      SimpleDraweeView ivMainTeacherHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTeacherHead1 == null) {
        break missingId;
      }

      id = R.id.iv_main_teacher_head_2;
      SimpleDraweeView ivMainTeacherHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTeacherHead2 == null) {
        break missingId;
      }

      id = R.id.iv_secondary_teacher_head_1;
      SimpleDraweeView ivSecondaryTeacherHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondaryTeacherHead1 == null) {
        break missingId;
      }

      id = R.id.iv_secondary_teacher_head_2;
      SimpleDraweeView ivSecondaryTeacherHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondaryTeacherHead2 == null) {
        break missingId;
      }

      id = R.id.pile_main;
      // findChildViewById is generic, so a view of a different class under pile_main fails with
      // ClassCastException here rather than returning null.
      PileLayout pileMain = ViewBindings.findChildViewById(rootView, id);
      if (pileMain == null) {
        break missingId;
      }

      id = R.id.pile_secondary;
      PileLayout pileSecondary = ViewBindings.findChildViewById(rootView, id);
      if (pileSecondary == null) {
        break missingId;
      }

      id = R.id.rl_secondary_teacher;
      // rl_secondary_teacher is looked up like any other child, so it must lie beneath the root
      // and not be the root itself.
      RelativeLayout rlSecondaryTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rlSecondaryTeacher == null) {
        break missingId;
      }

      id = R.id.tv_course_product_name;
      TextView tvCourseProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseProductName == null) {
        break missingId;
      }

      id = R.id.tv_main_teacher_names;
      TextView tvMainTeacherNames = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTeacherNames == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_plan_date;
      TextView tvPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDate == null) {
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

      id = R.id.tv_re_buy;
      // Reached only if the thirteen lookups before it succeeded; a missing tv_re_buy is reported
      // even if later ids are also absent.
      TextView tvReBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvReBuy == null) {
        break missingId;
      }

      id = R.id.tv_secondary_teacher_names;
      TextView tvSecondaryTeacherNames = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryTeacherNames == null) {
        break missingId;
      }

      id = R.id.tv_view_detail;
      TextView tvViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetail == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      // The last of the twenty checks; passing it means every field is available for the
      // constructor.
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and throws ClassCastException for any other root
      // class.
      return new ItemOrderBinding((LinearLayout) rootView, ivMainTeacherHead1, ivMainTeacherHead2,
          ivSecondaryTeacherHead1, ivSecondaryTeacherHead2, pileMain, pileSecondary,
          rlSecondaryTeacher, tvCourseProductName, tvMainTeacherNames, tvOrderCode, tvOrderPrice,
          tvOrderStatus, tvPlanDate, tvProductDesc, tvProductLanguageIcon, tvReBuy,
          tvSecondaryTeacherNames, tvViewDetail, vLine1, vLine2);
    }
    // Example: if tv_order_price is the first missing id, id holds R.id.tv_order_price, so the
    // message ends with that resource's full name. An id that these resources do not know throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
