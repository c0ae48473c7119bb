package com.cydeto.student.course.ui.study

/**
 * 直播事件（公共消息）
 */
object LiveEventKey {

    /** 后台关闭用户 */
    const val KICK_OUT_USER = "kick_user_private"

    /** 文档id变更 */
    const val OPEN_DOC = "open_doc_id"

    /** 后台开启集体麦 */
    const val OPEN_MICROPHONE_PUBLIC = "open_microphone_public"

    /** 后台关闭集体麦 */
    const val CLOSE_MICROPHONE_PUBLIC = "close_microphone_public"

    /** 后台关闭单个人摄像头 */
    const val CLOSE_CAMERA_PRIVATE = "close_camera_private"

    /** 后台关闭单个人麦克风 */
    const val CLOSE_MICROPHONE_PRIVATE = "close_microphone_private"

    /** 后台打开单个人麦克风 */
    const val OPEN_MICROPHONE_PRIVATE = "open_microphone_private"

    /** 后台打开单个人摄像头 */
    const val OPEN_CAMERA_PRIVATE = "open_camera_private"

    /** 后台禁言 */
    const val DISABLE_SPEECH = "disable_speech_public"

    /** 后台接受用户发言申请 */
    const val AGREE_REQUEST_SPEAK = "agree_request_speak_private"

    /** 后台拒绝用户上麦申请 */
    const val REFUSE_REQUEST_SPEAK = "refuse_request_speak_private"

    /** 用户下麦 */
    const val FINISH_SPEAK = "finish_speak_public"

    /** 用户上麦 */
    const val START_SPEAK = "start_speak_public"

    /** 邀请上麦 */
    const val INVITE_TO_SPEAK = "invite_to_speak_private"

    /** 请求上麦 */
    const val REQUEST_SPEAK = "request_speak_private"

    /** 拒绝上麦邀请 */
    const val REFUSE_INVITE = "refuse_invite_private"

    /** 取消请求连麦 */
    const val CANCEL_REQUEST_SPEAK = "cancel_request_speak_private"

    /** 请求结束发言 */
    const val REQUEST_FINISH_SPEAK = "request_finish_speak_private"

    /** 开启播放进度 */
    const val START_PRESENTER_PUBLIC = "start_presenter_public"

    /** 关闭播放进度 */
    const val FINISH_PRESENTER_PUBLIC = "finish_presenter_public"
}
