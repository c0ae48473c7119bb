/*
 * Holds everything one teacher page shows. The two lists start empty rather than null, while
 * baseInfo and certificateInfo stay null until assigned.
 */
package com.cydeto.student.course.model.teacher;

import com.cydeto.student.course.model.course.Comment;
import com.cydeto.student.course.model.course.CourseCell;

import java.util.ArrayList;
import java.util.List;

public class TeacherInfoPageData {

    public TeacherBaseInfo baseInfo;
    public TeacherBaseInfo certificateInfo;
    public List<Comment> commentList = new ArrayList<>();
    public List<CourseCell> courseProductList = new ArrayList<>();

}
