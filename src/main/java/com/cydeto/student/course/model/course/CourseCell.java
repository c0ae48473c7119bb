/*
 * Wraps one list item with a type tag, TYPE_COURSE or TYPE_GROUP, and data of type T.
 */
package com.cydeto.student.course.model.course;

public class CourseCell<T> {
    public static final String TYPE_COURSE = "C";
    public static final String TYPE_GROUP = "G";

    public CourseCell(String type, T data) {
        this.type = type;
        this.data = data;
    }

    public String type;
    public T data;
}
