/*
 * Carries an agreement's name and status code, filled by MyProduct.getProtocolBean.
 */
package com.cydeto.student.course.model.study;

public class ProtocolBean  {

    /**
    * 协议名
    * */
    public String agreementName;

    /**
     *协议状态
     */
    public int agreementStatus;
}
