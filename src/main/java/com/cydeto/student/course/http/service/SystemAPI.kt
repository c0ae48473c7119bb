/*
 * Paths for update checks and feedback; {code} is filled per request.
 */
package com.cydeto.student.course.http.service

/**
 * 系统Api，如检查更新
 * **/
object SystemAPI {

    const val CHECK_UPDATE = "cydeto-cloud-system/app/{code}"
    const val SUBMIT_FEEDBACK = "cydeto-cloud-system/advise/"

}
