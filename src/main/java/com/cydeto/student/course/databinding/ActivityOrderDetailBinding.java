/*
 * Holds typed references to the seven child views of the activity_order_detail layout: a cover
 * image view, the title bar and five text views. inflate builds the layout and passes its root to
 * bind. bind also accepts an already inflated root and checks each ID in field-name order. Only
 * when every lookup succeeds does the private constructor run. Otherwise bind throws a
 * NullPointerException naming the missing ID, so callers never get an instance with an unset
 * field.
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
import com.hjq.bar.TitleBar;
import com.cydeto.student.course.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot; bind assumes the layout's root element is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCourseCover;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderRemark;

  /**
   * Private, so bind is the only path to an instance and the null checks there cannot be bypassed.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivCourseCover, @NonNull TitleBar titleBar,
      @NonNull TextView tvCourseName, @NonNull TextView tvOrderCode,
      @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderRemark) {
    this.rootView = rootView;
    this.ivCourseCover = ivCourseCover;
    this.titleBar = titleBar;
    this.tvCourseName = tvCourseName;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderRemark = tvOrderRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root stays detached
   * and gets no parent layout params.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching is done manually afterwards. Calling with
    // attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup, break jumps past the return to the throw below, with id set to the
    // view that failed. For example, if only tv_order_money were missing, the first four lookups
    // succeed, id becomes R.id.tv_order_money, and tv_order_remark is never searched for.
    missingId: {
      id = R.id.iv_course_cover;
      SimpleDraweeView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.tv_order_create_time;
      TextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_remark;
      TextView tvOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemark == null) {
        break missingId;
      }

      // ClassCastException here if the layout's root is not a ConstraintLayout.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, ivCourseCover, titleBar,
          tvCourseName, tvOrderCode, tvOrderCreateTime, tvOrderMoney, tvOrderRemark);
    }
    // getResourceName produces the package:type/entry form of the failing ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
