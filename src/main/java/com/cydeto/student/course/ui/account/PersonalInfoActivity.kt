/*
 * Shows the user's head image and nickname from UserManager, and lets the user change the head
 * image here or open the nickname screen. A head change runs in order: read-media permission, the
 * system gallery for one image, a copy of it into app storage, then uploadHeadImage, which fetches
 * upload parameters, posts the file as a form and sets the new head by its key. On success the
 * stored user info is updated and a UserInfoUpdateEvent is posted, which this activity also
 * receives to redraw. EventBus registration starts in initView and ends in onDestroy.
 */
package com.cydeto.student.course.ui.account

import com.blankj.utilcode.util.ClickUtils
import com.hjq.permissions.permission.PermissionLists
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.rxjava.rxlife.RxLife
import com.therouter.TheRouter
import com.therouter.router.Route
import com.cydeto.student.course.app.UserManager
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityPersonalInfoBinding
import com.cydeto.student.course.event.UserInfoUpdateEvent
import com.cydeto.student.course.http.HttpResult
import com.cydeto.student.course.http.getErrorMsg
import com.cydeto.student.course.http.resp.UploadHeadImageParams
import com.cydeto.student.course.http.service.AccountAPI
import com.cydeto.student.course.ui.RouterPath
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rxhttp.wrapper.param.RxHttp

/**
 * 个人信息：头像、昵称
 */
@Route(path = RouterPath.PERSONAL_INFO)
class PersonalInfoActivity : BaseActivity<ActivityPersonalInfoBinding>() {

    override fun getViewBinding(): ActivityPersonalInfoBinding {
        return ActivityPersonalInfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The check avoids the EventBus exception for registering the same subscriber twice if
        // initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Debounced so a quick double tap starts only one permission request and gallery.
        ClickUtils.applySingleDebouncing(binding.ivHeadImage) {
            requestAlbumPermission()
        }
        ClickUtils.applySingleDebouncing(binding.clNickName) {
            TheRouter.build(RouterPath.MODIFY_NICK_NAME).navigation(this)
        }
        loadUserInfo()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    private fun loadUserInfo() {
        UserManager.instance.userInfo?.let {
            binding.ivHeadImage.setImageURI(it.headImg)
            binding.tvNickname.text = it.nick
        }
    }

    private fun requestAlbumPermission() {
        // The callback gets the denied permissions; only an empty list goes on to the gallery,
        // otherwise permissionDenied shows the same explanation.
        requestPermission(
            listOf(PermissionLists.getReadMediaImagesPermission()),
            "星禾课堂将使用您设备的相册访问权限以便于选择照片设置头像"
        ) { _, denied ->
            if (denied.isEmpty()) {
                selectHeadImage()
            } else {
                permissionDenied("星禾课堂将使用您设备的相册访问权限以便于选择照片设置头像")
            }
        }
    }

    private fun selectHeadImage() {
        // The sandbox engine copies the picked file into app storage and hands that copy's path
        // back, which onResult then reads as sandboxPath.
        PictureSelector.create(this)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSandboxFileEngine(UriToFileTransformEngine { context, srcPath, mineType, call ->
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
            })
            .forSystemResultActivity(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first result is used, and nothing uploads if it has no sandbox
                    // path; cancelling does nothing.
                    result.firstOrNull()?.sandboxPath?.let { uploadHeadImage(it) }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 取得上传凭证后按表单上传头像文件，再以上传key更新用户头像
     */
    private fun uploadHeadImage(filePath: String) {
        showLoading()
        // Step one: a reply that is not ok is thrown as an exception carrying its msg, so it ends
        // in the error callback.
        RxHttp.get(AccountAPI.GET_UPLOAD_HEAD_PARAMS)
            .toObservable<HttpResult<UploadHeadImageParams>>()
            .flatMap { result ->
                if (!result.isOk()) throw IllegalStateException(result.msg)
                val params = result.data
                // Step two posts the file with the signature, policy, key and access key id from
                // step one; the form reply's body is ignored, and only its success lets step three
                // run.
                RxHttp.postForm(params.postUrl)
                    .add("signature", params.postSignature)
                    .add("policy", params.encodedPolicy)
                    .add("key", params.filePath)
                    .add("OSSAccessKeyId", params.accessKeyId)
                    .addFile("file", filePath)
                    .toObservableString()
                    .flatMap {
                        // Step three sets the head by params.key in the path; its reply's data
                        // becomes the new headImg below.
                        RxHttp.putJson(AccountAPI.UPDATE_HEAD_IMAGE)
                            .addPath("uploadKey", params.key)
                            .toObservable<HttpResult<String>>()
                    }
            }
            .to(RxLife.toMain(this))
            .subscribe({
                // Loading hides on both outcomes; RxLife delivers results on the main thread and
                // ends the chain with this activity's lifecycle.
                hideLoading()
                if (it.isOk()) {
                    UserManager.instance.userInfo?.let { userInfo ->
                        userInfo.headImg = it.data
                        UserManager.instance.updateUserInfo(userInfo)
                    }
                    showMessage("头像更新成功")
                    // This activity is among the receivers, so onUserInfoUpdate reloads the new
                    // head.
                    EventBus.getDefault().post(UserInfoUpdateEvent())
                } else {
                    showMessage(it.msg)
                }
            }, {
                // Any failed step, a thrown not-ok reply from step one included, lands here.
                hideLoading()
                showMessage(it.getErrorMsg())
            })
    }

    @Subscribe
    fun onUserInfoUpdate(event: UserInfoUpdateEvent) {
        loadUserInfo()
    }
}
