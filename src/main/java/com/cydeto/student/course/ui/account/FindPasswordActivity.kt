/*
 * Runs the first half of password recovery: the user enters a mobile number, requests an SMS code
 * and submits it for checking. Requesting a code stores the server-returned key in verifyCodeKey
 * and starts a resend countdown. If the server answers with code 100022, an image-code popup is
 * shown, and its input is sent back through getVerifyCode. Checking requires that key and posts it
 * with the typed code. On success, the key and the returned token go to the set-password screen,
 * and this screen closes.
 */
package com.cydeto.student.course.ui.account

import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.interval.Interval
import com.effective.android.panel.utils.hideSoftInput
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.RxLife
import com.therouter.TheRouter
import com.cydeto.student.course.R
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityFindPasswordBinding
import com.cydeto.student.course.http.HttpResult
import com.cydeto.student.course.http.getErrorMsg
import com.cydeto.student.course.ui.RouterPath
import com.cydeto.student.course.ui.common.ImageVerifyCodePopup
import java.util.concurrent.TimeUnit
import rxhttp.wrapper.param.RxHttp
import com.therouter.router.Route

/**
 * 找回密码
 */
@Route(path = RouterPath.FIND_PASSWORD)
class FindPasswordActivity : BaseActivity<ActivityFindPasswordBinding>(), View.OnClickListener {

    /**
     * Holds the key returned by a successful code request. It is null until then, checkVerifyCode
     * refuses to run while it is null or empty, and each later successful request overwrites it.
     */
    private var verifyCodeKey: String? = null
    /**
     * Built on the first start() call and tied to this activity's lifecycle by life(this). Each
     * tick disables the resend button and shows the tick value as seconds; finish re-enables the
     * button with the default label.
     */
    private val verifyCodeInterval by lazy {
        Interval(1, 1, TimeUnit.SECONDS, 60).life(this)
            .subscribe {
                binding.tvGetVerifyCode.isEnabled = false
                binding.tvGetVerifyCode.text = "重新获取${it}s"
            }
            .finish {
                binding.tvGetVerifyCode.isEnabled = true
                binding.tvGetVerifyCode.text = getString(R.string.get_verify_code)
            }
    }

    override fun getViewBinding(): ActivityFindPasswordBinding {
        return ActivityFindPasswordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ClickUtils.applySingleDebouncing(arrayOf(binding.tvGetVerifyCode, binding.tvNextStep), this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_get_verify_code -> {
                getVerifyCode()
            }
            R.id.tv_next_step -> {
               checkVerifyCode()
            }
        }
    }

    /**
     * imageVerifyCode is null on a plain tap and carries the popup's input when retrying after the
     * server asked for an image code.
     */
    private fun getVerifyCode(imageVerifyCode:String? = null) {
        hideSoftInput(this)
        // The empty and format checks run before any request, so an invalid number never reaches
        // the server.
        val mobile = binding.etPhoneNumber.text
        if (StringUtils.isEmpty(mobile)) {
            showMessage("手机号码不能为空")
            return
        }
        if (!RegexUtils.isMobileSimple(mobile)) {
            showMessage("手机号码格式不正确")
            return
        }

        showLoading()
        RxHttp.postJson("/cydeto-cloud-sms/sms/verify/")
            .add("verifyType", 2)
            .add("mobile", mobile.toString())
            .add("verifyCode", imageVerifyCode)
            .add("userKey", 1)
            .toObservable<HttpResult<String>>()
            .to(RxLife.toMain(this))
            .subscribe({
                // hideLoading runs first in both the result and error paths, so the loading view
                // never stays up after a response.
                hideLoading()
                if (it.isOk()) {
                    verifyCodeKey = it.data
                    showMessage("验证码发送成功，请注意查收")
                    verifyCodeInterval.start()
                } else if (it.code == "100022") { // 需要图形验证码
                    getImageVerifyCode(mobile.toString())
                } else {
                    showMessage(it.msg)
                }
            }, {
                hideLoading()
                showMessage(it.getErrorMsg())
            })
    }

    private fun checkVerifyCode() {
        hideSoftInput(this)
        val mobile = binding.etPhoneNumber.text
        val verifyCode = binding.etVerifyCode.text
        if (StringUtils.isEmpty(mobile)) {
            showMessage("手机号码不能为空")
            return
        }
        if (!RegexUtils.isMobileSimple(mobile)) {
            showMessage("手机号码格式不正确")
            return
        }
        // The key check comes before the code checks, so without a prior successful request the
        // user is told to request a code even if one is typed.
        if (verifyCodeKey.isNullOrEmpty()) {
            showMessage("请先获取验证码")
            return
        }
        if (StringUtils.isEmpty(verifyCode)) {
            showMessage("验证码不能为空")
            return
        }
        // Only length is checked locally: for example, "12345" is rejected, while any six
        // characters are sent to the server.
        if(verifyCode.length != 6) {
            showMessage("验证码格式不正确")
            return
        }
        showLoading()
        RxHttp.postJson("/cydeto-cloud-sms/sms/verify/check")
            .add("verifyCode", verifyCode.toString())
            .add("verifyKey", verifyCodeKey)
            .toObservable<HttpResult<String>>()
            .to(RxLife.toMain(this))
            .subscribe({
                hideLoading()
                if (it.isOk()) {
                    // verifyToken is the data of the check response. Both extras go to the
                    // set-password screen, and finish() removes this screen from the back stack.
                    TheRouter.build(RouterPath.SET_PASSWORD)
                        .withString("verifyKey", verifyCodeKey)
                        .withString("verifyToken", it.data)
                        .navigation(this)
                    finish()
                } else {
                    showMessage(it.msg)
                }
            }, {
                hideLoading()
                showMessage(it.getErrorMsg())
            })
    }

    private fun getImageVerifyCode(phone:String) {
        // Because the popup ignores outside taps, the code request only continues when its onYes
        // callback fires.
        XPopup.Builder(this)
            .isLightStatusBar(true)
            .dismissOnTouchOutside(false)
            .asCustom(ImageVerifyCodePopup(this, phone, object : ImageVerifyCodePopup.Callback {
                override fun onYes(imageVerifyCode: String) {
                    getVerifyCode(imageVerifyCode)
                }

            }))
            .show()
    }
}
