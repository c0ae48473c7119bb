package com.cydeto.student.course.http.resp

/**
 * Comma-separated fields need splitting; tagNames may be null, so handle null before splitting.
 */
data class RecordCourse(
    //回放课id
    val id: Int,
    //名称
    val name: String,
    //科目名
    val subjectName: String,
    //封面图
    val coverImg: String,
    //播放次数
    val playCount: Int,
    //讲师姓名列表
    val teacherNames: String,
    //讲师头像列表，使用','分隔
    val teacherHeadImgs: String,
    //当前用户是否购买过
    val currUserBought: Boolean,
    //标签列表，使用','分隔
    val tagNames: String?,
    //章节信息
    val chapters: List<RecordCourseChapter>
)
