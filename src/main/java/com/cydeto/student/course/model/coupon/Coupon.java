/*
 * Holds one coupon's fee, type, status, course limits and validity window, plus an isSelect flag
 * that the other fields do not depend on.
 */
package com.cydeto.student.course.model.coupon;

/**
 * 优惠券实体
 */
public class Coupon {

    public String createTime;
    public String currValidTime;
    public int fee;
    public int getType;
    public int id;
    public int limitCourseFee;
    public String name;
    public int status;
    public int statusRead;
    public String statusTime;
    // 优惠劵类型: 1:抵扣劵 2: 折扣劵
    public int type;
    /**
     * Validity bounds as numeric timestamps, kept next to the string time fields.
     */
    public long validBeginTimeStamp;
    public long validEndTimeStamp;

    /**
     * 0:不满足使用条件，1:满足条件
     */
    public int use;

    public String limitIncludeCourseNames;

    public String limitIncludeCourseIds;

    public boolean isSelect;

}
