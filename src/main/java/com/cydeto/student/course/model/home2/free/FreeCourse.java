/*
 * Abstract base whose subclasses report their kind through getType, using the int constants
 * declared here.
 */
package com.cydeto.student.course.model.home2.free;

/**
 * @Description 体验课程
 */

public abstract class FreeCourse {
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_CHAPTER = 2;

    public abstract int getType();
}
