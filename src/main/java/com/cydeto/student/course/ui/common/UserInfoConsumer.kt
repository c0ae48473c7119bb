/*
 * Handles the profile response for SplashActivity. An ok result stores the user id, login token
 * and profile through UserManager, then opens the main screen. Any other result sends the user to
 * login.
 */
package com.cydeto.student.course.ui.common

import com.cydeto.student.course.app.UserManager
import com.cydeto.student.course.http.HttpResult
import com.cydeto.student.course.http.resp.UserInfo
import io.reactivex.rxjava3.functions.Consumer

internal class UserInfoConsumer(private val loginToken: String, private val activity: SplashActivity) :
    Consumer<HttpResult<UserInfo>> {
    override fun accept(result: HttpResult<UserInfo>) {
        if (result.isOk()) {
            UserManager.instance.login(result.data.id, loginToken, result.data)
            activity.goMain()
        } else {
            activity.goLogin()
        }
    }
}
