/*
 * Groups a teacher's names, ids and avatar URLs, each held as one String.
 */
package com.cydeto.student.course.model.study;

public class TeacherBean {

    /**
     *老师姓名
     */
    public String names;

    /**
     * 老师id
     */
    public String ids;

    /**
     * 老师头像
     */
    public String headUrls;
}
