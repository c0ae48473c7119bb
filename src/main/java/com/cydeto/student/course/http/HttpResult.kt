/*
 * Generic API response wrapper; isOk treats one fixed code string as success.
 */
package com.cydeto.student.course.http

/**
 * 接口响应内容封装类
 */
data class HttpResult<T>(
    @JvmField val code: String,
    @JvmField val msg: String,
    @JvmField val data: T,
) {
    fun isOk() = code == "000000"
}
