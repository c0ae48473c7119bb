/*
 * Lists course evaluations vertically with dividers, reusing the detail screen's evaluate row
 * layout. The seven models "1" to "7" only decide the row count.
 */
package com.cydeto.student.course.ui.home

import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.cydeto.student.course.R
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityEvaluateListBinding
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

@Route(path = RouterPath.COURSE_EVALUATE_LIST)
class EvaluateListActivity : BaseActivity<ActivityEvaluateListBinding>() {
    override fun getViewBinding(): ActivityEvaluateListBinding {
        return ActivityEvaluateListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.rvEvaluate.linear()
            .divider {
                setColor(ColorUtils.getColor(R.color.cf4f4f4))
                // The start margin adds up to 66 dp against 15 dp at the end, so each divider
                // begins further in than it ends.
                setMargin(15 + 36 + 15, 15, true)
            }
            .setup {
                addType<String>(R.layout.item_course_detail_evaluate)
            }
            .setModels(List(7) { "${it + 1}" })
    }
}
