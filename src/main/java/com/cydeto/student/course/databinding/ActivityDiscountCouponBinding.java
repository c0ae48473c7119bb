/*
 * Binds activity_discount_coupon into final fields: the back and coupon-description images, the
 * toolbar, a MagicIndicator and a ViewPager2. inflate builds the view tree, optionally adds it to
 * a parent and passes the root to bind. Bind finds each child in turn and either builds the
 * binding with all five views or throws, naming the first absent one. No state is shared beyond
 * these fields.
 */
package com.cydeto.student.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.cydeto.student.course.R;

/**
 * Binds activity_discount_coupon: the toolbar, the tab indicator and the pager of coupon lists.
 */
public final class ActivityDiscountCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCouponDesc;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final ViewPager2 vpDiscount;

  private ActivityDiscountCouponBinding(@NonNull LinearLayout rootView, @NonNull MagicIndicator indicator, @NonNull ImageView ivBack, @NonNull ImageView ivCouponDesc, @NonNull RelativeLayout rlToolBar, @NonNull ViewPager2 vpDiscount) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivCouponDesc = ivCouponDesc;
    this.rlToolBar = rlToolBar;
    this.vpDiscount = vpDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_discount_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountCouponBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // indicator is checked first, so if both indicator and vp_discount are missing, only
      // indicator is reported.
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coupon_desc;
      ImageView ivCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponDesc == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.vp_discount;
      ViewPager2 vpDiscount = ViewBindings.findChildViewById(rootView, id);
      if (vpDiscount == null) {
        break missingId;
      }

      // Runs only after all five lookups returned views; the root must be a LinearLayout for this
      // cast to succeed.
      return new ActivityDiscountCouponBinding((LinearLayout) rootView, indicator, ivBack, ivCouponDesc, rlToolBar, vpDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
