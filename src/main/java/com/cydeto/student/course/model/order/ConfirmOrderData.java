/*
 * Bundles a product, a user address, an int type and a coupon; each is null or 0 until assigned.
 */
package com.cydeto.student.course.model.order;

import com.cydeto.student.course.http.res.UserAddress;
import com.cydeto.student.course.model.coupon.Coupon;
import com.cydeto.student.course.model.product.BaseProduct;

public class ConfirmOrderData {
    public BaseProduct productDetail;
    public UserAddress userAddress;
    public int type;
    public Coupon coupon;
}
