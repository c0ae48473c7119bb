/*
 * Shows the account-and-safety screen: the bound mobile number, whether real-name authentication
 * is done, and three rows that open identity verification, real-name authentication and account
 * destruction. The values come from UserManager's cached user info. They are read once in initView
 * and again whenever a UserInfoUpdateEvent is posted on EventBus, so the screen refreshes whenever
 * any code posts that event. EventBus registration happens in initView and is undone in onDestroy.
 */
package com.cydeto.student.course.ui.account

import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.therouter.TheRouter
import com.cydeto.student.course.R
import com.cydeto.student.course.app.UserManager
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityAccountSafetyBinding
import com.cydeto.student.course.event.UserInfoUpdateEvent
import com.cydeto.student.course.ui.RouterPath
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.therouter.router.Route

/**
 * 账号和安全
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/course/me/account_safety")
@Route(path = RouterPath.ACCOUNT_SAFETY)
class AccountSafetyActivity : BaseActivity<ActivityAccountSafetyBinding>(), View.OnClickListener {

    override fun getViewBinding(): ActivityAccountSafetyBinding {
        return ActivityAccountSafetyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initView call harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Debouncing drops rapid repeat taps so that one tap opens only one screen; all three rows
        // share onClick.
        ClickUtils.applySingleDebouncing(
            arrayOf(
                binding.clAccount,
                binding.clRealNameAuth,
                binding.clDestroyAccount,
            ), this
        )

        loadUserInfo()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity and
        // releases the reference EventBus holds.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_account -> {
                TheRouter.build(RouterPath.VERIFY_IDENTITY).navigation(this)
            }
            R.id.cl_real_name_auth -> {
                TheRouter.build(RouterPath.REAL_NAME_AUTH).navigation(this)
            }
            R.id.cl_destroy_account -> {
                TheRouter.build(RouterPath.DESTROY_ACCOUNT).navigation(this)
            }
        }
    }

    private fun loadUserInfo() {
        val userInfo = UserManager.instance.userInfo
        // With no cached user, the views keep their layout defaults.
        if (userInfo != null) {
            binding.tvPhoneNumber.text = userInfo.mobile
            val idcard = userInfo.idcard
            // A null or empty idcard counts as not authenticated; for example, "" shows 未认证.
            binding.tvRealNameAuth.text = if(!idcard.isNullOrEmpty()) "已认证" else "未认证"
        }
    }

    @Subscribe
    fun onUserInfoUpdate(event: UserInfoUpdateEvent) {
        loadUserInfo()
    }
}
