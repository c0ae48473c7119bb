/*
 * Holds the current app version string, its remark and an optional URL.
 */
package com.cydeto.student.course.http.resp

data class VersionInfo(
    val aosCurrentVersion: String,
    val aosCurrentVersionRemark: String,
    val aosCurrentVersionUrl: String?
)
