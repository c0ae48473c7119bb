/*
 * Binds the order discount ticket cell layout, a LinearLayout root with an arrow image, a
 * RelativeLayout and three text views, to typed fields. inflate inflates detached, optionally adds
 * the view to the parent, and calls bind. bind resolves five ids in order, throwing for the first
 * absent one or building the holder through the private constructor.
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
     * Holds only the five child views and the root, and none of them changes after construction.
     */
    public final class LayoutOrderDiscountTicketCellBinding implements ViewBinding {
      @NonNull
      private final LinearLayout rootView;

      @NonNull
      public final ImageView ivArrow;

      @NonNull
      public final RelativeLayout rlCoupon;

      /**
       * tv_discount_price, tv_subtotal and tv_total_discount also appear in the order detail cell.
       * Since each bind searches only under its own root, these fields refer to this cell's views.
       */
      @NonNull
      public final TextView tvDiscountPrice;

      @NonNull
      public final TextView tvSubtotal;

      @NonNull
      public final TextView tvTotalDiscount;

      /**
       * Instances exist only after bind found all five views, so no field is ever null.
       */
      private LayoutOrderDiscountTicketCellBinding(@NonNull LinearLayout rootView,
          @NonNull ImageView ivArrow, @NonNull RelativeLayout rlCoupon,
          @NonNull TextView tvDiscountPrice, @NonNull TextView tvSubtotal,
          @NonNull TextView tvTotalDiscount) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.rlCoupon = rlCoupon;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvSubtotal = tvSubtotal;
        this.tvTotalDiscount = tvTotalDiscount;
      }

      @Override
      @NonNull
      public LinearLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static LayoutOrderDiscountTicketCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

      @NonNull
      public static LayoutOrderDiscountTicketCellBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because with true the inflater would hand back the parent rather
        // than this layout's root, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.layout_order_discount_ticket_cell, parent, false);
        if (attachToParent) {
          // Needs a non-null parent whenever attachToParent is true.
          parent.addView(root);
        }
        return bind(root);
      }

      @NonNull
      public static LayoutOrderDiscountTicketCellBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The first null lookup breaks out with id still naming it, so only one missing id is ever
        // reported.
        missingId: {
          id = R.id.iv_arrow;
          ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
          if (ivArrow == null) {
            break missingId;
          }

          id = R.id.rl_coupon;
          RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
          if (rlCoupon == null) {
            break missingId;
          }

          id = R.id.tv_discount_price;
          TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
          if (tvDiscountPrice == null) {
            break missingId;
          }

          id = R.id.tv_subtotal;
          TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
          if (tvSubtotal == null) {
            break missingId;
          }

          id = R.id.tv_total_discount;
          TextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
          if (tvTotalDiscount == null) {
            break missingId;
          }

          // The cast requires rootView to be a LinearLayout; another root type throws
          // ClassCastException here.
          return new LayoutOrderDiscountTicketCellBinding((LinearLayout) rootView, ivArrow, rlCoupon,
              tvDiscountPrice, tvSubtotal, tvTotalDiscount);
        }
        // Example: a root missing only iv_arrow fails on the first of the five lookups. The
        // message names iv_arrow, even though rl_coupon and the text views were never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
