package com.cydeto.student.course.http

/**
 * 网页地址
 *
 */
object H5Address {
    //用户服务协议
    const val USER_SERVICE_PROTOCOL = "https://cloud.sample-school.example/kt/service-statement.html"

    //隐私政策
    const val PRIVACY_POLICY = "https://cloud.sample-school.example/kt/policy-statement.html"

    //白板背景图
    const val WHITE_BOARD_BACKGROUND_IMAGE =
        "https://oss.sample-school.example/course-live-res/blackboard.png"

    //ICP备案授权网站
    const val ICP_OFFICIAL_URL = "https://beian.miit.gov.cn/"
}
