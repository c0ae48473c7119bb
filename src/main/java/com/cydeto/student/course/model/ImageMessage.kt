package com.cydeto.student.course.model

/**
 * 图片消息
 *
 * @param imageUrl 图片地址
 * @param imageWidth 图片宽度
 * @param imageHeight 图片高度
 * @param imageSize 图片大小
 */
data class ImageMessage(

    val imageUrl: String,
    val imageWidth: Int,
    val imageHeight: Int,
    val imageSize: Int
)
