/*
 * Lets the user rebind their account to a new mobile number in three server steps: request an SMS
 * code for the entered number, check the typed code against the key that request returned, then
 * submit the number with that key and the token the check returned. When the server asks for it,
 * getVerifyCode detours through an image-code popup whose callback calls getVerifyCode again.
 * verifyCodeKey is the state shared across the steps. The loading indicator shown in
 * checkVerifyCode stays up through bindPhone until the bind request ends.
 */
package com.cydeto.student.course.ui.account

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.RegexUtils
import com.drake.interval.Interval
import com.effective.android.panel.utils.hideSoftInput
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.RxLife
import com.cydeto.student.course.R
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityModifyBindPhoneBinding
import com.cydeto.student.course.event.UserInfoUpdateEvent
import com.cydeto.student.course.http.HttpResult
import com.cydeto.student.course.http.getErrorMsg
import com.cydeto.student.course.ui.common.ImageVerifyCodePopup
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservable
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

@Route(path = RouterPath.MODIFY_BIND_PHONE)
class ModifyBindPhoneActivity : BaseActivity<ActivityModifyBindPhoneBinding>() {

    /**
     * Set by a successful SMS request and overwritten by each later one; checkVerifyCode refuses
     * to run while it is null or empty, and bindPhone sends it again.
     */
    private var verifyCodeKey: String? = null

    // 60秒倒计时，结束后可重新获取
    private val verifyCodeInterval: Interval by lazy {
        // Created lazily on the first start(), and life(this) ties the timer to this activity's
        // lifecycle. Each tick disables the button and shows the count as seconds, so no new code
        // can be requested while it runs; finish re-enables the button with its original label.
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

    override fun getViewBinding(): ActivityModifyBindPhoneBinding {
        return ActivityModifyBindPhoneBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Debounced so repeated taps do not send duplicate SMS or check requests.
        ClickUtils.applySingleDebouncing(binding.tvGetVerifyCode) {
            getVerifyCode()
        }

        ClickUtils.applySingleDebouncing(binding.tvBind) {
            checkVerifyCode()
        }
    }

    /**
     * imageVerifyCode is null when the button is tapped and holds the user's entry when called
     * back from the popup; it is sent as verifyCode either way.
     */
    private fun getVerifyCode(imageVerifyCode: String? = null) {
        hideSoftInput()

        val phoneNumber = binding.etPhoneNumber.text
        if (phoneNumber.isNullOrEmpty()) {
            showMessage("请输入手机号码")
            return
        }
        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            showMessage("手机号码格式不正确")
            return
        }

        showLoading()

        RxHttp.postJson("/cydeto-cloud-sms/sms/verify/")
            .add("verifyType", 7)
            .add("mobile", phoneNumber.toString())
            .add("verifyCode", imageVerifyCode)
            .add("userKey", 1)
            .toObservable<HttpResult<String>>()
            .to(RxLife.toMain(this))
            .subscribe({ result ->
                hideLoading()
                if (result.isOk()) {
                    showMessage("短信发送成功，请注意查收")
                    verifyCodeKey = result.data
                    // The countdown starts only after the server accepts, so a failed send leaves
                    // the button enabled.
                    verifyCodeInterval.start()
                } else {
                    // 需要先输入图形验证码
                    if (result.code == "100022") {
                        // The popup's callback re-enters getVerifyCode, which re-reads and
                        // re-validates the current field text.
                        getImageVerifyCode(phoneNumber.toString())
                    } else {
                        showMessage(result.msg)
                    }
                }
            }, {
                hideLoading()
                showMessage(it.getErrorMsg())
            })
    }

    private fun getImageVerifyCode(phone: String) {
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

    /**
     * Checks in order that the number is present, the number has a valid shape, an SMS was already
     * requested, the code is present and the code has at least six characters. The first failure
     * shows its message and returns before any request.
     */
    private fun checkVerifyCode() {
        hideSoftInput()

        val phoneNumber = binding.etPhoneNumber.text
        val verifyCode = binding.etVerifyCode.text
        if (phoneNumber.isNullOrEmpty()) {
            showMessage("请输入手机号码")
            return
        }

        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            showMessage("手机号码格式不正确")
            return
        }

        if (verifyCodeKey.isNullOrEmpty()) {
            showMessage("请先获取验证码")
            return
        }

        if (verifyCode.isNullOrEmpty()) {
            showMessage("验证码不能为空")
            return
        }

        if (verifyCode.length < 6) {
            showMessage("验证码格式不正确")
            return
        }

        showLoading()

        RxHttp.postJson("/cydeto-cloud-sms/sms/verify/check")
            .add("verifyCode", verifyCode.toString())
            .add("verifyKey", verifyCodeKey)
            .toObservable<HttpResult<String>>()
            .to(RxLife.toMain(this))
            .subscribe({ result ->
                if (result.isOk()) {
                    // The loading indicator is left showing here because bindPhone hides it when
                    // the bind request finishes.
                    if (result.data.orEmpty().isNotEmpty()) {
                        bindPhone(result.data)
                    }
                } else {
                    hideLoading()
                    showMessage(result.msg)
                }
            }, {
                hideLoading()
                showMessage(it.getErrorMsg())
            })
    }

    /**
     * verifyCodeToken is the data from the check step. The phone number is read from the field
     * again, so it is whatever the field holds at this moment.
     */
    private fun bindPhone(verifyCodeToken: String?) {
        val phoneNumber = binding.etPhoneNumber.text
        RxHttp.putJson("/cydeto-cloud-account/user/mobile/self")
            .add("newMobile", phoneNumber.toString())
            .add("newMobileVerifyKey", verifyCodeKey)
            .add("newMobileToken", verifyCodeToken)
            .toObservable<HttpResult<Any>>()
            .to(RxLife.toMain(this))
            .subscribe({
                hideLoading()
                if (it.isOk()) {
                    showMessage("绑定成功")
                    // Posted only on success so listeners can refresh user info; the screen stays
                    // open.
                    EventBus.getDefault().post(UserInfoUpdateEvent())
                } else {
                    showMessage(it.msg)
                }
            }, {
                hideLoading()
                showMessage(it.getErrorMsg())
            })
    }
}
