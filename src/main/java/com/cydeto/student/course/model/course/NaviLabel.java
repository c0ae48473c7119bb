/*
 * Pairs a navigation title with its position, both set by the constructor.
 */
package com.cydeto.student.course.model.course;

/**
 * 导航
 */
public class NaviLabel {
    public NaviLabel(String title, int position) {
        this.title = title;
        this.position = position;
    }

    public String title;

    /**
     * 导航的Position
     */
    public int position;
}
