/*
 * Serializable base for course products. Getters expose ids, names, teachers, fees, buyer count
 * and purchase flag, plus a Teacher list and a Protocol agreement. Subclasses inherit every field
 * and getter.
 */
package com.cydeto.student.course.model.product;

import com.cydeto.student.course.model.course.Protocol;
import com.cydeto.student.course.model.course.Teacher;

import java.io.Serializable;
import java.util.List;

/**
 * What live and recorded courses share. Ids, names and head images of several teachers are
 * comma-separated; fees are in cents; type is 1 for a live course, 2 for a recorded one.
 */
public class BaseProduct implements Serializable {
    private int id;
    private int type;
    private String name;
    private String subjectName;
    private String coverImg;
    /**
     * The comma-joined strings are kept as received; nothing here splits them or checks that the
     * three hold the same number of entries.
     */
    private String teacherIds;
    private String teacherNames;
    private String teacherHeadImgs;
    /**
     * feeShow and feeActual are separate ints; this class neither compares them nor computes a
     * discount from them.
     */
    private int feeShow;
    private int feeActual;
    private int buyCount;
    private boolean currUserBought;
    /**
     * teachers and agreement must hold Serializable objects for a product to serialize.
     */
    private List<Teacher> teachers;
    private Protocol agreement;

    public int getId() {
        return id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getTeacherIds() {
        return teacherIds;
    }

    public String getTeacherNames() {
        return teacherNames;
    }

    public String getTeacherHeadImgs() {
        return teacherHeadImgs;
    }

    public int getFeeShow() {
        return feeShow;
    }

    public int getFeeActual() {
        return feeActual;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public boolean isCurrUserBought() {
        return currUserBought;
    }

    public List<Teacher> getTeachers() {
        return teachers;
    }

    public Protocol getAgreement() {
        return agreement;
    }
}
