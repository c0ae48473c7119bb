package com.cydeto.student.course.model

/**
 * 视频聊天消息
 *
 * @param msgType 消息类型
 * @param msgData 消息内容
 */
data class LiveChatMessage(
    val msgType: Int,
    val msgData: String
){

    /**
     * These are the msgType values; a value outside 0 to 3 matches none of them.
     */
    companion object{
        const val NOTICE_MSG = 0
        const val TEXT_MSG = 1
        const val FACE_MSG = 2
        const val IMAGE_MSG = 3
    }

}
