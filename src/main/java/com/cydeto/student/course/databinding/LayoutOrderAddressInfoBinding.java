/*
 * Binds a LinearLayout-rooted layout holding two icon image views, a RelativeLayout group, four
 * text views and two divider views. inflate creates the layout and passes its root to bind. bind
 * looks each child up by id, stopping with a NullPointerException that names the first id not
 * found. All nine children are required, so tvNoAddressInfo and rlConsigneeInfo must both exist in
 * the layout; deciding which of them is visible is left to callers.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

public final class LayoutOrderAddressInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the children, it is never looked up, only cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconAddress;

  @NonNull
  public final ImageView ivIconBindPhone;

  @NonNull
  public final RelativeLayout rlConsigneeInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvNoAddressInfo;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  private LayoutOrderAddressInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconAddress, @NonNull ImageView ivIconBindPhone,
      @NonNull RelativeLayout rlConsigneeInfo, @NonNull TextView tvAddress,
      @NonNull TextView tvBindPhone, @NonNull TextView tvConsignee,
      @NonNull TextView tvNoAddressInfo, @NonNull View vLine, @NonNull View vLine1) {
    this.rootView = rootView;
    this.ivIconAddress = ivIconAddress;
    this.ivIconBindPhone = ivIconBindPhone;
    this.rlConsigneeInfo = rlConsigneeInfo;
    this.tvAddress = tvAddress;
    this.tvBindPhone = tvBindPhone;
    this.tvConsignee = tvConsignee;
    this.tvNoAddressInfo = tvNoAddressInfo;
    this.vLine = vLine;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind receives this layout's root. The parent
    // argument only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_order_address_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderAddressInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Checked in this fixed order; the report names the earliest missing id.
      id = R.id.iv_icon_address;
      ImageView ivIconAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAddress == null) {
        break missingId;
      }

      id = R.id.iv_icon_bind_phone;
      ImageView ivIconBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBindPhone == null) {
        break missingId;
      }

      id = R.id.rl_consignee_info;
      // findChildViewById's result is cast to RelativeLayout on assignment. A view with this id of
      // another type throws a ClassCastException here rather than being reported as missing.
      RelativeLayout rlConsigneeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlConsigneeInfo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      TextView tvConsignee = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_no_address_info;
      TextView tvNoAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAddressInfo == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // v_line and v_line_1 are separate ids, and the layout must contain both.
      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      return new LayoutOrderAddressInfoBinding((LinearLayout) rootView, ivIconAddress,
          ivIconBindPhone, rlConsigneeInfo, tvAddress, tvBindPhone, tvConsignee, tvNoAddressInfo,
          vLine, vLine1);
    }
    // For example, if only tv_consignee is missing, the lookups before it pass and id is left at
    // tv_consignee. The message then ends with ":id/tv_consignee".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
