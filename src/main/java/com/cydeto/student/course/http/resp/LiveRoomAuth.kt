/*
 * Holds classroom auth values as nullable properties with private setters, so code outside this
 * class can only read them and must handle null.
 */
package com.cydeto.student.course.http.resp

/**
 * 上课鉴权
 */
class LiveRoomAuth {
    //直播间id
    var roomId: Int? = null
        private set

    //房间主题
    var roomTitle: String? = null
        private set

    //讲师id
    var roomTeacherId: Int? = null
        private set

    //讲师姓名
    var roomTeacherName: String? = null
        private set

    //用户签名
    var userSign: String? = null
        private set

    //回放id
    var roomRecordId: Int? = null
        private set

    //共享屏幕id
    var roomShareScreenId: Int? = null
        private set
}
