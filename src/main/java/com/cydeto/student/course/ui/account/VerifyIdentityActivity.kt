/*
 * Checks the user's login password before letting them change their bound phone number. A
 * debounced button reads the typed password and hashes it with MD5 twice, lowercasing each result.
 * It then posts the hash to the verifyPassword endpoint. A true result opens the change-phone
 * screen and closes this one; false, a failed result or a network error each shows a message.
 */
package com.cydeto.student.course.ui.account

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.EncryptUtils
import com.effective.android.panel.utils.hideSoftInput
import com.rxjava.rxlife.RxLife
import com.therouter.TheRouter
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityVerifyIdentityBinding
import com.cydeto.student.course.http.HttpResult
import com.cydeto.student.course.http.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

/**
 * 账号与安全-修改绑定手机前验证登录密码
 */
@Route(path = RouterPath.VERIFY_IDENTITY)
class VerifyIdentityActivity : BaseActivity<ActivityVerifyIdentityBinding>() {

    override fun getViewBinding() = ActivityVerifyIdentityBinding.inflate(layoutInflater)

    override fun initView() {
        // Debouncing drops rapid repeat taps, so only one verification request is sent per burst
        // of taps.
        ClickUtils.applySingleDebouncing(binding.tvNextStep) {
            verifyPassword()
        }
    }

    private fun verifyPassword() {
        hideSoftInput()
        val password = binding.etPassword.text
        // The text can be null or empty, and in either case no request is made.
        if (password.isNullOrEmpty()) {
            showMessage("密码不能为空")
            return
        }
        // 密码做两次小写MD5后提交
        val encryptedPassword = EncryptUtils.encryptMD5ToString(
            EncryptUtils.encryptMD5ToString(password.toString()).lowercase()
        ).lowercase()
        // Both the success and the error callbacks call hideLoading, so the loading indicator is
        // always cleared.
        showLoading()
        // RxLife.toMain delivers results on the main thread and ties the subscription to this
        // activity's lifecycle.
        RxHttp.postJson("/cydeto-cloud-account/user/verifyPassword")
            .add("password", encryptedPassword)
            .toObservable<HttpResult<Boolean>>()
            .to(RxLife.toMain(this))
            .subscribe({ res ->
                hideLoading()
                // isOk reports whether the request itself succeeded, and data is the server's
                // answer on whether the password matched.
                if (res.isOk()) {
                    if (res.data) {
                        TheRouter.build("course/account/modify_bind_phone").navigation(this)
                        // Finishing after the navigation removes this screen, so Back from the
                        // next screen does not return here.
                        finish()
                    } else {
                        showMessage("密码错误，请核对后再试")
                    }
                } else {
                    showMessage(res.msg)
                }
            }, { throwable: Throwable ->
                hideLoading()
                showMessage(throwable.getErrorMsg())
            })
    }
}
