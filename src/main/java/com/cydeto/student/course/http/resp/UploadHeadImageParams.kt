/*
 * Holds the signed form fields and target URL for uploading a head image.
 */
package com.cydeto.student.course.http.resp

data class UploadHeadImageParams(
    val accessKeyId: String,
    val encodedPolicy: String,
    val filePath: String,
    val key: String,
    val postSignature: String,
    val postUrl: String
)
