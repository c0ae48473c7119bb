/*
 * Pairs a playback URL with the size of its file.
 */
package com.cydeto.student.course.http.resp

data class VideoPlayBack(
    val url: String,
    val fileSize: Long
)
