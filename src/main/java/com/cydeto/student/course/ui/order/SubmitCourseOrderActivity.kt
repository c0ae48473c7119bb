/*
 * Screen registered at the router's submit-course-order path; it only inflates its view binding,
 * and initView is empty, so no order is built or submitted here.
 */
package com.cydeto.student.course.ui.order

import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivitySubmitCourseOrderBinding
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

@Route(path = RouterPath.SUBMIT_COURSE_ORDER)
class SubmitCourseOrderActivity : BaseActivity<ActivitySubmitCourseOrderBinding>(){
    override fun getViewBinding(): ActivitySubmitCourseOrderBinding {
        return ActivitySubmitCourseOrderBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }
}
