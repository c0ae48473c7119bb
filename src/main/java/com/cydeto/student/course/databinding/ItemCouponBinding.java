/*
 * Binds the item_coupon layout, a RelativeLayout root with an ImageView, five TextViews and one
 * plain View. The inflate overloads inflate the layout and call bind. bind checks seven ids in
 * order and aborts at the first one absent, so a binding only exists with every field set.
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

import com.cydeto.student.course.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPast;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimitCourse;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvValidTime;

  /**
   * Typed only as View, so callers get visibility, background and other View members but nothing
   * class-specific without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * All eight arguments are expected non-null; bind guarantees this by breaking out of its block
   * on any null lookup.
   */
  private ItemCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPast,
      @NonNull TextView tvDisplayName, @NonNull TextView tvLimit, @NonNull TextView tvLimitCourse,
      @NonNull TextView tvPrice, @NonNull TextView tvValidTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivPast = ivPast;
    this.tvDisplayName = tvDisplayName;
    this.tvLimit = tvLimit;
    this.tvLimitCourse = tvLimitCourse;
    this.tvPrice = tvPrice;
    this.tvValidTime = tvValidTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attachment; the root then has no LayoutParams
    // from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees only the inflated root here, whether or not it was attached, so the same lookups
    // run for all three entry points.
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_past;
      ImageView ivPast = ViewBindings.findChildViewById(rootView, id);
      if (ivPast == null) {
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

      id = R.id.tv_limit_course;
      TextView tvLimitCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitCourse == null) {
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

      return new ItemCouponBinding((RelativeLayout) rootView, ivPast, tvDisplayName, tvLimit,
          tvLimitCourse, tvPrice, tvValidTime, vLine);
    }
    // getResourceName turns the failing id into a full resource name for the message; for example,
    // an item_coupon layout lacking tv_limit_course yields a NullPointerException naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
