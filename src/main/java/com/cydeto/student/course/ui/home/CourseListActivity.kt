/*
 * Shows courses in a vertical list inside a refresh layout, using BRV's linear, divider and setup
 * chain, and opens course detail when a row is tapped. Rows bind their price from fixed text and
 * ignore their model. As a result, the ten strings given to setModels only set how many rows
 * appear.
 */
package com.cydeto.student.course.ui.home

import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.therouter.TheRouter
import com.cydeto.student.course.R
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityCourseListBinding
import com.cydeto.student.course.databinding.ItemCourseHomeCourseBinding
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

@Route(path = RouterPath.COURSE_LIST)
class CourseListActivity : BaseActivity<ActivityCourseListBinding>() {
    override fun getViewBinding(): ActivityCourseListBinding {
        return ActivityCourseListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.refreshLayout.onRefresh {

        }.onLoadMore {

        }

        binding.rvCourse.linear()
            .divider {
                // BRV reads this width as pixels because no dp flag is passed, so the divider is 1
                // px thick. The margins below pass the dp flag and are 15 dp on each side.
                setDivider(1)
                setColor(ColorUtils.getColor(R.color.cf4f4f4))
                setMargin(15, 15, true)
            }
            .setup {
                addType<String>(R.layout.item_course_home_course)
                onClick(R.id.cl_root) {
                    // Uses a literal route string rather than a RouterPath constant, so it must
                    // exactly match the path the detail screen registers.
                    TheRouter.build("course/course/course_detail")
                        .navigation(this@CourseListActivity)
                }
                onBind {
                    getBinding<ItemCourseHomeCourseBinding>().apply {
                        // Renders "￥199.0" with the sign at 16 dp and the appended amount at 24 dp
                        // bold, so the number stands out beside a smaller symbol.
                        tvCoursePrice.text = "￥".replaceSpan("￥") {
                            AbsoluteSizeSpan(16, true)
                        }.addSpan(
                            "199.0",
                            listOf(
                                AbsoluteSizeSpan(24, true),
                                StyleSpan(Typeface.BOLD)
                            )
                        )
                    }
                }
            }
        .setModels(
            listOf(
                "a",
                "b",
                "c",
                "d",
                "e",
                "f",
                "j",
                "h",
                "i",
                "g"
            )
        )
    }
}
