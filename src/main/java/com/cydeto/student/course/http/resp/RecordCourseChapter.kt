/*
 * Holds one recorded-course chapter: play count, trial flag, media file details and cover image.
 */
package com.cydeto.student.course.http.resp

data class RecordCourseChapter(
    val id: Int,
    val name: String,
    //课时播放量(播放人数)
    val playCountUser: Int,
    //是否试听
    val isFree: Boolean,
    //课时时长
    val duration: Float,
    //文件大小
    val fileSize: Long,
    //文件id
    val fileId: String,
    //章节封面图
    val coverImg: String
)
