/*
 * Query suffixes appended to image URLs to ask the server for a resized copy at a fixed width and
 * height.
 */
package com.cydeto.student.course.app

object ImageResize {
    const val RESIZE_IMAGE_200_200 = "?x-oss-process=image/resize,w_200,h_200"
    const val RESIZE_IMAGE_100_100 = "?x-oss-process=image/resize,w_100,h_100"
    const val RESIZE_IMAGE_200_100 = "?x-oss-process=image/resize,w_200,h_100"
}
