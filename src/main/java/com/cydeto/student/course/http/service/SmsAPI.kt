/*
 * Paths for image and SMS verification codes.
 */
package com.cydeto.student.course.http.service

object SmsAPI {

    /**
     * The trailing slash lets the caller append another path segment.
     */
    const val GET_IMAGE_VERIFY_CODE = "/cydeto-cloud-sms/sms/verify/img/" // 获取得到图形验证码

    const val GET_VERIFY_CODE = "/cydeto-cloud-sms/sms/verify/" //获取短信验证码信息

    const val CHECK_VERIFY_CODE = "/cydeto-cloud-sms/sms/verify/check" //校验短信验证码

}
