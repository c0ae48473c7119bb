/*
 * Opens the recharge record and usage record pages from debounced taps. Lays out the list of
 * recharge options as a two-column grid.
 */
package com.cydeto.student.course.ui.me

import com.blankj.utilcode.util.ClickUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.therouter.TheRouter
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityWalletBinding
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

/**
 * 电子钱包页面
 */
@Route(path = RouterPath.WALLET)
class WalletActivity : BaseActivity<ActivityWalletBinding>() {
    override fun getViewBinding(): ActivityWalletBinding {
        return ActivityWalletBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ClickUtils.applySingleDebouncing(binding.tvRechargeRecord) {
            // 充值记录
            TheRouter.build("course/me/wallet_recharge_record").navigation(this)
        }
        ClickUtils.applySingleDebouncing(binding.tvUseRecord) {
            // 使用记录
            TheRouter.build("course/me/wallet_use_record").navigation(this)
        }

        // grid(2) gives the list a two-column grid layout manager before setup attaches the BRV
        // adapter that binds its items.
        binding.rvRechargeItem.grid(2).setup {
        }
    }
}
