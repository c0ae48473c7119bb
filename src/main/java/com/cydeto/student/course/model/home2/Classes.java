/*
 * Read-only holder of a class's name, its next lesson, and its teacher's name and head image, all
 * strings with getters only.
 */
package com.cydeto.student.course.model.home2;

/**
 * A class the user is in, with its next lesson.
 */
public class Classes {
    private String name;
    /**
     * A String, not a date or lesson object; nothing here parses it.
     */
    private String nextLesson;
    private String teacherName;
    private String teacherHeadImg;

    public String getName() {
        return name;
    }

    public String getNextLesson() {
        return nextLesson;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherHeadImg() {
        return teacherHeadImg;
    }
}
