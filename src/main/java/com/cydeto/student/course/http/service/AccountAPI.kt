/*
 * Collects the account service request paths as compile-time constants that callers pass to the
 * HTTP client. Placeholders in braces are filled by the caller before sending.
 */
package com.cydeto.student.course.http.service

object AccountAPI {

    const val LOGIN = "/cydeto-cloud-account/login/v2"//登录

    const val VERIFY_PASSWORD = "/cydeto-cloud-account/user/verifyPassword"//验证用户密码

    /**
     * Same path as GET_USER_INFO, so the two requests differ only in how the caller sends them.
     */
    const val UPDATE_USER_INFO = "/cydeto-cloud-account/user/self"//更新用户信息

    const val GET_USER_INFO = "/cydeto-cloud-account/user/self"//获取用户详情

    const val GET_UPLOAD_HEAD_PARAMS = "/cydeto-cloud-account/user/head-img/upload/key"//获取上传头像参数

    /**
     * The {uploadKey} segment takes a key obtained through GET_UPLOAD_HEAD_PARAMS.
     */
    const val UPDATE_HEAD_IMAGE = "/cydeto-cloud-account/user/head-img/{uploadKey}"//通过上传key更新头像

    const val RESET_PASSWORD = "/cydeto-cloud-account/account/password"//重置用户密码(忘记密码)

    const val REAL_NAME_AUTH = "/cydeto-cloud-account/user/realname"//用户实名认证

    const val BIND_NEW_PHONE_NUMBER = "/cydeto-cloud-account/user/mobile/self"//绑定新手机号

    const val DESTROY_ACCOUNT = "cydeto-cloud-account/user/destroy/self" //销毁账户

}
