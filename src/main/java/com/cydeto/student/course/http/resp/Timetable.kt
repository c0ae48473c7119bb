/*
 * Holds one scheduled class session, pairing planned with actual start and end times alongside
 * class, course, teacher and venue details.
 */
package com.cydeto.student.course.http.resp

/**
 * Has no constructor parameters, so every property starts as null and stays null unless something
 * inside the class assigns it.
 */
class Timetable {
    /**
     * 实际上课时间
     */
    var beginTime: String? = null
        /**
         * The private setter lets outside code read but not assign the value; every property in
         * this class follows the same pattern.
         */
        private set

    /**
     * 计划上课时间
     */
    var beginTimePlan: String? = null
        /**
         * Stored as a raw string, with no parsing or format check here.
         */
        private set

    /**
     * 班级号
     */
    var classId: Int? = null
        private set

    /**
     * 线上、线下班课 展示字段
     */
    var classroom: String? = null
        private set

    /**
     * 班级编码用户选课
     */
    var code: String? = null
        private set

    /**
     * 课程号
     */
    var courseId: Int? = null
        private set

    /**
     * 课程名称
     */
    var courseName: String? = null
        private set

    /**
     * 实际下课时间
     */
    var endTime: String? = null
        private set

    /**
     * 计划下课时间
     */
    var endTimePlan: String? = null
        private set

    /**
     * 课程会话id
     */
    var id: String? = null
        private set

    /**
     * 是否线上班课 true是 false否
     */
    var isOnline: Boolean? = null
        /**
         * A nullable Boolean, so it has three states: true, false, or null when never assigned.
         */
        private set

    var joinKey: String? = null
        private set

    /**
     * 班级名称
     */
    var name: String? = null
        private set

    /**
     * 课程状态
     */
    var status: Int? = null
        private set

    var subjectCode: String? = null
        private set

    /**
     * 学科名称
     */
    var subjectName: String? = null
        private set

    /**
     * 老师头像
     */
    var teacherHeadImg: String? = null
        private set

    /**
     * 老师id
     */
    var teacherId: Int? = null
        private set

    /**
     * 老师姓名
     */
    var teacherName: String? = null
        private set

    /**
     * 线下授课地点
     */
    var teachingVenue: String? = null
        private set

    /**
     * 第几节( 课程表顺序 )
     */
    var timetableNo: Int? = null
        private set

    /**
     * 直播类型
     */
    var type: Int? = null
        private set
}
