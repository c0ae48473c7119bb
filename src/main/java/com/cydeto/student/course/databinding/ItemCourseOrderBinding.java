/*
 * Binds the item_course_order layout: a ShapeLinearLayout row with a course cover and nine text
 * views describing the order. inflate builds the view tree and passes its root to bind, which
 * looks up the children by id in a fixed order. bind throws for the first view it cannot find;
 * otherwise it returns an instance in which llRoot and the private root are the same object.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.student.course.R;

public final class ItemCourseOrderBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCourseCover;

  /**
   * The row's root view itself, bound again under a public name. It is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final ShapeLinearLayout llRoot;

  /**
   * Both tvCourseLabel and tvOrderStatus are typed as ShapeTextView, so the views found under
   * those ids must be of that type. The remaining text fields are plain TextViews.
   */
  @NonNull
  public final ShapeTextView tvCourseLabel;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderCodeText;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderExpirationDate;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final ShapeTextView tvOrderStatus;

  private ItemCourseOrderBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull SimpleDraweeView ivCourseCover, @NonNull ShapeLinearLayout llRoot,
      @NonNull ShapeTextView tvCourseLabel, @NonNull TextView tvCourseName,
      @NonNull TextView tvOrderCode, @NonNull TextView tvOrderCodeText,
      @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderExpirationDate,
      @NonNull TextView tvOrderMoney, @NonNull ShapeTextView tvOrderStatus) {
    this.rootView = rootView;
    this.ivCourseCover = ivCourseCover;
    this.llRoot = llRoot;
    this.tvCourseLabel = tvCourseLabel;
    this.tvCourseName = tvCourseName;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderCodeText = tvOrderCodeText;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderExpirationDate = tvOrderExpirationDate;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout params. Attaching is done separately with
   * addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on any break it names the first view that was not
    // found, in the order listed here.
    missingId: {
      id = R.id.iv_course_cover;
      SimpleDraweeView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      // Taken from the root without a lookup, and placed after the cover lookup. A root of the
      // wrong type therefore throws ClassCastException only once iv_course_cover has already been
      // found.
      ShapeLinearLayout llRoot = (ShapeLinearLayout) rootView;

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

      id = R.id.tv_order_code;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      // tv_order_code and tv_order_code_text are separate ids, each checked on its own, so the
      // layout needs both.
      id = R.id.tv_order_code_text;
      TextView tvOrderCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCodeText == null) {
        break missingId;
      }

      id = R.id.tv_order_create_time;
      TextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_expiration_date;
      TextView tvOrderExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      ShapeTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      return new ItemCourseOrderBinding((ShapeLinearLayout) rootView, ivCourseCover, llRoot,
          tvCourseLabel, tvCourseName, tvOrderCode, tvOrderCodeText, tvOrderCreateTime,
          tvOrderExpirationDate, tvOrderMoney, tvOrderStatus);
    }
    // For example, if every view up to tv_order_create_time is found but tv_order_expiration_date
    // is missing, id holds R.id.tv_order_expiration_date. The message then reports that view, even
    // if tv_order_money and tv_order_status are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
