/*
 * Carries an attendance id, a score and content text, all at defaults until set.
 */
package com.cydeto.student.course.model.me;

public class ReqPublishComment {
    public int attendanceId;
    public int score;
    public String content;
}
