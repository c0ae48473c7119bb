package com.cydeto.student.course.util

import java.math.BigDecimal

/**
 * 人民币金额换算
 */
object RMBUtils {

    /**
     * 分转元，保留两位小数，例如 1999 分为 "19.99"
     */
    fun fen2Yuan(fen: Long): String = BigDecimal.valueOf(fen, 2).toPlainString()
}
