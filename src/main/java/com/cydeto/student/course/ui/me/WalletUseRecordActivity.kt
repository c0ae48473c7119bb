package com.cydeto.student.course.ui.me

import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityWalletUseRecordBinding

/**
 * Screen inflates its binding and leaves initView empty, so it shows only the static layout.
 */
class WalletUseRecordActivity : BaseActivity<ActivityWalletUseRecordBinding>() {
	override fun getViewBinding(): ActivityWalletUseRecordBinding {
		return ActivityWalletUseRecordBinding.inflate(layoutInflater)
	}

	override fun initView() {

	}
}
