/*
 * Paths for the timetable and live-room service; each braced segment is filled by the caller
 * before the request is sent.
 */
package com.cydeto.student.course.http.service

object LiveAPI {

    const val GET_TIMETABLE_SCHEME = "/cydeto-cloud-webcast/timetable/month/{monthOfYear}/day/self/v2"//获取用户课表安排 （标记）

    const val GET_TIMETABLE_OF_DAY = "/cydeto-cloud-webcast/timetable/day/{yyyyMMdd}/self"//获取某天的课表

    /**
     * Both this path and GET_COURSE_VIDEO_LIST take the same {type} and {joinKey} pair.
     */
    const val GET_LIVE_ROOM_AUTH_BY_TIMETABLE = "/cydeto-cloud-webcast/bjy/sdk/auth/{type}/{joinKey}"//通过课表获取直播教室权限信息

    const val GET_COURSE_VIDEO_LIST = "cydeto-cloud-webcast/room/vod/key/{type}/{joinKey}" //获取课程视频信息列表

}
