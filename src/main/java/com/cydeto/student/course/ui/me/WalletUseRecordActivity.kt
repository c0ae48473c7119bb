/*
 * Screen registered at the router's wallet-use-record path; it only inflates its view binding, and
 * initView is empty, so it shows the layout with no data loaded.
 */
package com.cydeto.student.course.ui.me

import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityWalletUseRecordBinding
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

@Route(path = RouterPath.WALLET_USE_RECORD)
class WalletUseRecordActivity : BaseActivity<ActivityWalletUseRecordBinding>() {
	override fun getViewBinding(): ActivityWalletUseRecordBinding {
		return ActivityWalletUseRecordBinding.inflate(layoutInflater)
	}

	override fun initView() {

	}
}
