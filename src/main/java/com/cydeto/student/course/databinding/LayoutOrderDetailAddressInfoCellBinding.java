/*
 * Wraps the inflated order address cell layout, a LinearLayout root holding two icons, a
 * RelativeLayout, four text views and two plain views, in one holder of typed references. Both
 * inflate overloads end in bind. bind looks up each required child by id under the given root. It
 * then either builds the holder through the private constructor or throws, naming the first id it
 * could not find. Callers read the public final fields directly; they are set once, so one
 * instance stays tied to one view tree.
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

    /**
     * Holds view references only, with no listeners or data, so its state is exactly the tree bind
     * received.
     */
    public final class LayoutOrderDetailAddressInfoCellBinding implements ViewBinding {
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
      public final TextView tvAlterAddress;

      @NonNull
      public final TextView tvBindPhone;

      @NonNull
      public final TextView tvConsignee;

      @NonNull
      public final View vLine;

      @NonNull
      public final View vLine1;

      private LayoutOrderDetailAddressInfoCellBinding(@NonNull LinearLayout rootView,
          @NonNull ImageView ivIconAddress, @NonNull ImageView ivIconBindPhone,
          @NonNull RelativeLayout rlConsigneeInfo, @NonNull TextView tvAddress,
          @NonNull TextView tvAlterAddress, @NonNull TextView tvBindPhone,
          @NonNull TextView tvConsignee, @NonNull View vLine, @NonNull View vLine1) {
        this.rootView = rootView;
        this.ivIconAddress = ivIconAddress;
        this.ivIconBindPhone = ivIconBindPhone;
        this.rlConsigneeInfo = rlConsigneeInfo;
        this.tvAddress = tvAddress;
        this.tvAlterAddress = tvAlterAddress;
        this.tvBindPhone = tvBindPhone;
        this.tvConsignee = tvConsignee;
        this.vLine = vLine;
        this.vLine1 = vLine1;
      }

      @Override
      @NonNull
      public LinearLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static LayoutOrderDetailAddressInfoCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

      @NonNull
      public static LayoutOrderDetailAddressInfoCellBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching. With true, LayoutInflater returns the parent instead
        // of the inflated layout, and bind would then search the wrong view. The parent is still
        // passed so the root's layout_ attributes become matching LayoutParams.
        View root = inflater.inflate(R.layout.layout_order_detail_address_info_cell, parent, false);
        if (attachToParent) {
          // When attachToParent is true, parent must be non-null; the one-argument overload passes
          // false and never reaches this line.
          parent.addView(root);
        }
        return bind(root);
      }

      @NonNull
      public static LayoutOrderDetailAddressInfoCellBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before searching, so on any break id still holds the id that failed.
        // The first missing child ends the block, and later ids are not checked.
        missingId: {
          id = R.id.iv_icon_address;
          // findChildViewById searches below rootView, so a rootView that is not a ViewGroup
          // yields null here and the report names iv_icon_address.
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
          RelativeLayout rlConsigneeInfo = ViewBindings.findChildViewById(rootView, id);
          if (rlConsigneeInfo == null) {
            break missingId;
          }

          id = R.id.tv_address;
          TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
          if (tvAddress == null) {
            break missingId;
          }

          id = R.id.tv_alter_address;
          TextView tvAlterAddress = ViewBindings.findChildViewById(rootView, id);
          if (tvAlterAddress == null) {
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

          id = R.id.v_line;
          View vLine = ViewBindings.findChildViewById(rootView, id);
          if (vLine == null) {
            break missingId;
          }

          id = R.id.v_line_1;
          View vLine1 = ViewBindings.findChildViewById(rootView, id);
          if (vLine1 == null) {
            break missingId;
          }

          // The cast assumes bind got the root of this layout. A different view that contains all
          // nine ids but is not a LinearLayout throws ClassCastException here.
          return new LayoutOrderDetailAddressInfoCellBinding((LinearLayout) rootView, ivIconAddress,
              ivIconBindPhone, rlConsigneeInfo, tvAddress, tvAlterAddress, tvBindPhone, tvConsignee,
              vLine, vLine1);
        }
        // Example: if only tv_consignee is absent, getResourceName returns a name of the form
        // <package>:id/tv_consignee, and the message ends with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
