/*
 * Common course view for study screens. MyProduct implements it and returns null for several
 * getters, so callers must allow null results.
 */
package com.cydeto.student.course.model.study;

public interface StudyCourse {

    String getId();
    String getSubjectName();
    String getCourseName();
    String getNextClassInfo();
    ProtocolBean getProtocolBean();
    TeacherBean getTutoring();
    TeacherBean getTeaching();
    String getCourseContent();
    ClassBean getClassBean();
    int getCourseType();
}
