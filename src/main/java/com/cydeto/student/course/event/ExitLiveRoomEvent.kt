package com.cydeto.student.course.event

/**
 * 退出上课的通知
 */
class ExitLiveRoomEvent
