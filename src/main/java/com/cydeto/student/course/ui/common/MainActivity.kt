/*
 * Runs the two-tab home screen. A ViewPager2 with swiping turned off shows the study fragment on
 * page 0 and the me fragment on page 1, and the two tab-bar views switch pages through onClick,
 * which also moves the selected look. initView wires the tabs and adapter, adds a back handler
 * that exits only on a second press within 2000 ms, selects the study tab, and then starts an
 * update check. checkUpdate fetches version info, handleVersionInfo compares it with the installed
 * version code, and showUpdate offers a browser download or an app store.
 */
package com.cydeto.student.course.ui.common

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.IntentUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.RxLife
import com.therouter.TheRouter
import com.cydeto.student.course.R
import com.cydeto.student.course.app.AppStoreUtils
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityMainBinding
import com.cydeto.student.course.http.HttpResult
import com.cydeto.student.course.http.getErrorMsg
import com.cydeto.student.course.http.resp.VersionInfo
import com.cydeto.student.course.ui.me.MeFragment
import com.cydeto.student.course.ui.study.StudyFragment
import rxhttp.wrapper.param.RxHttp
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

@com.alibaba.android.arouter.facade.annotation.Route(path = "/course/main")
@Route(path = RouterPath.MAIN)
class MainActivity : BaseActivity<ActivityMainBinding>(), View.OnClickListener {

    /**
     * Uptime of the last back press that showed the exit hint. It stays 0 until the first press.
     */
    private var backPressedTime: Long = 0
    /**
     * Both fragments are built by the router on first access. The !! throws if nothing is
     * registered at the path, and the cast throws if a different type comes back.
     */
    private val studyFragment: StudyFragment by lazy { TheRouter.build("course/study/study_fragment").createFragment<Fragment>()!! as StudyFragment }
    private val meFragment: MeFragment by lazy { TheRouter.build("course/me/me_fragment").createFragment<Fragment>()!! as MeFragment }

    override fun getViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun initStatusBar() {
        super.initStatusBar()
        ImmersionBar.with(this, false)
            .transparentStatusBar()
            .init()
    }

    override fun initView() {
        binding.tabBar.llStudy.setOnClickListener(this)
        binding.tabBar.llMe.setOnClickListener(this)
        // Swiping is off, so only the tab clicks change pages and the tab highlight always matches
        // the shown page.
        binding.vpMain.isUserInputEnabled = false
        // With only two pages, a limit of 2 keeps both fragments alive once they are created.
        binding.vpMain.offscreenPageLimit = 2
        binding.vpMain.adapter =
            object : FragmentStateAdapter(this@MainActivity) {
                override fun getItemCount(): Int {
                    return 2
                }

                // Position 0 gives the study fragment and any other position gives the me
                // fragment.
                override fun createFragment(position: Int): Fragment {
                    // 初始化Fragment
                    return if (position == 0) studyFragment else meFragment
                }

            }

        // 再次点击退出钮退出APP
        onBackPressedDispatcher.addCallback {
            // Example: a press at 10000 followed by one at 11500 is 1500 < 2000, so the app exits.
            // A second press at 12500 is 2500, so the hint shows again and the time resets.
            val currentTime = SystemClock.uptimeMillis()
            if (currentTime - backPressedTime < 2000) {
                // 用户在 2 秒内再次按下返回键，退出 APP
                AppUtils.exitApp()
            } else {
                // 用户第一次按下返回键，记录时间并提示用户再次按下退出 APP
                backPressedTime = currentTime
                showMessage(getString(R.string.double_click_exit))
            }
        }

        // 初始化首页学习界面
        onClick(binding.tabBar.llStudy)

        // 检查更新
        checkUpdate()
    }

    /**
     * A null view or an unknown id matches no branch and does nothing. Each branch jumps without
     * animation, clears all four flags, then marks the chosen tab's text and icon.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_study -> {
                with(binding.tabBar) {
                    binding.vpMain.setCurrentItem(0, false)
                    clearSelect()
                    tvTabStudy.isSelected = true
                    ivTabStudy.isSelected = true
                }
            }

            R.id.ll_me -> {
                with(binding.tabBar) {
                    binding.vpMain.setCurrentItem(1, false)
                    clearSelect()
                    tvTabMe.isSelected = true
                    ivTabMe.isSelected = true
                }
            }
        }
    }

    /**
     * Clearing both tabs first leaves exactly one tab marked after onClick.
     */
    private fun clearSelect() {
        with(binding.tabBar) {
            tvTabStudy.isSelected = false
            ivTabStudy.isSelected = false
            tvTabMe.isSelected = false
            ivTabMe.isSelected = false
        }
    }

    /**
     * RxLife.toMain delivers the result on the main thread and ties the subscription to this
     * activity's lifecycle. A non-ok reply shows the server's msg, and a failed request shows
     * getErrorMsg's text.
     */
    private fun checkUpdate() {
        // 启动时检查更新
        RxHttp.get("cydeto-cloud-system/app/{code}")
            .addPath("code", "Cydeto-Course-Student")
            .toObservable<HttpResult<VersionInfo>>()
            .to(RxLife.toMain(this))
            .subscribe({ result ->
                if (result.isOk()) {
                    handleVersionInfo(result.data)
                } else {
                    // 请求接口失败了
                    showMessage(result.msg)
                }
            }, { t ->
                showMessage(t.getErrorMsg())
            })
    }

    /**
     * 处理版本信息数据
     */
    private fun handleVersionInfo(data: VersionInfo) {
        // Dots are stripped before parsing, so "1.2.3" becomes 123 and "1.10.0" becomes 1100. Text
        // that is still not a number gives null, and no dialog appears.
        val newVersionCode = data.aosCurrentVersion.replace(".", "").toIntOrNull()
        val currentVersionCode = AppUtils.getAppVersionCode()
        // 新版本号大于当前版本号时弹出更新
        if (newVersionCode != null && newVersionCode > currentVersionCode)
            // The dialog shows only when the parsed number is strictly greater. An equal or lower
            // number does nothing.
            showUpdate(data)
    }

    /**
     * 显示更新对话框
     */
    private fun showUpdate(data: VersionInfo) {
        // onCancel handles the direct download link and onYes the app store. Both check that an
        // activity can take the intent before starting it, so a missing handler gives a message
        // instead of an exception.
        XPopup.Builder(this)
            .isLightStatusBar(true)
            .asCustom(
                CommonConfirmPopup(
                    context = this,
                    title = "发现新版本",
                    content = data.aosCurrentVersionRemark,
                    leftText = "手动更新",
                    rightText = "应用商店",
                    callback = object : CommonPopupCallback {
                        override fun onCancel() {
                            // A null or empty URL stops here before Uri.parse runs.
                            if (data.aosCurrentVersionUrl.isNullOrEmpty()) {
                                showMessage("下载链接错误")
                                return
                            }
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(data.aosCurrentVersionUrl)
                            if (IntentUtils.isIntentAvailable(intent)) {
                                startActivity(intent)
                            } else {
                                showMessage("无可用的浏览器选择")
                            }
                        }

                        override fun onYes() {
                            // The store intent comes from AppStoreUtils and is checked the same
                            // way as the browser intent.
                            val marketIntent = AppStoreUtils.getAppStoreIntent()
                            if (IntentUtils.isIntentAvailable(marketIntent)) {
                                startActivity(marketIntent)
                            } else {
                                showMessage("没有可用的应用市场，请前往官网更新")
                            }
                        }
                    })
            )
            .show()
    }
}
