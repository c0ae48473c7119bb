/*
 * Binds the pay-type popup layout: two ShapeConstraintLayout containers and two ImageViews under a
 * ShapeLinearLayout root. inflate builds the tree and hands its root to bind. bind finds the four
 * views in order and returns them in one immutable holder, or throws naming the first absent id.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.cydeto.student.course.R;

public final class SelectPayTypePopupBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as the ShapeLinearLayout that bind cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clAlipay;

  @NonNull
  public final ShapeConstraintLayout clWechat;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWechat;

  private SelectPayTypePopupBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeConstraintLayout clAlipay, @NonNull ShapeConstraintLayout clWechat,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivWechat) {
    this.rootView = rootView;
    this.clAlipay = clAlipay;
    this.clWechat = clWechat;
    this.ivAlipay = ivAlipay;
    this.ivWechat = ivWechat;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPayTypePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPayTypePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the result is the layout root. When attachToParent is true, the root is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.select_pay_type_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPayTypePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cl_alipay;
      // The containers are looked up before the images, so if both cl_wechat and iv_alipay are
      // missing the message names cl_wechat.
      ShapeConstraintLayout clAlipay = ViewBindings.findChildViewById(rootView, id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ShapeConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      return new SelectPayTypePopupBinding((ShapeLinearLayout) rootView, clAlipay, clWechat,
          ivAlipay, ivWechat);
    }
    // getResourceName turns the int id into its package:type/entry name, for example
    // package:id/iv_wechat when only iv_wechat is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
