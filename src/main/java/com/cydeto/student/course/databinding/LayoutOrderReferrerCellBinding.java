/*
 * Builds the referrer cell from its layout resource and holds its views as typed fields. Either
 * inflate method creates the view tree and passes it to bind, which finds the code input and the
 * name label under a LinearLayout root and stores them with that root in one immutable holder.
 * Callers then use the public final fields and getRoot, with no further lookups.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.student.course.R;

/**
 * 购课订单推荐人CELL。
 */
public final class LayoutOrderReferrerCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReferrerCode;

  @NonNull
  public final TextView tvReferrerName;

  private LayoutOrderReferrerCellBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReferrerCode, @NonNull TextView tvReferrerName) {
    this.rootView = rootView;
    this.etReferrerCode = etReferrerCode;
    this.tvReferrerName = tvReferrerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderReferrerCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied to any container, so the
    // caller must set layout parameters when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderReferrerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // the view is added by hand below. A caller passing attachToParent true must therefore pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_order_referrer_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderReferrerCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the view that
    // was not found. If et_referrer_code is found but tv_referrer_name is not, id holds
    // R.id.tv_referrer_name at the throw.
    missingId: {
      id = R.id.et_referrer_code;
      EditText etReferrerCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferrerCode == null) {
        break missingId;
      }

      id = R.id.tv_referrer_name;
      TextView tvReferrerName = ViewBindings.findChildViewById(rootView, id);
      if (tvReferrerName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutOrderReferrerCellBinding((LinearLayout) rootView, etReferrerCode,
          tvReferrerName);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
