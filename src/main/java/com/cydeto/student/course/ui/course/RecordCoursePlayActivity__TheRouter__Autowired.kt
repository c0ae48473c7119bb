/*
 * Copies a course ID from routing arguments into RecordCoursePlayActivity.courseId. Each parser in
 * TheRouter.parserList is tried with the same field description, and any non-null result
 * overwrites the field, so the last parser that yields a value wins. Parser exceptions are printed
 * only in debug mode. In debug mode a field still null at the end throws, because it is required.
 */
package com.cydeto.student.course.ui.course

import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

object RecordCoursePlayActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is 1.3.0."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is ignored silently.
        if(obj !is RecordCoursePlayActivity) return
        for (element in TheRouter.parserList) {
            try {
                val courseId = element.parse(
                    "kotlin.Int",
                    obj,
                    AutowiredItem(
                        "kotlin.Int",
                        "courseId",
                        0,
                        "",
                        "com.cydeto.student.course.ui.course.RecordCoursePlayActivity",
                        "courseId",
                        true,
                        "课程ID"
                    )
                ) as Int?
                if (courseId != null) {
                    obj.courseId = courseId
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
        if (obj.courseId == null && TheRouter.isDebug) {
            throw NullPointerException("@Autowired(required = true) com.cydeto.student.course.ui.course.RecordCoursePlayActivity.courseId is null")
        }
    }
}
