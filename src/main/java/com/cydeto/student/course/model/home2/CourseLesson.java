/*
 * Serializable lesson record holding position, name and length, read-only through getters.
 */
package com.cydeto.student.course.model.home2;

import java.io.Serializable;

/**
 * A lesson of a plan step; period is in minutes.
 */
public class CourseLesson implements Serializable {
    /**
     * Ordering value of the lesson within its step; this class does not sort by it.
     */
    private int sort;
    private String name;
    private int period;

    public int getSort() {
        return sort;
    }

    public String getName() {
        return name;
    }

    public int getPeriod() {
        return period;
    }
}
