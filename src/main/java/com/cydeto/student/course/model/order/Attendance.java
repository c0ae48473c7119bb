/*
 * Flat record of ids, names, planned and actual begin and end times as strings, fee counters and
 * discussion fields. All fields are public. Every field except teacherHeadImage is matched by its
 * own name.
 */
package com.cydeto.student.course.model.order;

import com.google.gson.annotations.SerializedName;

public class Attendance {
    public int id;
    public int userId;
    public String userName;
    public String userNick;
    public String studentHeadImg;
    public int orderServiceId;
    public int courseId;
    public String discussContent;
    public String discussTag;
    public String discussTagContent;
    public String endTime;
    public String endTimePlan;
    public int feeVerification;
    public int feeRemain;
    public long discussTime;
    public String beginTime;
    public String beginTimePlan;
    public String subjectName;
    public String subjectCode;
    public String timetableName;
    public String timetableId;
    public int timetableNo;
    public String quarterName;
    public int quarter;
    public String teacherName;
    /**
     * Gson reads and writes this field under the JSON key headImg. Renaming the Java field
     * therefore leaves the wire name unchanged.
     */
    @SerializedName("headImg")
    public String teacherHeadImage;
    public int teacherId;
    public int discussScore;
    public String courseName;
    public boolean hasComment;
    public int orderServiceVerificationFlag;
    public String orderId;
    public String signAppCode;
}
