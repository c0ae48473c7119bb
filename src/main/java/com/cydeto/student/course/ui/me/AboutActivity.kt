/*
 * Shows the app version, the ICP filing number and a tappable filing-query link. It also routes
 * the privacy and user agreement rows to the shared in-app web page, each with a fixed document
 * address.
 */
package com.cydeto.student.course.ui.me

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.drake.spannable.addSpan
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.span.HighlightSpan
import com.therouter.TheRouter
import com.cydeto.student.course.R
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityAboutBinding
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

/**
 * 关于我们页面
 */
@Route(path = RouterPath.ABOUT_US)
class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    override fun getViewBinding(): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.tvVersion.text = AppUtils.getAppVersionName()

        // Without this movement method the TextView would not pass touches to the HighlightSpan,
        // so the link would be colored but would never open.
        binding.tvIcpQueryUrl.movementMethod = ClickableMovementMethod.getInstance()
        // The label prefix stays plain. addSpan appends the query address with a highlighted,
        // clickable span, and tapping it opens that address through the common web route.
        binding.tvIcpQueryUrl.text =
            "查询链接：".addSpan("https://beian.miit.gov.cn/", arrayOf(HighlightSpan(
                ColorUtils.getColor(R.color.cfcb400)){
                TheRouter.build("course/common/web").withString("url", "https://beian.miit.gov.cn/").navigation(this@AboutActivity)
            }))
        binding.tvIcpCode.text = "ICP备案号：${getString(R.string.icp_record_code)}"

        // Debouncing drops quick repeated taps, so one tap opens only one web page.
        ClickUtils.applySingleDebouncing(binding.clPrivacyProtocol) {
            TheRouter.build("course/common/web").withString("url", "https://docs.example/kt/policy-statement.html").navigation(this)
        }

        ClickUtils.applySingleDebouncing(binding.clUserProtocol) {
            TheRouter.build("course/common/web").withString("url", "https://docs.example/kt/service-statement.html").navigation(this)
        }
    }
}
