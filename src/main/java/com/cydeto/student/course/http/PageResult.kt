package com.cydeto.student.course.http

/**
 * 分页数据承载父类
 */
data class PageResult<T>(val pageSize: Int, val totals: Int, val data: List<T>)
