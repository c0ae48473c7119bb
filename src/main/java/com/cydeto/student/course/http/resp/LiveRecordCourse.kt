package com.cydeto.student.course.http.resp

/**
 * 回播课
 */
data class LiveRecordCourse(
    //回放id
    val id: Int,
)
