/*
 * Activity that inflates the course-buy-success layout; it has no route annotation, and its
 * initView does nothing, so only the inflated layout appears.
 */
package com.cydeto.student.course.ui.order

import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityCourseBuySuccessBinding

class CourseBuySuccessActivity : BaseActivity<ActivityCourseBuySuccessBinding>(){
    override fun getViewBinding(): ActivityCourseBuySuccessBinding {
        return ActivityCourseBuySuccessBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }
}
