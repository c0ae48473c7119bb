package com.cydeto.student.course.model.order;

/**
 * @Description 退款信息
 */

public class Refund {
    /**
     * All fee fields are in fen; fee is the total refunded after deductions.
     */
    public int orderFeeActual;// Integer 订单实付(分)
    public int orderFeePay;// Integer 订单支付(分)
    public int feePeriodDeduct;// Integer 退款课款(分)
    public int payType;// Integer 1:全额退款,2:按比例退款
    public int checkStatus;// Integer 审核状态 1:审核通过,2:驳上,0待处理
    public int feeBookDeduct;// Integer 书款扣款(分)
    public int feeDeduct;// Integer 抵扣总额(分)
    public int fee;// Integer 退款总额(分)
    public String payTime;// String 付款时间(打款时间)
    public String createTime;// String 提交申请时间

}
