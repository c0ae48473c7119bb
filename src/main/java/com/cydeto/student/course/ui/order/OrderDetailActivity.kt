/*
 * Screen registered at the router's order-detail path; it inflates its view binding and sets
 * nothing up in initView, so it shows the layout without any order data.
 */
package com.cydeto.student.course.ui.order

import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityOrderDetailBinding
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

@Route(path = RouterPath.ORDER_DETAIL)
class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>(){
    override fun getViewBinding(): ActivityOrderDetailBinding {
        return ActivityOrderDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }
}
