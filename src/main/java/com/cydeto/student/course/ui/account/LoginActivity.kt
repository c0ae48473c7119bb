/*
 * Drives the login screen, which offers SMS-code login and password login over one shared phone
 * field, plus a hand-off to the WeChat client. Taps arrive in onClick, which either switches mode
 * through toggleLoginType or starts one of the request chains. In SMS mode the chain runs
 * getVerifyCode (possibly via the image-code popup and back), then checkVerifyCode,
 * loginByVerifyCode, getUserInfo and goMain. Password login skips the first steps and goes
 * straight to getUserInfo. The mode flag and verifyCodeKey are the state these steps share, and a
 * loading indicator stays up across a chain until its last request ends or one fails.
 */
package com.cydeto.student.course.ui.account

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.RegexUtils
import com.drake.interval.Interval
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.effective.android.panel.utils.hideSoftInput
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.RxLife
import com.therouter.TheRouter
import com.therouter.router.Navigator
import com.therouter.router.interceptor.NavigationCallback
import com.cydeto.student.course.R
import com.cydeto.student.course.app.UserManager
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityLoginBinding
import com.cydeto.student.course.event.WeChatLoginAuthEvent
import com.cydeto.student.course.http.HttpResult
import com.cydeto.student.course.http.getErrorMsg
import com.cydeto.student.course.http.resp.LoginResult
import com.cydeto.student.course.http.resp.UserInfo
import com.cydeto.student.course.ui.common.ImageVerifyCodePopup
import com.cydeto.student.course.wxapi.WeChatAPI
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.wrapper.param.RxHttp
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

/**
 * The screen is registered under two routers, a fixed path for one and RouterPath.LOGIN for
 * TheRouter.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/course/login")
@Route(path = RouterPath.LOGIN)
class LoginActivity : BaseActivity<ActivityLoginBinding>(), View.OnClickListener {

    /**
     * Starts false, so initView first lays out the SMS-code mode. onClick only flips it when the
     * other tab is tapped.
     */
    private var isPasswordLogin = false

    /**
     * Starts false, matching a masked password field. togglePasswordVisibility flips it after
     * swapping the transformation.
     */
    private var isPasswordVisibility = false

    /**
     * Filled only by a successful SMS send. checkVerifyCode refuses to proceed while it is null or
     * empty, and both the check and the SMS login send it. Each new send replaces it.
     */
    private var verifyCodeKey: String? = null

    /**
     * Built once on first use and tied to this activity's lifecycle, so later start() calls reuse
     * the same countdown. Each one-second tick disables the button and shows the tick index as
     * seconds. finish restores the button and its label.
     */
    private val verifyCodeInterval by lazy {
        Interval(1, 1, TimeUnit.SECONDS, 60).life(this).subscribe { index ->
            binding.tvGetVerifyCode.isEnabled = false
            binding.tvGetVerifyCode.text = "重新获取" + index + "s"
        }.finish {
            binding.tvGetVerifyCode.isEnabled = true
            binding.tvGetVerifyCode.text = getString(R.string.get_verify_code)
        }
    }

    override fun getViewBinding() = ActivityLoginBinding.inflate(layoutInflater)

    /**
     * Registers for EventBus only if not already registered, so a repeated initView cannot
     * double-register. onDestroy undoes this.
     */
    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // These views share this activity as listener with single-click debouncing, so rapid
        // repeat taps do not fire duplicate requests.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.clVerifyCodeLogin,
                binding.clPasswordLogin,
                binding.tvGetVerifyCode,
                binding.tvLogin,
                binding.tvForgetPassword,
                binding.ivWeChat
            ), this
        )
        // The visibility toggle is attached without debouncing, so every tap flips the mask.
        binding.ivPasswordVisible.setOnClickListener(this)
        // 光标焦点改变事件
        binding.etVerifyCode.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> binding.clVerifyCodeContainer.isSelected = hasFocus }
        // Spannable textview
        binding.tvUserProtocol.movementMethod = ClickableMovementMethod.getInstance()
        // Each bracketed title in the agreement text becomes a highlighted link that opens the web
        // page route with its own URL. The ClickableMovementMethod set just above is what makes
        // these spans respond to taps.
        binding.tvUserProtocol.text =
            getString(R.string.soft_protocol_login_content).replaceSpan("《用户服务协议》") {
                HighlightSpan(ColorUtils.getColor(R.color.cfcb400)) {
                    TheRouter.build("course/common/web")
                        .withString("url", "https://cloud.vendor.example/kt/service-statement.html")
                        .navigation(this@LoginActivity)
                }
            }.replaceSpan("《隐私政策》") {
                HighlightSpan(ColorUtils.getColor(R.color.cfcb400)) {
                    TheRouter.build("course/common/web")
                        .withString("url", "https://cloud.vendor.example/kt/policy-statement.html")
                        .navigation(this@LoginActivity)
                }
            }
        // The main login button follows the agreement checkbox. The WeChat button is not gated
        // here, so loginByWechat checks the box itself.
        binding.tvLogin.isEnabled = binding.checkbox.isChecked
        binding.checkbox.setOnCheckedChangeListener { _, isChecked -> binding.tvLogin.isEnabled = isChecked }
        // Applies the initial mode's visibility and selection to the views.
        toggleLoginType()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * The exit animation is applied on every finish, including the one goMain triggers after
     * navigation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fake_anim, R.anim.window_bottom_out)
    }

    /**
     * v can be null, in which case the when matches nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_verify_code_login -> {
                // Re-tapping the tab that is already active does nothing, so the layout and focus
                // are not reset.
                if (isPasswordLogin) {
                    isPasswordLogin = false
                    toggleLoginType()
                }
            }
            R.id.cl_password_login -> {
                if (!isPasswordLogin) {
                    isPasswordLogin = true
                    toggleLoginType()
                }
            }
            R.id.iv_password_visible -> togglePasswordVisibility()
            R.id.tv_forget_password -> TheRouter.build("course/account/find_password")
                .navigation(this)
            // The single login button dispatches on the current mode.
            R.id.tv_login -> {
                if (isPasswordLogin) {
                    loginByPassword()
                } else {
                    checkVerifyCode()
                }
            }
            R.id.tv_get_verify_code -> getVerifyCode()
            R.id.iv_we_chat -> loginByWechat()
        }
    }

    /**
     * Views are hidden with INVISIBLE rather than GONE, so they keep their space and the layout
     * does not shift between modes. The phone field stays visible in both modes, and its focus is
     * cleared either way.
     */
    private fun toggleLoginType() {
        hideSoftInput(this)
        if (isPasswordLogin) {
            binding.tvVerifyCodeLogin.isSelected = false
            binding.vVerifyCodeLogin.visibility = View.INVISIBLE
            binding.tvPasswordLogin.isSelected = true
            binding.vPasswordLogin.visibility = View.VISIBLE
            binding.clVerifyCodeContainer.visibility = View.INVISIBLE
            binding.etPassword.visibility = View.VISIBLE
            binding.ivPasswordVisible.visibility = View.VISIBLE
            binding.tvForgetPassword.visibility = View.VISIBLE
            binding.etPhoneNumber.clearFocus()
            binding.etPassword.clearFocus()
        } else {
            binding.tvVerifyCodeLogin.isSelected = true
            binding.vVerifyCodeLogin.visibility = View.VISIBLE
            binding.tvPasswordLogin.isSelected = false
            binding.vPasswordLogin.visibility = View.INVISIBLE
            binding.clVerifyCodeContainer.visibility = View.VISIBLE
            binding.etPassword.visibility = View.INVISIBLE
            binding.ivPasswordVisible.visibility = View.INVISIBLE
            binding.tvForgetPassword.visibility = View.INVISIBLE
            binding.etPhoneNumber.clearFocus()
            binding.etVerifyCode.clearFocus()
        }
    }

    private fun togglePasswordVisibility() {
        if (isPasswordVisibility) {
            binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.ivPasswordVisible.setImageResource(R.drawable.icon_password_invisible)
        } else {
            binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance();
            binding.ivPasswordVisible.setImageResource(R.drawable.icon_password_visible)
        }
        isPasswordVisibility = !isPasswordVisibility
    }

    /**
     * imageVerifyCode is null on a first request. It is non-null only when the image-code popup
     * calls back through onYes with the user's entry.
     */
    private fun getVerifyCode(imageVerifyCode: String? = null) {
        hideSoftInput(this)
        val phone = binding.etPhoneNumber.text
        if (phone.isNullOrEmpty()) {
            showMessage("请输入手机号码")
            return
        }
        // Format is checked only after emptiness, so an empty field reports the missing number
        // rather than a bad format.
        if (!RegexUtils.isMobileSimple(phone)) {
            showMessage("手机号码格式不正确")
            return
        }
        showLoading()
        RxHttp.postJson("/cydeto-cloud-sms/sms/verify/")
            .add("verifyType", 1)
            .add("mobile", phone.toString())
            .add("verifyCode",imageVerifyCode)
            .add("userKey", 1).toObservable<HttpResult<String>>()
            .to(RxLife.toMain(this))
            .subscribe({
                hideLoading()
                // On success the returned key is stored and the countdown starts. The specific
                // code below opens the image-code popup, whose confirmation re-enters this method
                // with the image code.
                if (it.isOk()) {
                    showMessage("短信发送成功，请注意查收")
                    verifyCodeKey = it.data
                    verifyCodeInterval.start()
                } else if (it.code == "100022") {
                    // 需要先输入图形验证码
                    getImageVerifyCode(phone.toString())
                } else {
                    showMessage(it.msg)
                }
            }, {
                hideLoading()
                showMessage(it.getErrorMsg())
            })
    }

    /**
     * The when checks run in order and stop at the first failure. For example, an empty phone and
     * an empty code show only the phone message. A code of 5 characters fails the length check,
     * while 6 or more passes to the server.
     */
    private fun checkVerifyCode() {
        hideSoftInput(this)
        val phone = binding.etPhoneNumber.text
        val verifyCode = binding.etVerifyCode.text
        when {
            phone.isNullOrEmpty() -> {
                showMessage("请输入手机号码")
                return
            }
            !RegexUtils.isMobileSimple(phone) -> {
                showMessage("手机号码格式不正确")
                return
            }
            verifyCodeKey.isNullOrEmpty() -> {
                showMessage("请先获取验证码")
                return
            }
            verifyCode.isNullOrEmpty() -> {
                showMessage("验证码不能为空")
                return
            }
            verifyCode.length < 6 -> {
                showMessage("验证码格式不正确")
                return
            }
        }
        // The loading indicator is not hidden on success. It stays up through loginByVerifyCode
        // and getUserInfo, and every failure branch hides it.
        showLoading()
        RxHttp.postJson("/cydeto-cloud-sms/sms/verify/check")
            .add("verifyCode", verifyCode.toString())
            .add("verifyKey", verifyCodeKey)
            .toObservable<HttpResult<String>>()
            .to(RxLife.toMain(this))
            .subscribe({
                if (it.isOk()) {
                    // The token from a successful check is handed to loginByVerifyCode. An empty
                    // token stops the chain here.
                    if (it.data.isNotEmpty()) {
                        loginByVerifyCode(it.data)
                    }
                } else {
                    hideLoading()
                    showMessage(it.msg)
                }
            }, {
                hideLoading()
                showMessage(it.getErrorMsg())
            })
    }

    /**
     * Sends both the stored SMS key and the token returned by the check step. loginWay 1 marks
     * this path, against 2 in loginByPassword.
     */
    private fun loginByVerifyCode(verifyCodeToken: String) {
        val phone = binding.etPhoneNumber.text
        RxHttp.postJson("/cydeto-cloud-account/login/v2")
            .add("loginWay", 1)
            .add("mobile", phone.toString())
            .add("smsVerifyKey", verifyCodeKey)
            .add("smsToken", verifyCodeToken)
            .toObservable<HttpResult<LoginResult>>()
            .to(RxLife.toMain(this))
            .subscribe({
                if (it.isOk()) {
                    // The returned cipher is the login token used to fetch the user profile.
                    getUserInfo(it.data.cipher)
                } else {
                    hideLoading()
                    showMessage(it.msg)
                }
            }, {
                hideLoading()
                showMessage(it.getErrorMsg())
            })
    }

    /**
     * Only emptiness is checked here. Unlike the SMS path, the phone format is not validated.
     */
    private fun loginByPassword() {
        hideSoftInput(this)
        val phone = binding.etPhoneNumber.text
        val password = binding.etPassword.text
        when {
            phone.isNullOrEmpty() -> {
                showMessage("请输入手机号码")
                return
            }
            password.isNullOrEmpty() -> {
                showMessage("请输入登录密码")
                return
            }
        }
        // 密码做两次小写 MD5
        val passwordMd5 = EncryptUtils.encryptMD5ToString(
            EncryptUtils.encryptMD5ToString(password.toString()).lowercase(Locale.ROOT)
        ).lowercase(Locale.ROOT)
        showLoading()
        RxHttp.postJson("/cydeto-cloud-account/login/v2")
            .add("loginWay", 2)
            .add("mobile", phone.toString())
            .add("password", passwordMd5)
            .toObservable<HttpResult<LoginResult>>()
            .to(RxLife.toMain(this))
            .subscribe({
                if (it.isOk()) {
                    getUserInfo(it.data.cipher)
                } else {
                    hideLoading()
                    showMessage(it.msg)
                }
            }, {
                hideLoading()
                showMessage(it.getErrorMsg())
            })
    }

    /**
     * The token is passed as a header because it is not yet stored. UserManager receives it only
     * after the profile loads, so a failed profile request leaves the user logged out.
     */
    private fun getUserInfo(loginToken: String) {
        RxHttp.get("/cydeto-cloud-account/user/self")
            .addHeader("Login-Token", loginToken)
            .toObservable<HttpResult<UserInfo>>()
            .to(RxLife.toMain(this))
            .subscribe({
                hideLoading()
                if (it.isOk()) {
                    UserManager.instance.login(
                        it.data.id,
                        loginToken,
                        it.data
                    )
                    // Navigation to the main screen happens only after the user state is saved.
                    goMain()
                } else {
                    showMessage(it.msg)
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
                // Retries the SMS send with the image code the user confirmed in the popup.
                override fun onYes(imageVerifyCode: String) {
                    getVerifyCode(imageVerifyCode)
                }
            })).show()
    }

    /**
     * Finishing inside onArrival keeps this screen open until the main route has actually been
     * reached.
     */
    private fun goMain() {
        TheRouter.build("course/common/main")
            .navigation(this, object : NavigationCallback() {
                override fun onArrival(navigator: Navigator) {
                    finish()
                }
            })
    }

    private fun loginByWechat() {
        // Checks agreement first, then whether the client package is installed, and only then
        // starts authorisation through WeChatAPI.
        if (!binding.checkbox.isChecked) {
            showMessage("请先阅读并同意《用户服务协议》和《隐私政策》")
            return
        }
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            showMessage("您的设备未安装微信客户端")
            return
        }
        WeChatAPI.getInstance().login()
    }

    @Subscribe
    fun onWechatAuth(event: WeChatLoginAuthEvent) {

    }
}
