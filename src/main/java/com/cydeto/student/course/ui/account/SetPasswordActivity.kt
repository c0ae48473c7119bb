/*
 * Sets a new account password. It validates the two entries, hashes the password, and sends it
 * with verifyKey and verifyToken in a JSON PUT, closing the screen on success. The checks run in a
 * fixed order, and the first failure shows a message and stops before any request is made.
 */
package com.cydeto.student.course.ui.account

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.StringUtils
import com.effective.android.panel.utils.hideSoftInput
import com.rxjava.rxlife.RxLife
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivitySetPasswordBinding
import com.cydeto.student.course.http.HttpResult
import com.cydeto.student.course.http.errorMsg
import rxhttp.wrapper.param.RxHttp
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

@Route(path = RouterPath.SET_PASSWORD)
class SetPasswordActivity : BaseActivity<ActivitySetPasswordBinding>() {

    override fun getViewBinding(): ActivitySetPasswordBinding {
        return ActivitySetPasswordBinding.inflate(layoutInflater)
    }

    @JvmField
    var verifyKey: String? = null

    /**
     * Sent as the request's token field. Like verifyKey, it is expected to be assigned from
     * outside before the button is pressed.
     */
    @JvmField
    var verifyToken: String? = null

    override fun initView() {
        ClickUtils.applySingleDebouncing(binding.tvYes) {
            resetPassword()
        }
    }

    private fun resetPassword() {
        hideSoftInput()
        val password = binding.etPassword.text
        val confirmPassword = binding.etPasswordAgain.text
        if (StringUtils.isEmpty(password)) {
            showMessage("密码不能为空")
            return
        }
        if (StringUtils.isEmpty(confirmPassword)) {
            showMessage("确认密码不能为空")
            return
        }
        // Length is checked only after the empty checks, so "12345" reaches this step and is
        // rejected, while "123456" passes.
        if (password.length < 6) {
            showMessage("请最少设置6位密码")
            return
        }
        if (!StringUtils.equals(password, confirmPassword)) {
            showMessage("两次输入密码不一致")
            return
        }
        // The password is hashed twice: first its MD5 hex in lowercase, then the MD5 of that hex
        // string, also lowercased. Only the second hash is sent.
        val passwordHash = EncryptUtils.encryptMD5ToString(password.toString()).lowercase()
        val passwordConfirmHash =
            EncryptUtils.encryptMD5ToString(passwordHash).lowercase()
        showLoading()
        RxHttp.putJson("/cydeto-cloud-account/account/password")
            .add("password", passwordConfirmHash)
            .add("verifyKey", verifyKey)
            .add("token", verifyToken)
            .toObservable<HttpResult<Any?>>()
            .to(RxLife.toMain(this))
            .subscribe({
                hideLoading()
                if (it.isOk()) {
                    showMessage("密码重置成功")
                    // The activity closes only on success. A server error message leaves the form
                    // open for a retry.
                    finish()
                } else {
                    showMessage(it.msg)
                }
            }, {
                hideLoading()
                showMessage(it.errorMsg)
            })
    }
}
