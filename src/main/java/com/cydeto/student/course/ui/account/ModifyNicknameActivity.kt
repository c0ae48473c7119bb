/*
 * Edits the signed-in user's nickname. The field is prefilled from UserManager. Save writes the
 * new nickname into the cached UserInfo, stores it locally, then PUTs the whole object to the
 * server. Success posts UserInfoUpdateEvent and closes the screen, while failure keeps it open
 * with the message. Save does nothing past validation when no user info is cached.
 */
package com.cydeto.student.course.ui.account

import com.blankj.utilcode.util.ClickUtils
import com.rxjava.rxlife.RxLife
import com.cydeto.student.course.app.UserManager
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityModifyNicknameBinding
import com.cydeto.student.course.event.UserInfoUpdateEvent
import com.cydeto.student.course.http.HttpResult
import com.cydeto.student.course.http.getErrorMsg
import com.cydeto.student.course.http.resp.UserInfo
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservable
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

@Route(path = RouterPath.MODIFY_NICK_NAME)
class ModifyNicknameActivity : BaseActivity<ActivityModifyNicknameBinding>() {

    override fun getViewBinding(): ActivityModifyNicknameBinding {
        return ActivityModifyNicknameBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // A null userInfo or nick leaves the field empty.
        binding.etNickname.setText(UserManager.instance.userInfo?.nick)

        ClickUtils.applySingleDebouncing(binding.tvSave) {
            val nickname = binding.etNickname.text
            if (nickname.isNullOrEmpty()) {
                showMessage("昵称不能为空")
                return@applySingleDebouncing
            }

            // The cache is updated before the request, so after a failed request the local
            // nickname already holds the new value.
            UserManager.instance.userInfo?.let { userInfo ->
                userInfo.nick = nickname.toString()
                UserManager.instance.updateUserInfo(userInfo)
                updateUserInfo()
            }
        }
    }

    private fun updateUserInfo() {
        UserManager.instance.userInfo?.let { userInfo ->
            showLoading()

            // The body is the full cached UserInfo, not just the nickname.
            RxHttp.putBody("/cydeto-cloud-account/user/self")
                .setBody(userInfo)
                .toObservable<HttpResult<UserInfo>>()
                .to(RxLife.toMain(this))
                .subscribe({
                    if (it.isOk()) {
                        EventBus.getDefault().post(UserInfoUpdateEvent())
                        // Loading is not hidden on this path because finish closes the screen.
                        finish()
                    } else {
                        hideLoading()
                        showMessage(it.msg)
                    }
                }, {
                    hideLoading()
                    showMessage(it.getErrorMsg())
                })
        }
    }
}
