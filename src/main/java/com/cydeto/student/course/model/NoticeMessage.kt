package com.cydeto.student.course.model

/**
 * 系统消息
 *
 * @param level 消息级别
 * @param text 消息内容
 */
data class NoticeMessage(
    val level: Int,
    val text: String
)
