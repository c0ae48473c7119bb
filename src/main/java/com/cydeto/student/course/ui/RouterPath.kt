/*
 * Central table of route path strings. Screens register under these strings with TheRouter's
 * @Route, and callers pass the same constant to TheRouter.build(...) to navigate, so changing a
 * path here changes both sides together. Because they are const vals, they can be used as
 * annotation arguments. Each path is "course/", then a group segment, then a screen name.
 */
package com.cydeto.student.course.ui

/**
 * 路由路径都维护到这个类里
 */
object RouterPath {

    /**
     * Paths in the common group; SCAN_QR_CODE below is also in this group despite the blank line.
     */
    const val SPLASH = "course/common/splash"
    const val MAIN = "course/common/main"
    const val WEB = "course/common/web"
    const val SCAN_CONTENT = "course/common/scan_content"

    const val SCAN_QR_CODE = "course/common/scan_qr_code"
    /**
     * Paths in the account group; LOGIN, SET_PASSWORD, VERIFY_IDENTITY, REAL_NAME_AUTH and
     * DESTROY_ACCOUNT are navigated to from the account activities.
     */
    const val LOGIN = "course/account/login"
    const val FIND_PASSWORD = "course/account/find_password"
    const val SET_PASSWORD = "course/account/set_password"
    const val MODIFY_BIND_PHONE = "course/account/modify_bind_phone"
    const val VERIFY_IDENTITY = "course/account/verify_identity"
    const val ACCOUNT_SAFETY = "course/account/account_safety"
    const val REAL_NAME_AUTH = "course/account/real_name_auth"
    const val DESTROY_ACCOUNT = "course/account/destroy_account"
    const val SCAN_LOGIN_AUTH = "course/account/scan_login_auth"
    const val PERSONAL_INFO = "course/account/personal_info"
    const val MODIFY_NICK_NAME = "course/account/modify_nick_name"

    /**
     * The course, study and me groups below follow the same "course/<group>/<screen>" pattern.
     */
    const val COURSE_HOME_FRAGMENT = "course/course/course_home_fragment"
    const val COURSE_DETAIL = "course/course/course_detail"
    const val COURSE_LIST = "course/course/course_list"
    const val COURSE_EVALUATE_LIST = "course/course/evaluate_list"
    const val SUBMIT_COURSE_ORDER = "course/course/submit_course_order"

    const val STUDY_FRAGMENT = "course/study/study_fragment"
    const val COURSE_LIVE = "course/study/course_live"
    const val VIDEO_PLAYER = "course/study/video_player"

    const val ME_FRAGMENT = "course/me/me_fragment"
    const val ORDER_LIST = "course/me/order_list"
    const val ORDER_DETAIL = "course/me/order_detail"
    const val MY_COURSE = "course/me/my_course"
    const val RECORD_COURSE_PLAY = "course/me/record_course_play"
    const val FEEDBACK = "course/me/feedback"
    const val WALLET = "course/me/wallet"
    const val WALLET_RECHARGE_RECORD = "course/me/wallet_recharge_record"
    const val WALLET_USE_RECORD = "course/me/wallet_use_record"
    const val SETTING = "course/me/setting"
    const val ABOUT_US = "course/me/about_us"

}
