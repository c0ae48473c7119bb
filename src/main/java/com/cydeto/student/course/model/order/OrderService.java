/*
 * Plain record of ids, a type, a title, fee amounts, a key and status fields.
 */
package com.cydeto.student.course.model.order;

public class OrderService {
    public int id;
    public String orderId;
    public int type;
    public String title;
    public int fee;
    public int returnsFee;
    public String keyVal;
    public int status;
    public int feeVerification;
}
