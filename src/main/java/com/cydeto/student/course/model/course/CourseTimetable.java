/*
 * Holds one scheduled course session with its teacher, subject, join key, status and kind.
 */
package com.cydeto.student.course.model.course;

import java.io.Serializable;

public class CourseTimetable implements Serializable {

    /**
     * Actual begin time; beginTimePlan holds the scheduled one, and endTime pairs with endTimePlan
     * in the same way.
     */
    public String beginTime;
    public String beginTimePlan;
    public String courseId;
    public String courseName;
    public String endTime;
    public String endTimePlan;
    public String id;
    public boolean isOnline;
    public String joinKey;
    public String name;
    /**
     * 倒数第几个课
     */
    public int number;
    public String quarterName;

    /**
     * 排课计划状态: 1 未开始 2 已开始 3 已结束 4 已取消
     */
    public int status;
    public String subTypeName;
    public String subjectName;
    public String teacherHeadImg;
    public int teacherId;
    public String teacherName;

    /**
     * 1: 课次 2: 答疑 3: 模考.....
     */
    public int type;
}
