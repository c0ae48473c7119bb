package com.cydeto.student.course.model.order;

import java.util.List;

/**
 * Server preview of a refund; the attendance and service lists explain the deductions.
 */
public class RefundPreview {
    public String id;// String 订单Id
    public int payType;// Integer 1:全额退款,2:按比例退款
    public String bankUserName;// String 开户人
    public String bankNo;// String 银行卡号
    public int fee;// Integer 退款总额(分)
    public int feeDeduct;// Integer 抵扣总额(分)
    public int feeBookDeduct;// Integer 书款扣款(分)
    public int feePeriodDeduct;// Integer 课款扣款(分)
    public int orderFeePay;// Integer 订单支付总额(分)
    public List<Attendance> attendances;
    public List<OrderService> services;
}
