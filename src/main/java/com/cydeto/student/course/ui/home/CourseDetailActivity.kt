/*
 * Shows a course detail screen: initView styles the price text, fills three BRV lists (chapters,
 * detail images and evaluations) and makes this activity the debounced click listener for several
 * views. onClick picks a branch by view id, either navigating through TheRouter or, for buying,
 * opening a confirmation popup. Evaluation rows open a report popup from their report button. Both
 * popups are built with XPopup with a light status bar.
 */
package com.cydeto.student.course.ui.home

import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.lxj.xpopup.XPopup
import com.therouter.TheRouter
import com.cydeto.student.course.R
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityCourseDetailBinding
import com.cydeto.student.course.ui.common.CommonConfirmPopup
import com.cydeto.student.course.ui.common.CommonPopupCallback
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

@Route(path = RouterPath.COURSE_DETAIL)
class CourseDetailActivity : BaseActivity<ActivityCourseDetailBinding>(), View.OnClickListener {

    override fun getViewBinding() = ActivityCourseDetailBinding.inflate(layoutInflater)

    override fun initView() {
        // Single debouncing drops repeated taps that come in quick succession, so one tap opens
        // only one screen or popup; onClick must have a branch for a view's id for its tap to do
        // anything.
        ClickUtils.applySingleDebouncing(arrayOf(binding.llCourseHome, binding.llCollect, binding.clCourseService, binding.clEvaluate, binding.tvViewAllEvaluate, binding.tvBuy), this)

        // The currency sign gets 16dp text and the amount gets 24dp bold text; the true flag on
        // AbsoluteSizeSpan makes the sizes dp rather than px.
        binding.tvCoursePrice.text = "￥".replaceSpan("￥") {
            AbsoluteSizeSpan(16, true)
        }.addSpan("199.0",
            listOf(AbsoluteSizeSpan(24, true), StyleSpan(Typeface.BOLD)))

        //课程章节
        binding.rvChapter.linear().setup {
            addType<String>(R.layout.item_course_detail_chapter)
        }.models = listOf("1", "2", "3", "4", "5", "7", "8", "9", "10", "11", "12", "13", "14")

        //课程详情
        binding.rvDetailImage.linear().setup {
            addType<String>(R.layout.item_course_detail_image)
        }.models = listOf("1", "2", "3", "4", "5")

        binding.rvEvaluate.linear().divider {
            setColor(ColorUtils.getColor(R.color.cf4f4f4))
            // Insets each divider by 66 at the start and 15 at the end, and the true flag makes
            // these dp.
            setMargin(66, 15, true)
        }.setup {
            addType<String>(R.layout.item_course_detail_evaluate)
            // Only the report button inside a row opens the popup; a tap elsewhere on the row does
            // nothing.
            onClick(R.id.tv_report) { showReportEvaluate() }
        }.models = listOf("1", "2", "3", "4", "5")

    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.ll_course_home -> {//课程首页
                TheRouter.build("course/common/main").navigation(this)
            }
            R.id.cl_evaluate, R.id.tv_view_all_evaluate -> {//查看全部评价
                TheRouter.build("course/course/evaluate_list").navigation(this)
            }
            R.id.tv_buy -> {//购买
                 // Buying never navigates directly; it first shows the real-name confirmation
                 // popup.
                 remindRealNameAuth()
            }
        }
    }

    private fun showReportEvaluate(){
        XPopup.Builder(this).isLightStatusBar(true)
            .asCustom(ReportEvaluatePopup(this))
            .show()
    }

    private fun remindRealNameAuth(){
        XPopup.Builder(this).isLightStatusBar(true)
            .asCustom(CommonConfirmPopup(this, title = getString(R.string.real_name_auth),
            content = "您的账号还未进行实名认证，请先进行实名认证后购买课程。", rightText = "前往认证",
            callback = object : CommonPopupCallback{

                override fun onCancel() {
                    super.onCancel()
                }

                override fun onYes() {
                    // Only the confirm button leads to the order screen; cancel does nothing
                    // beyond the interface's own onCancel.
                    TheRouter.build("course/course/submit_course_order").navigation(this@CourseDetailActivity)
                }
            }))
            .show()
    }
}
