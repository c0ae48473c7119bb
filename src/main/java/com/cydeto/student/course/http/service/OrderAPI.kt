/*
 * Holds the path that lists the current user's orders.
 */
package com.cydeto.student.course.http.service

object OrderAPI {

    const val ORDER_LIST = "cydeto-cloud-learn/order/self" //获取用户的订单列表

}
