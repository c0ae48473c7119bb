/*
 * A routed page that inflates its recharge-record layout and adds nothing in initView, so what it
 * shows comes from the layout and the base class alone.
 */
package com.cydeto.student.course.ui.me

import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityWalletRechargeRecordBinding
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

/**
 * 充值明细页面
 */
@Route(path = RouterPath.WALLET_RECHARGE_RECORD)
class WalletRechargeRecordActivity : BaseActivity<ActivityWalletRechargeRecordBinding>() {
    override fun getViewBinding(): ActivityWalletRechargeRecordBinding {
        return ActivityWalletRechargeRecordBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }
}
