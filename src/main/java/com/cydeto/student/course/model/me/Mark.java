/*
 * Plain holder of flags and counters, read straight from the public fields. Every field defaults
 * to false or 0 until assigned. Going by its comment, validCouponCount is above 0 when
 * hasNewUserCoupon is true.
 */
package com.cydeto.student.course.model.me;

public class Mark {
    // App当前运行版本是否为最新版本。true：最新版本，false：不是最新版本
    public boolean appHasLatestVersion;

    // 用户是否有新的注册优惠券。true：已有优惠券，false：未获取优惠券
    public boolean hasNewUserCoupon;

    // 用户的有效优惠券数量，存在新优惠券该数值 > 0
    public int validCouponCount;

    // 待付款订单数
    public int orderCountPaying;

    // 正常的订单数
    public int orderCountValid;

    // 已取消的订单数
    public int orderCountCancel;

    // 待评价的上课数
    public int discussCount;

    // 待评审的评论数
    public int discussCheckingCount;

    // 未开始的上课数
    public int discussWillCount;

    // 有效付费的订单数，0：未付费或已退款  >= 1：有效的付费订单数
    public int orderFeeCountValid;
}
