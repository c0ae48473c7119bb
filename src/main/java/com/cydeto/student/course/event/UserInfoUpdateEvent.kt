package com.cydeto.student.course.event

/**
 * 用户信息变更
 */
class UserInfoUpdateEvent
