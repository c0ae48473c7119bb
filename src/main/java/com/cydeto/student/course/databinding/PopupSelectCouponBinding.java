/*
 * Binds the popup_select_coupon layout, a RelativeLayout root holding seven required views,
 * including a SwipeRecyclerView from the yanzhenjie recyclerview library. Both inflate overloads
 * create the tree and call bind, which looks each ID up in a fixed order and constructs the holder
 * only when all seven are present. A missing view ends binding with a NullPointerException naming
 * its resource, so callers that receive an instance can use every public field without null
 * checks.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.cydeto.student.course.R;

public final class PopupSelectCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Two fields share the RelativeLayout type, rlSelect and rlToolBar, and are told apart only by
   * their IDs in bind.
   */
  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final SwipeRecyclerView rvCoupon;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCouponSelectInfo;

  @NonNull
  public final TextView tvTitle;

  private PopupSelectCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlSelect, @NonNull RelativeLayout rlToolBar,
      @NonNull SwipeRecyclerView rvCoupon, @NonNull TextView tvConfirm,
      @NonNull TextView tvCouponSelectInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlSelect = rlSelect;
    this.rlToolBar = rlToolBar;
    this.rvCoupon = rvCoupon;
    this.tvConfirm = tvConfirm;
    this.tvCouponSelectInfo = tvCouponSelectInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the explicit addView that follows makes
    // attachment optional while parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.popup_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectCouponBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in sequence and the first null one decides the reported ID; with rl_select
    // present but rl_toolBar missing, id holds rl_toolBar's ID when the block breaks.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      // findChildViewById is generic and takes its type from this assignment, so a view with this
      // ID that is not a SwipeRecyclerView fails here with a ClassCastException instead of
      // reaching the missing-view path.
      SwipeRecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_coupon_select_info;
      TextView tvCouponSelectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSelectInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven views were found; the root must also be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new PopupSelectCouponBinding((RelativeLayout) rootView, ivBack, rlSelect, rlToolBar,
          rvCoupon, tvConfirm, tvCouponSelectInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
