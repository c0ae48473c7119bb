/*
 * Holds a list of FreeCourseChapter objects behind a getter and setter. The list stays null until
 * setChapters is called.
 */
package com.cydeto.student.course.model.home2.free;

import java.util.List;

public class FreeCourseRecord {
    private List<FreeCourseChapter> chapters;

    public List<FreeCourseChapter> getChapters() {
        return chapters;
    }

    public void setChapters(List<FreeCourseChapter> chapters) {
        this.chapters = chapters;
    }
}
