/*
 * Gson-mapped class details: name, campus, teaching base and its coordinates, enrolment counts,
 * status, course cycle, teacher, period progress and IM group id. Several fields are renamed on
 * the wire, so their JSON keys differ from the field names.
 */
package com.cydeto.student.course.http.res;

import com.google.gson.annotations.SerializedName;

public class ClassInfoResult {


    /**
     * 课程名称
     */
    @SerializedName(value = "name")
    public String className;

    @SerializedName(value = "id")
    public int classId;

    /**
     * 分校
     */
    public int campusId;
    public String campusName;

    public int teachbaseId;

    public String language;// 中英文授课类型

    /**
     * 分校地址
     */
    public String teachbaseName;

    /**
     * The coordinates default to 0.0 when the JSON omits them, which can't be told apart from a
     * real zero.
     */
    public double teachbaseLatitude;
    public double teachbaseLongitude;

    /**
     * 班级人数
     */
    public int limitUserCount;
    public int curUserCount;

    // 0:未开始 1:已开始 2:已结束 4:进行中
    public int status;

    /**
     * 课程周期起始时间
     */
    @SerializedName(value = "startTime")
    public String courseCycleStartTime;
    /**
     * 课程周期结束时间
     */
    @SerializedName(value = "endTime")
    public String courseCycleEndTime;
    /**
     * 周期总周数
     */
    @SerializedName(value = "week")
    public int courseCycleWeek;

    /**
     * 教師
     */
    public String teacherName;
    public int teacherId;
    public String teacherHeadImg;

    /**
     * Nothing here relates finishPeriod to totalPeriod, so a ratio built from them must handle a
     * totalPeriod of 0, which is the default when the key is absent.
     */
    public int finishPeriod;

    public int totalPeriod;

    public boolean isInClass;

    /**
     * 开课计划
     */
    public String timetableFirstTimePlan;

    public String quarter;

    public int backGroundImg;
    /**
     * IM群ID
     */
    public int imGroupId;

}
