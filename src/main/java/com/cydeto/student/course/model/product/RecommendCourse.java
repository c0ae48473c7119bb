/*
 * Adds to a recorded course, read-only, the id of the course it stands for.
 */
package com.cydeto.student.course.model.product;

/**
 * A recommended recorded course; courseId is the id of the course itself.
 */
public class RecommendCourse extends RecordCourse {
    private int courseId;

    public int getCourseId() {
        return courseId;
    }
}
