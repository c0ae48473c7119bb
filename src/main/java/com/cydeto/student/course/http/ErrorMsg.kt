/*
 * Turns any Throwable into the message shown for a failed request. The first matching branch wins,
 * so the specific network exceptions, which are IOException subclasses, must stay above the
 * IOException branch.
 */
package com.cydeto.student.course.http

import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 请求失败的提示语：网络与解析异常给出固定提示，其余取异常自身的信息
 */
val Throwable.errorMsg: String
    /**
     * Renames the getter, which would otherwise clash on the JVM with getErrorMsg below; Java
     * reaches it as ErrorMsgKt.errorMsg.
     */
    @JvmName("errorMsg")
    get() = when (this) {
        is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
        is SocketTimeoutException -> "网络请求超时，请稍后重试"
        is JsonParseException -> "数据解析失败"
        is IOException -> message ?: "网络请求失败"
        else -> message ?: "请求失败"
    }

fun Throwable.getErrorMsg(): String = errorMsg
