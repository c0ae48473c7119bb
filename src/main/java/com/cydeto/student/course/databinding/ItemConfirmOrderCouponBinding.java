/*
 * Holds the eight child views of the item_confirm_order_coupon layout under a LinearLayout root:
 * one RelativeLayout, five TextViews and two plain Views. The inflate overloads inflate the layout
 * and call bind. bind resolves each child in a fixed order and constructs the binding only when
 * every lookup has succeeded. A missing child ends binding with a NullPointerException naming its
 * id.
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

import com.cydeto.student.course.R;

public final class ItemConfirmOrderCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCannotUse;

  @NonNull
  public final TextView tvCannotUse;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvValidTime;

  /**
   * vLine and vSelected are typed as plain View, so only View members are reachable without a
   * cast, and any view class in the layout satisfies their lookups.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vSelected;

  /**
   * Private, so bind is the only caller, and it passes arguments in the same order as the field
   * declarations.
   */
  private ItemConfirmOrderCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCannotUse, @NonNull TextView tvCannotUse,
      @NonNull TextView tvDisplayName, @NonNull TextView tvLimit, @NonNull TextView tvPrice,
      @NonNull TextView tvValidTime, @NonNull View vLine, @NonNull View vSelected) {
    this.rootView = rootView;
    this.rlCannotUse = rlCannotUse;
    this.tvCannotUse = tvCannotUse;
    this.tvDisplayName = tvDisplayName;
    this.tvLimit = tvLimit;
    this.tvPrice = tvPrice;
    this.tvValidTime = tvValidTime;
    this.vLine = vLine;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says; addView below does the
    // attaching, so bind receives the inflated root instead of parent.
    View root = inflater.inflate(R.layout.item_confirm_order_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderCouponBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rl_cannot_use;
      // findChildViewById is generic, so the returned view is cast to RelativeLayout at this
      // assignment; a view with this id of another class throws ClassCastException instead of
      // reaching the null check.
      RelativeLayout rlCannotUse = ViewBindings.findChildViewById(rootView, id);
      if (rlCannotUse == null) {
        break missingId;
      }

      id = R.id.tv_cannot_use;
      TextView tvCannotUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCannotUse == null) {
        break missingId;
      }

      id = R.id.tv_display_name;
      TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_selected;
      View vSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      return new ItemConfirmOrderCouponBinding((LinearLayout) rootView, rlCannotUse, tvCannotUse,
          tvDisplayName, tvLimit, tvPrice, tvValidTime, vLine, vSelected);
    }
    // Reached only through a break, so id holds the first missing child in lookup order; with both
    // tv_price and v_line absent, the lookup stops at tv_price and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
