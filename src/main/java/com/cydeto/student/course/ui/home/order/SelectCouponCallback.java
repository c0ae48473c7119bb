/*
 * XPopup SimpleCallback with an abstract hook that receives the coupon the user confirmed.
 */
package com.cydeto.student.course.ui.home.order;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.cydeto.student.course.model.coupon.Coupon;

public abstract class SelectCouponCallback extends SimpleCallback {

    public abstract void onClickConfirm(Coupon coupon);

}
