package com.cydeto.student.course.model

/**
 * 表情聊天信息
 *
 * @param name 表情名称
 * @param code 图片编码
 * @param fileName 图片名称
 */
data class FaceMessage(

    val name: String,
    val code: String,
    val fileName: String
)
