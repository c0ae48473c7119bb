/*
 * Order record pairing an embedded RecordCourse with three Long fee fields and two time strings.
 */
package com.cydeto.student.course.http.resp

data class CourseOrder(
    val id: Long,
    val courseType: Int,
    val status: Int,
    val recordedCourse: RecordCourse,
    val feeShow: Long,
    val feePay: Long,
    val feeActual: Long,
    val createTime: String,
    val validTime: String
)
