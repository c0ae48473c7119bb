/*
 * Builds the profile tab. It shows the cached nickname and avatar, sends each menu tap to a route,
 * and offers a jump to the app store to check for updates. The fragment listens on EventBus for
 * user-info changes. It registers in initView and unregisters in onDestroyView, so each new view
 * registers once and a destroyed view stops getting events that would touch its bindings.
 */
package com.cydeto.student.course.ui.me

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.IntentUtils
import com.hjq.bar.OnTitleBarListener
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.cydeto.student.course.R
import com.cydeto.student.course.app.AppStoreUtils
import com.cydeto.student.course.app.UserManager
import com.cydeto.student.course.base.BaseFragment
import com.cydeto.student.course.databinding.FragmentMeBinding
import com.cydeto.student.course.event.UserInfoUpdateEvent
import com.cydeto.student.course.ui.common.CommonConfirmPopup
import com.cydeto.student.course.ui.common.CommonPopupCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

/**
 * 我的页面
 */
@Route(path = RouterPath.ME_FRAGMENT)
class MeFragment : BaseFragment<FragmentMeBinding>(), View.OnClickListener, OnTitleBarListener {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMeBinding {
        return FragmentMeBinding.inflate(inflater)
    }

    override fun initView() {
        // The isRegistered check stops a repeated initView on the same instance from registering
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // 给这个 View 添加一个 MarginTop，高度为状态栏的高度
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar)
        // 设置标题栏点击监听器
        binding.titleBar.setOnTitleBarListener(this)

        // 防抖点击事件
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.ivHeadImage, binding.tvNickname,
                binding.llMyCourse, binding.llMyWallet, binding.llOrderCenter,
                binding.clAccountSafety, binding.clHelpFeedback,
                binding.clCheckUpdate, binding.clAboutUs,
                binding.clSetting
            ),
            this
        )

        loadUserInfo()
    }

    /**
     * Unregistering before super.onDestroyView means no event can reach a handler that would write
     * to a view being torn down.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * Views are matched by id. A view reacts only if it was passed to applySingleDebouncing above
     * and also has a branch here. A null view matches no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_head_image, R.id.tv_nickname -> {
                // 我的个人信息
                TheRouter.build("course/account/personal_info").navigation(this)
            }
            R.id.ll_my_course -> {
                // 我的课程
                TheRouter.build("course/me/my_course").navigation(this)
            }
            R.id.ll_my_wallet -> {
                // 电子钱包
                TheRouter.build("course/me/wallet").navigation(this)
            }
            R.id.ll_order_center -> {
                // 订单中心
                TheRouter.build("course/me/order_list").navigation(this)
            }
            R.id.cl_account_safety -> {
                // 账号与安全
                TheRouter.build("course/account/account_safety").navigation(this)
            }
            R.id.cl_help_feedback -> {
                // 帮助与反馈
                TheRouter.build("course/me/feedback").navigation(this)
            }
            R.id.cl_check_update -> {
                // 检测更新
                checkUpdate()
            }
            R.id.cl_about_us -> {
                // 关于我们
                TheRouter.build("course/me/about_us").navigation(this)
            }
            R.id.cl_setting -> {
                // 设置
                TheRouter.build("course/me/setting").navigation(this)
            }
        }
    }

    /**
     * 加载用户信息
     */
    private fun loadUserInfo() {
        // With no cached user info nothing is written, so the header keeps whatever the layout or
        // an earlier load set.
        UserManager.instance.userInfo?.let {
            binding.tvNickname.text = it.nick
            binding.ivHeadImage.setImageURI(it.headImg)
        }
    }

    /**
     * 检测更新
     */
    private fun checkUpdate() {
        // Only onYes is overridden, so the popup acts only on confirmation.
        XPopup.Builder(context)
            .isLightStatusBar(true)
            .asCustom(CommonConfirmPopup(
                requireContext(),
                content = "前往应用市场查看更新",
                callback = object : CommonPopupCallback {
                    override fun onYes() {
                        val intent = AppStoreUtils.getAppStoreIntent()
                        // Checking that some activity can handle the store intent avoids the crash
                        // startActivity would cause when none is installed. In that case a hint is
                        // shown instead.
                        if (IntentUtils.isIntentAvailable(intent)) {
                            startActivity(intent)
                        } else {
                            showMessage("没有可用的应用市场，请前往官网更新")
                        }
                    }
                }))
            .show()
    }

    /**
     * EventBus delivers this on the posting thread by default. The handler writes to views, so the
     * event must be posted from the main thread.
     */
    @Subscribe
    fun onUserInfoUpdate(event: UserInfoUpdateEvent) {
        loadUserInfo()
    }
}
