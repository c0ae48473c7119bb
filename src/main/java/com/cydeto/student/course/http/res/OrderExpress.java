package com.cydeto.student.course.http.res;

/**
 * status runs from 0 for created to 4 for signed for.
 */
public class OrderExpress {


    /**
     * name : 快递员姓名
     * mobile : 快递员电话
     * expressCompany : 物流公司
     * number : 快递单号
     * status : 0：初始，1：揽件，2：运送中，3：派送中，4：已签单.
     */

    public String name;
    public String mobile;
    public String expressCompany;
    public String number;
    public int status;
}
