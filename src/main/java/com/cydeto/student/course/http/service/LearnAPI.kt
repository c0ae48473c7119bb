/*
 * Paths for recorded-course lookups; callers fill each braced placeholder.
 */
package com.cydeto.student.course.http.service

object LearnAPI {

    const val GET_RECORD_COURSE_DETAIL = "cydeto-cloud-learn/recorded/course/{id}/dict"//获取录播课程详情
    const val GET_RECORD_COURSE_CHAPTER_URL = "cydeto-cloud-learn/recorded/course/charpter/view/{chapterId}/dict"//获取录播课程章节地址
}
