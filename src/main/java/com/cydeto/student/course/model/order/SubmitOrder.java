/*
 * Payload for submitting an order. The constructor sets the course, type, address and inviter
 * code, and starts couponUserIds as an empty list, so coupon ids are appended after construction.
 */
package com.cydeto.student.course.model.order;

import java.util.ArrayList;
import java.util.List;

public class SubmitOrder {
    public SubmitOrder(int courseId, int courseType, int deliverAddrId, String inviterCode) {
        this.courseId = courseId;
        this.courseType = courseType;
        this.deliverAddrId = deliverAddrId;
        this.inviterCode = inviterCode;
        this.couponUserIds = new ArrayList<>();
    }

    public int courseId; // 课程 id
    public int courseType; // 课程类型 1real 2recorded 3test
    public int deliverAddrId; // 地址 id
    public List<Integer> couponUserIds; // 用户优惠券 id
    public String inviterCode; // 邀请码
}
