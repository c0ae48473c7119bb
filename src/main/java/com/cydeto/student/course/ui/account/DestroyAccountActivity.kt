/*
 * Lets the user delete their account. Tapping the confirm view opens a warning popup, and only the
 * popup's yes callback posts the destroy request to the server. On a successful result, the local
 * session is cleared through UserManager.logout and the login screen opens as the root of a new
 * task. A failed result or a network error only shows a message and leaves the user on this
 * screen.
 */
package com.cydeto.student.course.ui.account

import android.content.Intent
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.RxLife
import com.therouter.TheRouter
import com.cydeto.student.course.app.UserManager
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityDestroyAccountBinding
import com.cydeto.student.course.http.HttpResult
import com.cydeto.student.course.http.getErrorMsg
import com.cydeto.student.course.http.service.AccountAPI
import com.cydeto.student.course.ui.RouterPath
import com.cydeto.student.course.ui.common.CommonPopupCallback
import com.cydeto.student.course.ui.common.CommonWarringPopup
import com.therouter.router.Route
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservable

/**
 * 注销账号
 */
@Route(path = RouterPath.DESTROY_ACCOUNT)
class DestroyAccountActivity : BaseActivity<ActivityDestroyAccountBinding>() {

    override fun getViewBinding(): ActivityDestroyAccountBinding {
        return ActivityDestroyAccountBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Debounced so that a double tap cannot stack two confirmation popups.
        ClickUtils.applySingleDebouncing(binding.tvYes) {
            confirmDestroyAccount()
        }
    }

    private fun confirmDestroyAccount() {
        XPopup.Builder(this)
            .isLightStatusBar(true)
            .asCustom(CommonWarringPopup(this, title = "确定注销您的账号吗？", content = "注销账号后信息不可恢复。", callback = object : CommonPopupCallback {
                override fun onYes() {
                    RxHttp.postJson(AccountAPI.DESTROY_ACCOUNT)
                        .toObservable<HttpResult<Any>>()
                        .to(RxLife.toMain(this@DestroyAccountActivity))
                        .subscribe({
                            if (it.isOk()) {
                                // Logout runs before navigation so the login screen starts with no
                                // stored user.
                                UserManager.instance.logout()
                                TheRouter.build(RouterPath.LOGIN)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .navigation(this@DestroyAccountActivity)
                            } else {
                                showMessage(it.msg)
                            }
                        }, {
                            showMessage(it.getErrorMsg())
                        })
                }
            }))
            .show()
    }
}
