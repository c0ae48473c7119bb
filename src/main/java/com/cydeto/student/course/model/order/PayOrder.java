/*
 * The constructor fills the order id, type, fee and pay key. createTime, payWayCode and
 * payWayShortName stay null until they are set separately.
 */
package com.cydeto.student.course.model.order;

public class PayOrder {
    public PayOrder(String orderId, int orderType, int fee, String payKey) {
        this.orderId = orderId;
        this.orderType = orderType;
        this.fee = fee;
        this.payKey = payKey;
    }

    public String orderId;
    public int orderType;
    public int fee;
    public String payKey;

    public String createTime;
    public String payWayCode;
    public String payWayShortName;
}
