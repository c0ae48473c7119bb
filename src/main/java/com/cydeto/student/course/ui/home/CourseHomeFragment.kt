/*
 * Builds the course home screen: a tab strip of language names, an image banner, and a
 * pull-to-refresh list of course groups, each holding its own inner list of courses. All setup
 * happens in initView. It first pushes the top views below the status bar, then wires the tab
 * navigator to a FragmentContainerHelper, then configures the banner, and finally sets up the
 * two-level list. The outer list is given five fixed strings, and binding each group fills its
 * inner list with five more. Tapping "more" or a course opens another screen through TheRouter
 * using a string path.
 */
package com.cydeto.student.course.ui.home

import android.content.Context
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.therouter.TheRouter
import com.cydeto.student.course.R
import com.cydeto.student.course.base.BaseFragment
import com.cydeto.student.course.databinding.FragmentCourseHomeBinding
import com.cydeto.student.course.databinding.ItemCourseHomeCourseBinding
import com.cydeto.student.course.databinding.ItemCourseHomeGroupBinding

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

@Route(path = RouterPath.COURSE_HOME_FRAGMENT)
class CourseHomeFragment : BaseFragment<FragmentCourseHomeBinding>() {
    /**
     * The tab count and each tab's title both come from this list, so a tab's index is its
     * position here.
     */
    private val languages = listOf(
        "全部",
        "日语",
        "法语",
        "韩语",
        "德语",
        "西班牙语",
        "其他"
    )

    /**
     * Inflates with no parent, so layout params from the container are not applied to the root
     * view.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCourseHomeBinding {
        return FragmentCourseHomeBinding.inflate(inflater)
    }

    override fun initView() {
        // Adds a top margin equal to the status bar height, so the banner area and toolbar start
        // below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.llBannerContainer)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.toolbar)

        // No ViewPager is bound to the indicator, so this helper is what moves the selection when
        // a title is clicked.
        val fragmentContainerHelper = FragmentContainerHelper(binding.languageIndicator)
        binding.languageIndicator.navigator = CommonNavigator(requireContext()).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = languages.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return ColorTransitionPagerTitleView(context).apply {
                        normalColor = ColorUtils.getColor(R.color.white)
                        selectedColor = ColorUtils.getColor(R.color.cfcb400)
                        textSize = 16f
                        text = languages[index]
                        setOnClickListener {
                            // Tapping a title selects it through the helper, which animates the
                            // indicator and the title colours to that index.
                            fragmentContainerHelper.handlePageSelected(index)
                        }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val linePagerIndicator = LinePagerIndicator(context)
                    // MODE_EXACTLY draws the line at the fixed lineWidth (16dp) whatever the width
                    // of the title.
                    linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                    linePagerIndicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                    linePagerIndicator.lineWidth = SizeUtils.dp2px(16f).toFloat()
                    linePagerIndicator.roundRadius = SizeUtils.dp2px(1.5f).toFloat()
                    linePagerIndicator.setColors(ColorUtils.getColor(R.color.cfcb400))
                    return linePagerIndicator
                }
            }
        }

        // Null models or views are skipped, and only ImageView items get an image, which Glide
        // loads from the model.
        binding.courseBanner.setAdapter { banner, itemView, model, _ ->
            if (model == null || itemView == null) return@setAdapter
            if (itemView is ImageView) {
                Glide.with(banner).load(model).into(itemView)
            }
        }
        binding.courseBanner.setDelegate { _, _, _, _ ->
        }
        binding.courseBanner.setOnPageChangeListener(object: ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
            }
        })

        binding.refreshLayout.onRefresh {
        }

        // Each outer row is a String model drawn with the group layout, and rows are spaced 10dp
        // apart.
        binding.rvCourse.linear().dividerSpace(SizeUtils.dp2px(10f)).setup {
            addType<String> { R.layout.item_course_home_group }

            onClick(R.id.tv_more) {
                TheRouter.build("course/course/course_list").navigation(this@CourseHomeFragment)
            }

            // onCreate runs once per new view holder, so the inner list's adapter is built once
            // and reused when the row is rebound. Only its models change in onBind.
            onCreate {
                getBinding<ItemCourseHomeGroupBinding>().rvCourse.linear().setup {
                    addType<String> { R.layout.item_course_home_course }

                    onClick(R.id.cl_root) {
                        TheRouter.build("course/course/course_detail").navigation(this@CourseHomeFragment)
                    }

                    onBind {
                        // Shows the yuan sign at 16dp, followed by "199.0" at 24dp in bold. The
                        // true flag makes the sizes dp rather than pixels.
                        getBinding<ItemCourseHomeCourseBinding>().tvCoursePrice.text = "￥".replaceSpan("￥") {
                            AbsoluteSizeSpan(16, true)
                        }.addSpan("199.0", listOf(AbsoluteSizeSpan(24, true), StyleSpan(Typeface.BOLD)))
                    }
                }
            }

            onBind {
                // Each group gets five inner items, so five groups of five courses are shown in
                // total.
                getBinding<ItemCourseHomeGroupBinding>().rvCourse.models = listOf("a","b","c","d","e")
            }
        }.models = listOf("1","2","3","4","5")
    }

}
