/*
 * Launch screen that picks the start-up path. With no stored protocol version the user must accept
 * the protocol dialog first. Otherwise it goes straight to saving the device id, starting crash
 * reporting and trying a silent login with the last token. That login posts the token, then
 * fetches the profile with the returned cipher, and UserInfoConsumer stores the user and opens the
 * main screen. Any failed result or network error leads to the login screen. RxLife ties each
 * request to this activity's lifetime and delivers results on the main thread.
 */
package com.cydeto.student.course.ui.common

import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.rxjava.rxlife.RxLife
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import com.therouter.router.Navigator
import com.therouter.router.interceptor.NavigationCallback
import com.cydeto.student.course.R
import com.cydeto.student.course.app.UserManager
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivitySplashBinding
import com.cydeto.student.course.http.HttpResult
import com.cydeto.student.course.http.resp.LoginResult
import com.cydeto.student.course.http.resp.UserInfo
import rxhttp.wrapper.param.RxHttp
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

@Route(path = RouterPath.SPLASH)
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be installed before super.onCreate so the system splash is in place before the base
        // class sets up the content.
        installSplashScreen()
        super.onCreate(savedInstanceState)
    }

    override fun getViewBinding(): ActivitySplashBinding =
        ActivitySplashBinding.inflate(layoutInflater)

    override fun initStatusBar() {
        super.initStatusBar()
        // 初始化沉浸式状态栏
        ImmersionBar.with(this, false).transparentBar().init()
    }

    override fun initView() {
        // 根据协议版本决定是否展示协议
        when (checkSoftProtocol()) {
            // Only the default 0 from a missing key shows the dialog; any stored value, including
            // one above 1, counts as already agreed.
            0 -> {
                // 没有记录就需要展示软件协议确认窗口
                showSoftProtocol()
            }
            else -> {
                // 已同意软件协议
                agreeSoftProtocol()
            }
        }
    }

    /**
     * 同意软件协议之后，启动服务
     */
    private fun agreeSoftProtocol() {
        // 保存设备号
        saveDeviceId()
        // 启动Bugly
        initCrashReport()
        // 尝试快速登录
        tryToFastLogin()
    }

    /**
     * 检查协议，返回版本号
     */
    private fun checkSoftProtocol(): Int {
        // Returns 0 when the key was never written, which initView treats as not yet agreed.
        return MMKV.defaultMMKV().getInt("soft_protocol_version", 0)
    }

    /**
     * 展示软件协议
     */
    private fun showSoftProtocol() {
        // Back presses and outside taps are disabled, so the two buttons are the only way out of
        // the dialog.
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnTouchOutside(false)
            .isLightStatusBar(true)
            .dismissOnBackPressed(false)
            .asCustom(SoftProtocolPopup(this, object : CommonPopupCallback {
                override fun onCancel() {
                    // 退出应用程序
                    AppUtils.exitApp()
                }

                override fun onYes() {
                    // Written before the services start, so the next launch reads 1 in
                    // checkSoftProtocol and skips the dialog.
                    MMKV.defaultMMKV().putInt("soft_protocol_version", 1)
                    agreeSoftProtocol()
                }
            }))
            .show()
    }

    /**
     * 获取设备号并保存
     */
    private fun saveDeviceId() {
        // Only the first run stores the id; later runs keep the stored value even if the device
        // reports a different one.
        if (!MMKV.defaultMMKV().contains("app_device_id")) {
            // 获取设备号并保存
            val androidID = DeviceUtils.getAndroidID()
            MMKV.defaultMMKV().putString("app_device_id", androidID)
        }
    }

    /**
     * 启动bugly
     */
    private fun initCrashReport() {
        // CrashReport.UserStrategy 先初始化策略，然后再初始化bugly
        val strategy = CrashReport.UserStrategy(this)
        // Reads the id saved by saveDeviceId, which agreeSoftProtocol always calls before this
        // method.
        strategy.setDeviceID(MMKV.defaultMMKV().getString("app_device_id", null))
        strategy.setDeviceModel(DeviceUtils.getModel())
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy)
    }

    /**
     * 如果有登录密钥，则快速登录
     */
    private fun tryToFastLogin() {
        val lastLoginUserToken = UserManager.getLastLoginUserToken()
        // Both null and empty tokens go to the login screen without sending any request.
        if (lastLoginUserToken.isNullOrEmpty()) {
            // 没有登录凭证，前往登录
            goLogin()
        } else {
            login(lastLoginUserToken)
        }
    }

    /**
     * 登录请求
     *
     * @param token 上次登录的凭证
     */
    private fun login(token: String) {
        // Sends the saved token as cipher. A successful result carries a new cipher that is passed
        // on to getUserInfo. A failed result or a request error goes to login.
        RxHttp.postJson("/cydeto-cloud-account/login/v2")
            .add("loginWay", 3)
            .add("cipher", token)
            .toObservable<HttpResult<LoginResult>>()
            .to(RxLife.toMain(this))
            .subscribe({ result -> if (result.isOk()) {
                getUserInfo(result.data.cipher);
            } else {
                goLogin();
            }}, { goLogin(); });
    }

    /**
     * 获取用户信息
     *
     * @param loginToken 登录凭证
     */
    private fun getUserInfo(loginToken: String) {
        // The cipher from login is sent as the Login-Token header, and the consumer receives the
        // same value so it can store it with the user.
        RxHttp.get("/cydeto-cloud-account/user/self")
            .addHeader("Login-Token", loginToken)
            .toObservable<HttpResult<UserInfo>>()
            .to(RxLife.toMain(this))
            .subscribe(UserInfoConsumer(loginToken, this), {goLogin()});
    }

    /**
     * 进入主界面
     */
    internal fun goMain() {
        // Internal so UserInfoConsumer can call it; finish runs only in onArrival, so the splash
        // stays open unless the route actually arrives.
        TheRouter.build("course/common/main")
            .withInAnimation(R.anim.fake_anim)
            .withOutAnimation(R.anim.window_ios_out)
            .navigation(this, object : NavigationCallback() {
                override fun onArrival(navigator: Navigator) {
                    finish()
                }
            })
    }

    /**
     * Same arrival-then-finish pattern as goMain, used for every failure on the start-up path.
     */
    internal fun goLogin() {
        TheRouter.build("course/account/login")
            .withInAnimation(R.anim.fake_anim)
            .withOutAnimation(R.anim.window_ios_out)
            .navigation(this, object : NavigationCallback() {
                override fun onArrival(navigator: Navigator) {
                    finish()
                }
            })
    }
}
