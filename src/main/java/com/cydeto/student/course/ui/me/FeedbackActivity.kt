/*
 * Checks the feedback text, then posts it as JSON together with the logged-in user's mobile
 * number. The page closes once the server reports success. A loading state covers the request, and
 * every outcome hides it again.
 */
package com.cydeto.student.course.ui.me

import com.blankj.utilcode.util.ClickUtils
import com.effective.android.panel.utils.hideSoftInput
import com.rxjava.rxlife.RxLife
import com.cydeto.student.course.app.UserManager
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityFeedbackBinding
import com.cydeto.student.course.http.HttpResult
import com.cydeto.student.course.http.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservable
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

/**
 * 意见反馈页面
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/course/me/help_feedback")
@Route(path = RouterPath.FEEDBACK)
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    override fun getViewBinding(): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ClickUtils.applySingleDebouncing(binding.tvSubmit) {
            hideSoftInput()
            val content = binding.etContent.text
            // Empty or missing text stops here, before any loading indicator or request starts, so
            // there is nothing to undo.
            if (content.isNullOrEmpty()) {
                showMessage("请输入内容")
                return@applySingleDebouncing
            }

            showLoading()
            // The mobile field is null when no user info is cached. RxLife.toMain delivers results
            // on the main thread and ties the subscription to this activity's lifecycle.
            RxHttp.postJson("cydeto-cloud-system/advise/")
                .add("content", content.toString())
                .add("mobile", UserManager.instance.userInfo?.mobile)
                .toObservable<HttpResult<Any>>()
                .to(RxLife.toMain(this))
                .subscribe({
                    hideLoading()
                    // A reply that is not ok keeps the page open and shows the server's message,
                    // so the user can edit the text and send again.
                    if (it.isOk()) {
                        showMessage("提交成功")
                        finish()
                    } else {
                        showMessage(it.msg)
                    }
                }, {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                })
        }
    }
}
