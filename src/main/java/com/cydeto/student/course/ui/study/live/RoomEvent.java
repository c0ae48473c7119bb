package com.cydeto.student.course.ui.study.live;

/**
 * 房间事件名称
 */
public class RoomEvent {

    /***禁言***/
    public static final String DISABLE_SPEAK = "disable_speak";
    /***解除禁言***/
    public static final String ENABLE_SPEAK = "enable_speak";
}
