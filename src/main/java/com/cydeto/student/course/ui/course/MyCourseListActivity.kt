/*
 * Lists course orders in a paged list with pull-to-refresh and load-more. initView sets up the row
 * binding and refresh callbacks, and its final refresh() starts the first load. Each refresh or
 * load-more sets the shared start offset before calling getMyCourse, which then either replaces or
 * appends the list based on that offset. Tapping a row routes to the playback screen with that
 * course's id.
 */
package com.cydeto.student.course.ui.course

import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.rxjava.rxlife.RxLife
import com.therouter.TheRouter
import com.cydeto.student.course.R
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityMyCourseListBinding
import com.cydeto.student.course.databinding.ItemMyRecordCourseBinding
import com.cydeto.student.course.http.HttpResult
import com.cydeto.student.course.http.PageResult
import com.cydeto.student.course.http.getErrorMsg
import com.cydeto.student.course.http.resp.CourseOrder
import rxhttp.wrapper.param.RxHttp
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

@Route(path = RouterPath.MY_COURSE)
class MyCourseListActivity : BaseActivity<ActivityMyCourseListBinding>() {

    /**
     * Offset sent as the start query, where 0 means the first page; it becomes null when load-more
     * runs with no models on the list.
     */
    private var start: Int? = 0

    override fun getViewBinding(): ActivityMyCourseListBinding {
        return ActivityMyCourseListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.rvCourse.linear().setup {
            addType<CourseOrder>(R.layout.item_my_record_course) // 绑定数据类型布局

            R.id.cl_root.onClick { // 注册点击事件
                val model = getModel<CourseOrder>() // getModel 获取当前项的数据
                TheRouter.build("course/me/record_course_play")
                    .withInt("courseId", model.recordedCourse.id)
                    .navigation(this@MyCourseListActivity)
            }

            onBind { // 绑定数据到View
                val viewBinding = getBinding<ItemMyRecordCourseBinding>()
                val model = getModel<CourseOrder>()
                // Adds a resize request to the cover URL so a 100x100 image is loaded for the
                // thumbnail.
                viewBinding.ivCourseCover.setImageURI(model.recordedCourse.coverImg + "?x-oss-process=image/resize,w_100,h_100")
                viewBinding.tvCourseName.text = model.recordedCourse.name
                viewBinding.tvTeacherName.text = "主讲:" + model.recordedCourse.teacherNames
                // When tagNames is null or empty, the fixed recorded-course label is shown.
                if (!model.recordedCourse.tagNames.isNullOrEmpty()) {
                    viewBinding.tvCourseLabel.text = model.recordedCourse.tagNames
                } else {
                    viewBinding.tvCourseLabel.text = "录播课"
                }
            }
        }

        binding.refreshLayout.onRefresh { // 下拉刷新
            start = 0
            getMyCourse()
        }.onLoadMore { // 上拉加载
            // The offset is the number of rows already shown, so after two full pages of 10 the
            // next request asks for start 20.
            start = binding.rvCourse.models?.size
            getMyCourse()
        }.refresh()
    }

    private fun getMyCourse() {
        // The status and course-type filters are fixed, and each page asks for 10 rows.
        RxHttp.get("cydeto-cloud-learn/order/self")
            .addQuery("statuses", "1,3")
            .addQuery("courseType", 2)
            .addQuery("start", start)
            .addQuery("pageSize", 10)
            .toObservable<HttpResult<PageResult<CourseOrder>>>()
            .to(RxLife.toMain(this))
            .subscribe({
                hideLoading()
                if (it.isOk()) {
                    start?.let { start ->
                        if (start == 0) {
                            // An empty first page shows the empty state and leaves the old models
                            // untouched.
                            if (it.data.data.isEmpty()) {
                                binding.refreshLayout.showEmpty()
                            } else {
                                binding.refreshLayout.showContent()
                                binding.rvCourse.models = it.data.data
                            }
                        } else {
                            binding.refreshLayout.showContent()
                            binding.rvCourse.addModels(it.data.data)
                        }
                    } ?: run {
                        binding.refreshLayout.showContent()
                        binding.rvCourse.addModels(it.data.data)
                    }
                    // A short page ends paging, so 7 rows against a pageSize of 10 turns off
                    // load-more.
                    binding.refreshLayout.setNoMoreData(it.data.data.size < it.data.pageSize)
                } else {
                    // On a failed result only the refresh indicator is stopped, so the list and
                    // offset stay as they were.
                    binding.refreshLayout.finish()
                    showMessage(it.msg)
                }
            }, { t: Throwable ->
                hideLoading()
                binding.refreshLayout.finish()
                showMessage(t.getErrorMsg())
            })
    }
}
