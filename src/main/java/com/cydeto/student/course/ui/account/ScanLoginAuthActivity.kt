/*
 * Confirms a login started by scanning a code. Tapping confirm opens AuthLoginPopup with the
 * intent's "code" extra, which is null if the extra is absent. The activity closes whenever that
 * popup is dismissed, whether the user confirmed or backed out.
 */
package com.cydeto.student.course.ui.account

import com.blankj.utilcode.util.ClickUtils
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityScanLoginAuthBinding
import com.cydeto.student.course.ui.qrcode.AuthLoginPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

@Route(path = RouterPath.SCAN_LOGIN_AUTH)
class ScanLoginAuthActivity : BaseActivity<ActivityScanLoginAuthBinding>() {

    override fun getViewBinding(): ActivityScanLoginAuthBinding {
        return ActivityScanLoginAuthBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ClickUtils.applySingleDebouncing(binding.tvYes) {
            XPopup.Builder(this)
                .setPopupCallback(object : SimpleCallback() {
                    // Any dismissal finishes the activity, so no path leaves the user on this
                    // screen after the popup closes.
                    override fun onDismiss(popupView: BasePopupView) {
                        finish()
                    }
                })
                .asCustom(AuthLoginPopup(this, intent.getStringExtra("code")))
                .show()
        }
    }
}
