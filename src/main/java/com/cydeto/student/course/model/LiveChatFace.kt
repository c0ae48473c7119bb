package com.cydeto.student.course.model

/**
 * 视频表情消息
 *
 * @param name 表情名称
 * @param code 表情图片编号
 * @param fileName 表情图片文件名
 */
data class LiveChatFace(
    val name: String,
    val code: String,
    val fileName: String
)
