/*
 * Built from a user id and a pay-way code, with an empty orders list that PayOrder entries are
 * appended to. requestData stays null until set.
 */
package com.cydeto.student.course.model.order;

import java.util.ArrayList;
import java.util.List;

public class PayRequest {
    public PayRequest(int userId, String payWayCode) {
        this.userId = userId;
        this.payWayCode = payWayCode;
        this.orders = new ArrayList<>();
    }

    public int userId;
    public String payWayCode;
    public String requestData;
    public List<PayOrder> orders;
}
