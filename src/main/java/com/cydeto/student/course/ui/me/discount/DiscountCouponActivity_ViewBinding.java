/*
 * Binds the discount coupon screen's toolbar, back icon, tab indicator, page pager and coupon
 * description icon into fields of the activity, then nulls them on unbind. The indicator and the
 * ViewPager2 are only located here; no linking between them is done in this class.
 */
package com.cydeto.student.course.ui.me.discount;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydeto.student.course.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DiscountCouponActivity_ViewBinding implements Unbinder {
  private DiscountCouponActivity target;

  public DiscountCouponActivity_ViewBinding(DiscountCouponActivity target) {
    // Looks views up across the full window, so it needs the content view already in place.
    this(target, target.getWindow().getDecorView());
  }

  public DiscountCouponActivity_ViewBinding(DiscountCouponActivity target, View source) {
    this.target = target;

    target.rl_toolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolBar, "field 'rl_toolBar'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // MagicIndicator is cast-checked like the other views, so this id must point at that widget
    // type.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.vp_discount = Utils.findRequiredViewAsType(source, R.id.vp_discount, "field 'vp_discount'", ViewPager2.class);
    target.iv_coupon_desc = Utils.findRequiredViewAsType(source, R.id.iv_coupon_desc, "field 'iv_coupon_desc'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiscountCouponActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_toolBar = null;
    target.iv_back = null;
    target.indicator = null;
    target.vp_discount = null;
    target.iv_coupon_desc = null;
  }
}
