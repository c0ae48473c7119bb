/*
 * Binds the refund cell layout, a LinearLayout root holding two nested LinearLayout containers and
 * six text views, to final typed fields. inflate creates the tree detached, attaches it to the
 * parent only on request, and passes it to bind. bind resolves eight ids in order, throws on the
 * first absent one, and otherwise calls the private constructor. Fields are assigned once, so the
 * binding reflects exactly the tree bind was given.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

    public final class LayoutOrderDetailRefundCellBinding implements ViewBinding {
      @NonNull
      private final LinearLayout rootView;

      /**
       * Typed as LinearLayout, so callers can add child views to it directly; the binding holds
       * only the container and none of its children.
       */
      @NonNull
      public final LinearLayout llCourseBookItems;

      @NonNull
      public final LinearLayout llCourseServiceItems;

      @NonNull
      public final TextView tvBookPrice;

      @NonNull
      public final TextView tvCoursePrice;

      @NonNull
      public final TextView tvPayPrice;

      @NonNull
      public final TextView tvRefundPrice;

      @NonNull
      public final TextView tvRefundTime;

      @NonNull
      public final TextView tvRefundType;

      /**
       * Private, so only bind creates instances, once all eight views are known to exist.
       */
      private LayoutOrderDetailRefundCellBinding(@NonNull LinearLayout rootView,
          @NonNull LinearLayout llCourseBookItems, @NonNull LinearLayout llCourseServiceItems,
          @NonNull TextView tvBookPrice, @NonNull TextView tvCoursePrice,
          @NonNull TextView tvPayPrice, @NonNull TextView tvRefundPrice,
          @NonNull TextView tvRefundTime, @NonNull TextView tvRefundType) {
        this.rootView = rootView;
        this.llCourseBookItems = llCourseBookItems;
        this.llCourseServiceItems = llCourseServiceItems;
        this.tvBookPrice = tvBookPrice;
        this.tvCoursePrice = tvCoursePrice;
        this.tvPayPrice = tvPayPrice;
        this.tvRefundPrice = tvRefundPrice;
        this.tvRefundTime = tvRefundTime;
        this.tvRefundType = tvRefundType;
      }

      @Override
      @NonNull
      public LinearLayout getRoot() {
        return rootView;
      }

      @NonNull
      public static LayoutOrderDetailRefundCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
      }

      @NonNull
      public static LayoutOrderDetailRefundCellBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is this layout's root, not the
        // parent; that root is what bind must search.
        View root = inflater.inflate(R.layout.layout_order_detail_refund_cell, parent, false);
        if (attachToParent) {
          // On this path parent must be non-null.
          parent.addView(root);
        }
        return bind(root);
      }

      @NonNull
      public static LayoutOrderDetailRefundCellBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break from any step jumps past the return to the throw, with id left at the failing
        // lookup.
        missingId: {
          id = R.id.ll_course_book_items;
          LinearLayout llCourseBookItems = ViewBindings.findChildViewById(rootView, id);
          if (llCourseBookItems == null) {
            break missingId;
          }

          id = R.id.ll_course_service_items;
          LinearLayout llCourseServiceItems = ViewBindings.findChildViewById(rootView, id);
          if (llCourseServiceItems == null) {
            break missingId;
          }

          id = R.id.tv_book_price;
          TextView tvBookPrice = ViewBindings.findChildViewById(rootView, id);
          if (tvBookPrice == null) {
            break missingId;
          }

          // tv_course_price is also an id in the order detail cell. Because each bind searches
          // only beneath its own root, the two bindings get distinct views unless one layout is
          // nested in the other.
          id = R.id.tv_course_price;
          TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
          if (tvCoursePrice == null) {
            break missingId;
          }

          id = R.id.tv_pay_price;
          TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
          if (tvPayPrice == null) {
            break missingId;
          }

          id = R.id.tv_refund_price;
          TextView tvRefundPrice = ViewBindings.findChildViewById(rootView, id);
          if (tvRefundPrice == null) {
            break missingId;
          }

          id = R.id.tv_refund_time;
          TextView tvRefundTime = ViewBindings.findChildViewById(rootView, id);
          if (tvRefundTime == null) {
            break missingId;
          }

          id = R.id.tv_refund_type;
          TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
          if (tvRefundType == null) {
            break missingId;
          }

          // The cast to LinearLayout assumes rootView is this layout's root; any other root type
          // throws ClassCastException.
          return new LayoutOrderDetailRefundCellBinding((LinearLayout) rootView, llCourseBookItems,
              llCourseServiceItems, tvBookPrice, tvCoursePrice, tvPayPrice, tvRefundPrice,
              tvRefundTime, tvRefundType);
        }
        // Example: with tv_refund_price missing, the sixth of the eight lookups fails, and the
        // message names tv_refund_price while tv_refund_time and tv_refund_type go unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
