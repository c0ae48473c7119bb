/*
 * Holds one student review linked to a course, a teacher and one timetable session, with the
 * reviewer's nickname, location and score.
 */
package com.cydeto.student.course.model.course;

import java.io.Serializable;

public class Comment implements Serializable {

    public String cityName;
    public String content;
    public int courseId;
    public String courseName;
    public String createTime;
    public String grade;
    public String headImg;
    public int id;
    public String provinceName;
    public int score;
    public String subjectName;
    public String teacherHeadImg;
    public int teacherId;
    public String teacherName;
    /**
     * Actual begin time. The Plan fields hold the scheduled times, and timetableEndTime pairs with
     * timetableEndTimePlan in the same way.
     */
    public String timetableBeginTime;
    public String timetableBeginTimePlan;
    public String timetableEndTime;
    public String timetableEndTimePlan;
    public String timetableName;
    public int timetableNo;
    public int type; // 1:课程评价 2:教师评价
    public int userId;
    public String userNick;
}
