/*
 * Offers logout, a saved network-status switch and a cache panel. The cache size is worked out on
 * an IO thread by adding up the web view cache, the Glide and Fresco disk caches and a log folder,
 * then shown on the main thread. Clearing wipes those same places in the background and then works
 * out the size again, so the label follows each clear.
 */
package com.cydeto.student.course.ui.me

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.facebook.drawee.backends.pipeline.Fresco
import com.just.agentweb.AgentWebConfig
import com.lxj.xpopup.XPopup
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import com.cydeto.student.course.R
import com.cydeto.student.course.app.UserManager
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivitySettingBinding
import com.cydeto.student.course.ui.common.CommonConfirmPopup
import com.cydeto.student.course.ui.common.CommonPopupCallback
import java.io.File
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

/**
 * 设置页面
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/course/me/setting")
@Route(path = RouterPath.SETTING)
class SettingActivity : BaseActivity<ActivitySettingBinding>(), View.OnClickListener {
    override fun getViewBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(binding.clClearCache,
            binding.tvLogout), this
        )

        // 未登录时隐藏
        binding.tvLogout.visibility = if (UserManager.instance.isLogin()) View.VISIBLE else View.INVISIBLE

        // A missing key reads as true, so the switch starts on until the user turns it off. Each
        // toggle is written straight back under the same key.
        val networkStatusSwitch = MMKV.defaultMMKV().getBoolean("network_status_switch", true)
        binding.sbNetworkStatus.isChecked = networkStatusSwitch
        binding.sbNetworkStatus.setOnCheckedChangeListener { _, isChecked ->
            MMKV.defaultMMKV().putBoolean("network_status_switch", isChecked)
        }

        loadCacheSize()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_logout -> {
                confirmLogout()
            }
            R.id.cl_clear_cache -> {
                clearCache()
            }
        }
    }

    /**
     * 确认退出登录
     */
    private fun confirmLogout() {
        XPopup.Builder(this)
            .isLightStatusBar(true)
            .isLightNavigationBar(true)
            .asCustom(
                CommonConfirmPopup(
                    this,
                    content = "确定要退出登录吗？",
                    callback = object : CommonPopupCallback {
                        override fun onYes() {
                            UserManager.instance.logout()

                            // 回到登录页面，清空任务栈
                            TheRouter.build("course/account/login")
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation(this@SettingActivity)
                        }
                    }))
            .show()
    }

    /**
     * 加载缓存大小
     */
    private fun loadCacheSize() {
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<String>() {
            @Throws(Throwable::class)
            override fun doInBackground(): String {
                val webViewCache = AgentWebConfig.getCachePath(this@SettingActivity)
                // The web view cache is counted only when its path is a directory; otherwise it
                // adds zero.
                val webViewCacheLength =
                    if (FileUtils.isDir(webViewCache)) FileUtils.getLength(webViewCache) else 0L
                val glideCacheLength = FileUtils.getLength(Glide.getPhotoCacheDir(this@SettingActivity))
                val fresoCacheLength = Fresco.getImagePipeline().usedDiskCacheSize
                // This is the same folder that clearCache deletes, so the size shown matches the
                // data that gets cleared.
                val brtcLogPath = PathUtils.getExternalAppFilesPath() + "${ File.separator }brtcLog${ File.separator }"
                val brtcLogLength = if (FileUtils.isDir(brtcLogPath)) {
                    FileUtils.getLength(brtcLogPath)
                } else {
                    0L
                }

                val totalLength = webViewCacheLength + glideCacheLength + fresoCacheLength + brtcLogLength
                // Totals of 1024 bytes or less are shown as zero. Larger totals are scaled to a
                // fitting unit with one decimal; for example, 1,572,864 bytes becomes about 1.5MB.
                return ConvertUtils.byte2FitMemorySize(if (totalLength > 1024) totalLength else 0, 1)
            }

            // SimpleTask delivers this on the main thread, which is why the label can be set here.
            override fun onSuccess(cacheSizeText: String) {
                binding.tvCacheSize.text = cacheSizeText
            }
        })
    }

    /**
     * 清除缓存
     */
    private fun clearCache() {
        // Glide requires clearDiskCache to run off the main thread, which is one reason the whole
        // clear runs as an IO task.
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Boolean>() {
            @Throws(Throwable::class)
            override fun doInBackground(): Boolean {
                // 清除webview缓存
                AgentWebConfig.clearDiskCache(this@SettingActivity)
                // 清除glide缓存
                Glide.get(this@SettingActivity).clearDiskCache()
                // 清除fresco缓存
                Fresco.getImagePipeline().clearDiskCaches()
                // 清除RTC日志
                return FileUtils.delete(PathUtils.getExternalAppFilesPath() + "${ File.separator }brtcLog${ File.separator }")
            }

            // Reading the size again after clearing updates the label to what is left.
            override fun onSuccess(result: Boolean) {
                showMessage("清除成功")
                loadCacheSize()
            }

        })

    }
}
