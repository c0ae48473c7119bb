/*
 * Binds a LinearLayout-rooted layout with four text views, exposing each as a final field. inflate
 * creates the layout, optionally adds it to a parent, and calls bind. bind finds each text view by
 * id below the root and throws a NullPointerException naming the first missing id, so a returned
 * binding has all four fields non-null.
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

public final class LayoutOrderCourseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCourseCycleInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTeacherInfo;

  /**
   * Private, so instances are only built by bind once every lookup has passed.
   */
  private LayoutOrderCourseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCourseCycleInfo, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvTeacherInfo) {
    this.rootView = rootView;
    this.tvCourseCycleInfo = tvCourseCycleInfo;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvTeacherInfo = tvTeacherInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, because it would then return the parent; bind needs
    // this layout's root. Passing parent still gives the root its layout parameters.
    View root = inflater.inflate(R.layout.layout_order_course_info, parent, false);
    if (attachToParent) {
      // Setting attachToParent requires a non-null parent; a null one throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderCourseInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The four lookups run in this order: tv_course_cycle_info, tv_price, tv_product_name,
      // tv_teacher_info. Only the first missing one is reported.
      id = R.id.tv_course_cycle_info;
      TextView tvCourseCycleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCycleInfo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_info;
      TextView tvTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherInfo == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other type throws a ClassCastException.
      return new LayoutOrderCourseInfoBinding((LinearLayout) rootView, tvCourseCycleInfo, tvPrice,
          tvProductName, tvTeacherInfo);
    }
    // id still holds the failed lookup's id. If tv_price is absent, the message ends with
    // ":id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
