/*
 * Sets up process-wide libraries once, when the application starts and before any screen runs.
 * onCreate calls the init helpers in a fixed order, with key-value storage first so later code can
 * read stored values. The helpers then set up routing with a login check, the HTTP layer,
 * pull-to-refresh defaults, image loading, utilities, permissions, toasts and the video player.
 * HTTP headers are built for each request at send time, so they follow the login state at that
 * moment.
 */
package com.cydeto.student.course.app

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import com.therouter.router.addRouterReplaceInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class App : Application(), Utils.OnAppStatusChangedListener {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed as soon as the base context is attached, before onCreate, so classes in
        // secondary dex files can load on older platform versions.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        initMMKV()
        initRouter()
        initRxHttp()
        initRefreshLayout()
        initFresco()
        initUtilsCode()
        initPermission()
        initToaster()
        initGSYVideoPlayer()
        // Called after initUtilsCode, because this utility library needs Utils.init before it can
        // register status listeners.
        registerAppLifecycleCallback()
    }

    override fun onForeground(activity: Activity?) {
    }

    override fun onBackground(activity: Activity?) {
    }

    private fun initMMKV() {
        MMKV.initialize(this)
    }

    private fun initRouter() {
        TheRouter.init(this)
        TheRouter.isDebug = false
        // Every route passes through LoginInterceptor, which can replace it with the login screen.
        addRouterReplaceInterceptor(LoginInterceptor())
        // The older screens navigate with ARouter; the build registers its route table.
        ARouter.init(this)
    }

    private fun initRxHttp() {
        RxHttpPlugins.init(getOkHttpClient()).setDebug(false)
            .setOnParamAssembly {param ->
                param.addHeader("App-Code", "Cydeto-Course-Student")
                param.addHeader("App-Version", AppUtils.getAppVersionName())
                param.addHeader("OS-Version", DeviceUtils.getSDKVersionCode().toString())
                param.addHeader("Client-Type", "Android-OS")
                // DeviceId is sent only after a device id has been stored under this key; until
                // then the header is left out.
                MMKV.defaultMMKV().getString(DiskCacheKey.APP_DEVICE_ID, null)?.let { param.addHeader("DeviceId", it) }
                param.addHeader("DeviceModel", DeviceUtils.getModel())
                // Checked on every request, so the token header appears once login sets the user
                // id and stops after logout.
                if (UserManager.instance.isLogin()) {
                    param.addHeader("Login-Token", UserManager.instance.getToken())
                }
            }
    }

    /**
     * Builds a new client on each call, so RxHttp and Fresco each get their own client with
     * 60-second connect, write and read timeouts.
     */
    private fun getOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().apply {
            connectTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
        }.build()
    }

    private fun initRefreshLayout() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
        }
    }

    private fun initFresco() {
        Fresco.initialize(this, OkHttpImagePipelineConfigFactory.newBuilder(this, getOkHttpClient())
            .build())
    }

    private fun initUtilsCode() {
        Utils.init(this)
    }

    private fun initPermission() {
        XXPermissions.setCheckMode(false)
    }

    private fun initToaster() {
        Toaster.init(this)
    }

    private fun initGSYVideoPlayer() {
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
    }

    private fun registerAppLifecycleCallback() {
        AppUtils.registerAppStatusChangedListener(this)
    }
}
