/*
 * Read-only catalog record: its own id, name and description, the id and plan names of its course,
 * subject, share texts and the recorded course. Its course, subject, description and share fields
 * match setters on FreeCourseChapter, so a catalog's values can be copied onto each chapter.
 */
package com.cydeto.student.course.model.home2.free;

/**
 * A free-course catalog with the recorded course whose chapters it offers.
 */
public class FreeCourseCatalog {
    private int freeCatalogId;
    private String freeCatalogName;
    private String freeCatalogDescription;
    private int courseId;
    private String coursePlanNames;
    private String subjectName;
    private String shareTitle;
    private String shareContent;
    private FreeCourseRecord recorded;

    public int getFreeCatalogId() {
        return freeCatalogId;
    }

    public String getFreeCatalogName() {
        return freeCatalogName;
    }

    public String getFreeCatalogDescription() {
        return freeCatalogDescription;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCoursePlanNames() {
        return coursePlanNames;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public FreeCourseRecord getRecorded() {
        return recorded;
    }
}
