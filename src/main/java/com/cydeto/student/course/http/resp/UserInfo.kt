package com.cydeto.student.course.http.resp

data class UserInfo(
    val id: Int,
    var nick: String?,
    var headImg: String?,
    val mobile: String,
    val sex: Int?,
    val customSignature: String?,
    val idcard: String?,
    val idcardAddress: String?,
    val idcardFileId: String?,
    val email: String?
) {

    // falls back to the nick when no name is set
    var name: String? = null
        get() = if (field.isNullOrEmpty()) nick else field
        private set
}
