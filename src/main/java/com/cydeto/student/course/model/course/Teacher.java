/*
 * Holds one teacher's id, name, headImg, score and type.
 */
package com.cydeto.student.course.model.course;

import java.io.Serializable;

/**
 * 老师信息
 */
public class Teacher implements Serializable {

    public String headImg;
    public int score;
    public int teacherId;
    public String teacherName;
    public int type; //  1:主讲老师 2:助教
}
