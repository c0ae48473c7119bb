/*
 * Groups simple catalogs under a subject code and name. Each SimpleFreeCourseCatalog has a setter
 * for subjectCode, so the code held here can be written onto every catalog in the list.
 */
package com.cydeto.student.course.model.home2.free;

import java.util.List;

/**
 * The free-course catalogs of a subject.
 */
public class FreeCourseSubject {
    private String subjectCode;
    private String subjectName;
    private List<SimpleFreeCourseCatalog> freeCatalogs;

    public String getSubjectCode() {
        return subjectCode;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public List<SimpleFreeCourseCatalog> getFreeCatalogs() {
        return freeCatalogs;
    }
}
