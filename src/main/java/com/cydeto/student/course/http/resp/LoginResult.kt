/*
 * Immutable login response holding a user id and a cipher string.
 */
package com.cydeto.student.course.http.resp

data class LoginResult(val userId: String, val cipher: String)
