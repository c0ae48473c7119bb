package com.cydeto.student.course.event

/**
 * 微信授权登录的通知
 */
class WeChatLoginAuthEvent
