package com.cydeto.student.course.model.order;

import java.util.ArrayList;
import java.util.List;

public class SubmitRefund {
    public String id;// String 订单Id
    public int feeDeduct;// Integer 抵扣总额(分)
    public int fee;// Integer 退款总额(分)
    public String bankNo;// String 银行卡号
    public String bankUserName;// String 开户人
    public int reasonType;// Integer 退款原因类型对应枚举OrderRefundReason
    public String reasonRemark;// String 原因补充说明
    public List<OrderService> services;

    /**
     * Services start empty; bank details and reason are set after construction.
     */
    public SubmitRefund(String id, int feeDeduct, int fee) {
        this.id = id;
        this.feeDeduct = feeDeduct;
        this.fee = fee;
        this.services = new ArrayList<>();
    }
}
