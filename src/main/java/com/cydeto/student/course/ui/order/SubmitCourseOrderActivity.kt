package com.cydeto.student.course.ui.order

import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivitySubmitCourseOrderBinding

/**
 * Screen inflates its binding and leaves initView empty, so it shows only the static layout.
 */
class SubmitCourseOrderActivity : BaseActivity<ActivitySubmitCourseOrderBinding>(){
    override fun getViewBinding(): ActivitySubmitCourseOrderBinding {
        return ActivitySubmitCourseOrderBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }
}
