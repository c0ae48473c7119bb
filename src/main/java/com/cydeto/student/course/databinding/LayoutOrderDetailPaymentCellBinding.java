/*
 * Binds the payment cell layout, whose root is a RelativeLayout, to typed references. These cover
 * two check boxes with their icons and row containers, three text views and one plain view. The
 * inflate overloads inflate detached, optionally attach to the given parent, and delegate to bind.
 * bind looks up ten ids in turn and returns a new holder only if every one resolves; otherwise it
 * throws, naming the first missing id. The holder's fields never change after construction.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

    /**
     * getRoot here returns RelativeLayout, while the address, detail, refund and discount ticket
     * bindings return LinearLayout. Code shared across them can rely only on the View type from
     * ViewBinding.
     */
    public final class LayoutOrderDetailPaymentCellBinding implements ViewBinding {
      @NonNull
      private final RelativeLayout rootView;

      /**
       * The two check boxes are separate views and nothing in this class links them. Any
       * one-of-two choice between them has to be kept by the code using the binding.
       */
      @NonNull
      public final CheckBox checkBoxAlipay;

      @NonNull
      public final CheckBox checkBoxWechat;

      @NonNull
      public final ImageView ivAlipayIcon;

      @NonNull
      public final ImageView ivWechatIcon;

      @NonNull
      public final RelativeLayout rlPayAlipay;

      @NonNull
      public final RelativeLayout rlPayWechat;

      @NonNull
      public final TextView tvConfirmButton;

      @NonNull
      public final TextView tvPayDesc;

      @NonNull
      public final TextView tvPaymentStatus;

      @NonNull
      public final View vLine;

      /**
       * Reachable only from bind, after all ten lookups succeeded; the argument order must match
       * bind's call, since several parameters share a type.
       */
      private LayoutOrderDetailPaymentCellBinding(@NonNull RelativeLayout rootView,
          @NonNull CheckBox checkBoxAlipay, @NonNull CheckBox checkBoxWechat,
          @NonNull ImageView ivAlipayIcon, @NonNull ImageView ivWechatIcon,
          @NonNull RelativeLayout rlPayAlipay, @NonNull RelativeLayout rlPayWechat,
          @NonNull TextView tvConfirmButton, @NonNull TextView tvPayDesc,
          @NonNull TextView tvPaymentStatus, @NonNull View vLine) {
        this.rootView = rootView;
        this.checkBoxAlipay = checkBoxAlipay;
        this.checkBoxWechat = checkBoxWechat;
        this.ivAlipayIcon = ivAlipayIcon;
        this.ivWechatIcon = ivWechatIcon;
        this.rlPayAlipay = rlPayAlipay;
        this.rlPayWechat = rlPayWechat;
        this.tvConfirmButton = tvConfirmButton;
        this.tvPayDesc = tvPayDesc;
        this.tvPaymentStatus = tvPaymentStatus;
        this.vLine = vLine;
      }

      @Override
      @NonNull
      public RelativeLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static LayoutOrderDetailPaymentCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a root with no parent and no container layout params.
        return inflate(inflater, null, false);
      }

      @NonNull
      public static LayoutOrderDetailPaymentCellBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because with true the inflater returns the parent, and bind would
        // then look for these ids under the parent instead of this layout.
        View root = inflater.inflate(R.layout.layout_order_detail_payment_cell, parent, false);
        if (attachToParent) {
          // parent must be non-null on this path; a null parent with attachToParent true cannot be
          // added to.
          parent.addView(root);
        }
        return bind(root);
      }

      @NonNull
      public static LayoutOrderDetailPaymentCellBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every step assigns id before searching, so the throw below always reports the lookup
        // that returned null and never a later one.
        missingId: {
          id = R.id.check_box_alipay;
          CheckBox checkBoxAlipay = ViewBindings.findChildViewById(rootView, id);
          if (checkBoxAlipay == null) {
            break missingId;
          }

          id = R.id.check_box_wechat;
          CheckBox checkBoxWechat = ViewBindings.findChildViewById(rootView, id);
          if (checkBoxWechat == null) {
            break missingId;
          }

          id = R.id.iv_alipay_icon;
          ImageView ivAlipayIcon = ViewBindings.findChildViewById(rootView, id);
          if (ivAlipayIcon == null) {
            break missingId;
          }

          id = R.id.iv_wechat_icon;
          ImageView ivWechatIcon = ViewBindings.findChildViewById(rootView, id);
          if (ivWechatIcon == null) {
            break missingId;
          }

          id = R.id.rl_pay_alipay;
          RelativeLayout rlPayAlipay = ViewBindings.findChildViewById(rootView, id);
          if (rlPayAlipay == null) {
            break missingId;
          }

          id = R.id.rl_pay_wechat;
          RelativeLayout rlPayWechat = ViewBindings.findChildViewById(rootView, id);
          if (rlPayWechat == null) {
            break missingId;
          }

          id = R.id.tv_confirm_button;
          TextView tvConfirmButton = ViewBindings.findChildViewById(rootView, id);
          if (tvConfirmButton == null) {
            break missingId;
          }

          id = R.id.tv_pay_desc;
          TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
          if (tvPayDesc == null) {
            break missingId;
          }

          id = R.id.tv_payment_status;
          TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
          if (tvPaymentStatus == null) {
            break missingId;
          }

          // v_line is also an id in the address info cell. This search is confined to this root,
          // so that cell's line is picked up only if that cell sits inside this one.
          id = R.id.v_line;
          View vLine = ViewBindings.findChildViewById(rootView, id);
          if (vLine == null) {
            break missingId;
          }

          // Casts to RelativeLayout, the root type this layout's binding expects; another root
          // type fails here with ClassCastException.
          return new LayoutOrderDetailPaymentCellBinding((RelativeLayout) rootView, checkBoxAlipay,
              checkBoxWechat, ivAlipayIcon, ivWechatIcon, rlPayAlipay, rlPayWechat, tvConfirmButton,
              tvPayDesc, tvPaymentStatus, vLine);
        }
        // Example: if check_box_wechat is missing, the second lookup breaks with id equal to
        // R.id.check_box_wechat. The message names that id, and the eight later ids are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
