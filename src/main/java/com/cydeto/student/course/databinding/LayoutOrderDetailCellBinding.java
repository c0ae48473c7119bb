/*
 * Binds the order detail cell layout, a LinearLayout root with one RelativeLayout and fourteen
 * text views, into one holder of typed references. inflate always inflates detached, optionally
 * adds the result to the parent, then hands it to bind. bind resolves fifteen ids in a fixed order
 * and either builds the instance or throws for the first id that is absent. Because the
 * constructor is private, every instance a caller receives has all fifteen fields set to views
 * that were found.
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

    /**
     * The fields are strong references, so keeping the binding alive also keeps the whole inflated
     * tree reachable.
     */
    public final class LayoutOrderDetailCellBinding implements ViewBinding {
      @NonNull
      private final LinearLayout rootView;

      /**
       * Field names mirror snake-case ids, for example rlDiscount to R.id.rl_discount and
       * tvCopyOrderCode to R.id.tv_copy_order_code.
       */
      @NonNull
      public final RelativeLayout rlDiscount;

      @NonNull
      public final TextView tvApplyRefund;

      @NonNull
      public final TextView tvCancelOrder;

      @NonNull
      public final TextView tvCopyOrderCode;

      @NonNull
      public final TextView tvCourseCycleInfo;

      @NonNull
      public final TextView tvCoursePrice;

      /**
       * The ids tv_discount_price, tv_subtotal and tv_total_discount are also looked up by the
       * discount ticket cell binding, and tv_course_price by the refund cell binding. R.id values
       * are shared across the app, so these lookups stay apart only because each bind searches
       * beneath its own root.
       */
      @NonNull
      public final TextView tvDiscountPrice;

      @NonNull
      public final TextView tvOrderCode;

      @NonNull
      public final TextView tvOrderTime;

      @NonNull
      public final TextView tvPaymentTime;

      @NonNull
      public final TextView tvPaymentType;

      @NonNull
      public final TextView tvProductName;

      @NonNull
      public final TextView tvSubtotal;

      @NonNull
      public final TextView tvTeacherInfo;

      @NonNull
      public final TextView tvTotalDiscount;

      /**
       * bind passes the views positionally, and fourteen of the parameters are TextView. Swapping
       * two arguments would still compile, so the parameter order must stay in step with bind's
       * call.
       */
      private LayoutOrderDetailCellBinding(@NonNull LinearLayout rootView,
          @NonNull RelativeLayout rlDiscount, @NonNull TextView tvApplyRefund,
          @NonNull TextView tvCancelOrder, @NonNull TextView tvCopyOrderCode,
          @NonNull TextView tvCourseCycleInfo, @NonNull TextView tvCoursePrice,
          @NonNull TextView tvDiscountPrice, @NonNull TextView tvOrderCode,
          @NonNull TextView tvOrderTime, @NonNull TextView tvPaymentTime,
          @NonNull TextView tvPaymentType, @NonNull TextView tvProductName,
          @NonNull TextView tvSubtotal, @NonNull TextView tvTeacherInfo,
          @NonNull TextView tvTotalDiscount) {
        this.rootView = rootView;
        this.rlDiscount = rlDiscount;
        this.tvApplyRefund = tvApplyRefund;
        this.tvCancelOrder = tvCancelOrder;
        this.tvCopyOrderCode = tvCopyOrderCode;
        this.tvCourseCycleInfo = tvCourseCycleInfo;
        this.tvCoursePrice = tvCoursePrice;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvOrderCode = tvOrderCode;
        this.tvOrderTime = tvOrderTime;
        this.tvPaymentTime = tvPaymentTime;
        this.tvPaymentType = tvPaymentType;
        this.tvProductName = tvProductName;
        this.tvSubtotal = tvSubtotal;
        this.tvTeacherInfo = tvTeacherInfo;
        this.tvTotalDiscount = tvTotalDiscount;
      }

      @Override
      @NonNull
      public LinearLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static LayoutOrderDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root keeps default layout params until it is added somewhere.
        return inflate(inflater, null, false);
      }

      @NonNull
      public static LayoutOrderDetailCellBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because with true LayoutInflater would return the parent, and
        // bind would then search the parent instead of this layout. Passing the parent still lets
        // the root's layout_ attributes be read into LayoutParams.
        View root = inflater.inflate(R.layout.layout_order_detail_cell, parent, false);
        if (attachToParent) {
          // Requires a non-null parent whenever attachToParent is true.
          parent.addView(root);
        }
        // Both overloads funnel here, so the same missing-id check applies however the view was
        // produced.
        return bind(root);
      }

      @NonNull
      public static LayoutOrderDetailCellBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Leaving the block by break skips the return and lands on the throw. id at that point is
        // whichever lookup failed.
        missingId: {
          id = R.id.rl_discount;
          // rl_discount is searched first, so a view lacking every id reports rl_discount.
          RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
          if (rlDiscount == null) {
            break missingId;
          }

          id = R.id.tv_apply_refund;
          TextView tvApplyRefund = ViewBindings.findChildViewById(rootView, id);
          if (tvApplyRefund == null) {
            break missingId;
          }

          id = R.id.tv_cancel_order;
          TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
          if (tvCancelOrder == null) {
            break missingId;
          }

          id = R.id.tv_copy_order_code;
          TextView tvCopyOrderCode = ViewBindings.findChildViewById(rootView, id);
          if (tvCopyOrderCode == null) {
            break missingId;
          }

          id = R.id.tv_course_cycle_info;
          TextView tvCourseCycleInfo = ViewBindings.findChildViewById(rootView, id);
          if (tvCourseCycleInfo == null) {
            break missingId;
          }

          id = R.id.tv_course_price;
          TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
          if (tvCoursePrice == null) {
            break missingId;
          }

          id = R.id.tv_discount_price;
          TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
          if (tvDiscountPrice == null) {
            break missingId;
          }

          id = R.id.tv_order_code;
          TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
          if (tvOrderCode == null) {
            break missingId;
          }

          id = R.id.tv_order_time;
          TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
          if (tvOrderTime == null) {
            break missingId;
          }

          id = R.id.tv_payment_time;
          TextView tvPaymentTime = ViewBindings.findChildViewById(rootView, id);
          if (tvPaymentTime == null) {
            break missingId;
          }

          id = R.id.tv_payment_type;
          TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
          if (tvPaymentType == null) {
            break missingId;
          }

          id = R.id.tv_product_name;
          TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
          if (tvProductName == null) {
            break missingId;
          }

          id = R.id.tv_subtotal;
          TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
          if (tvSubtotal == null) {
            break missingId;
          }

          id = R.id.tv_teacher_info;
          TextView tvTeacherInfo = ViewBindings.findChildViewById(rootView, id);
          if (tvTeacherInfo == null) {
            break missingId;
          }

          // Reaching this lookup means the fourteen earlier ids were found; a failure here alone
          // reports tv_total_discount.
          id = R.id.tv_total_discount;
          TextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
          if (tvTotalDiscount == null) {
            break missingId;
          }

          // The cast assumes rootView is this layout's LinearLayout root; a different root type
          // throws ClassCastException even when all ids are present.
          return new LayoutOrderDetailCellBinding((LinearLayout) rootView, rlDiscount, tvApplyRefund,
              tvCancelOrder, tvCopyOrderCode, tvCourseCycleInfo, tvCoursePrice, tvDiscountPrice,
              tvOrderCode, tvOrderTime, tvPaymentTime, tvPaymentType, tvProductName, tvSubtotal,
              tvTeacherInfo, tvTotalDiscount);
        }
        // Example: with tv_order_time absent and everything before it present, the block breaks on
        // the ninth lookup. After rl_discount, tv_apply_refund, tv_cancel_order,
        // tv_copy_order_code, tv_course_cycle_info, tv_course_price, tv_discount_price and
        // tv_order_code, the message names tv_order_time, and the six ids after it are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers are not made to catch it, and its message carries
        // the resolved resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
