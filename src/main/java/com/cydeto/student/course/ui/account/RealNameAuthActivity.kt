/*
 * Lets the user photograph or pick an ID-card image, upload it for real-name verification, and
 * then see their verification state. initView connects the card area to a camera-or-album chooser
 * and the confirm button to the upload, then draws the current state from the cached user info.
 * Choosing an image runs through a permission request, then PictureSelector with Luban compression
 * and a sandbox copy, and ends by storing the sandboxed path in filePath and previewing it.
 * realNameAuth uploads that path. On success it updates the cached user, redraws the screen and
 * posts UserInfoUpdateEvent so that other listeners can refresh.
 */
package com.cydeto.student.course.ui.account

import android.net.Uri
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.facebook.common.util.UriUtil
import com.hjq.permissions.permission.PermissionLists
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.RxLife
import com.cydeto.student.course.R
import com.cydeto.student.course.app.UserManager
import com.cydeto.student.course.base.BaseActivity
import com.cydeto.student.course.databinding.ActivityRealNameAuthBinding
import com.cydeto.student.course.event.UserInfoUpdateEvent
import com.cydeto.student.course.http.HttpResult
import com.cydeto.student.course.http.errorMsg
import com.cydeto.student.course.http.resp.UserInfo
import java.io.File
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import com.therouter.router.Route
import com.cydeto.student.course.ui.RouterPath

/**
 * The activity is registered under two router annotations, so it can be opened through either
 * routing path.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/course/me/real_name")
@Route(path = RouterPath.REAL_NAME_AUTH)
class RealNameAuthActivity : BaseActivity<ActivityRealNameAuthBinding>() {

    /**
     * Sandbox path of the most recently chosen image. It stays null until a pick returns a result,
     * each later pick overwrites it, and realNameAuth refuses to upload while it is null or empty.
     */
    private var filePath: String? = null

    override fun getViewBinding(): ActivityRealNameAuthBinding {
        return ActivityRealNameAuthBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ClickUtils.applySingleDebouncing(binding.flIdCard) { showSelectType() }
        ClickUtils.applySingleDebouncing(binding.tvYes) { realNameAuth() }
        loadUserInfo()
    }

    /**
     * A non-empty idcard counts as verified. That branch locks the image and the confirm button
     * and shows the stored name and number. Otherwise both controls are enabled and dashes are
     * shown. If no user info is cached, nothing is changed and the layout keeps its current
     * values.
     */
    private fun loadUserInfo() {
        val userInfo = UserManager.instance.userInfo
        if (userInfo != null) {
            if (!userInfo.idcard.isNullOrEmpty()) {
                binding.tvUploadIdCardHint.text = getString(R.string.real_name_auth_complete)
                binding.ivIdCard.isEnabled = false
                binding.tvName.text = "姓名:${userInfo.name}"
                binding.tvIdCardNumber.text = "身份证号码:${userInfo.idcard}"
                binding.tvYes.isEnabled = false
                binding.tvAuthStatus.shapeDrawableBuilder.apply {
                    setSolidColor(ColorUtils.getColor(R.color.ceeffdd))
                    intoBackground()
                }
                binding.tvAuthStatus.textColorBuilder.apply {
                    setTextColor(ColorUtils.getColor(R.color.c6dd401))
                    intoTextColor()
                }
                binding.tvAuthStatus.text = "已认证"
            } else {
                binding.tvUploadIdCardHint.text = getString(R.string.upload_id_card_hint)
                binding.ivIdCard.isEnabled = true
                binding.tvName.text = "姓名:--"
                binding.tvIdCardNumber.text = "身份证号码:--"
                binding.tvYes.isEnabled = true
                binding.tvAuthStatus.shapeDrawableBuilder.apply {
                    setSolidColor(ColorUtils.getColor(R.color.cfff3ce))
                    intoBackground()
                }
                binding.tvAuthStatus.textColorBuilder.apply {
                    setTextColor(ColorUtils.getColor(R.color.cfcb400))
                    intoTextColor()
                }
                binding.tvAuthStatus.text = "未认证"
            }
        }
    }

    /**
     * Position 0 of the bottom list starts the camera flow, and any other position starts the
     * album flow.
     */
    private fun showSelectType() {
        val items = arrayOf("相机拍照", "相册选择")
        XPopup.Builder(this)
            .isLightStatusBar(true)
            .asBottomList(
                null, items, null
            ) { position: Int, _: String? ->
                if (position == 0) {
                    requestCameraPermission()
                } else {
                    requestAlbumPermission()
                }
            }
            .show()
    }

    private fun requestCameraPermission() {
        // The chooser continues only when the denied list is empty. Otherwise permissionDenied is
        // shown with the same explanation text used for the request.
        requestPermission(
            listOf(PermissionLists.getCameraPermission()),
            "示例学院将使用您设备的相机权限以便于拍照上传证件"
        ) { granted, denied ->
            if (denied.isEmpty()) {
                takePicture()
            } else {
                permissionDenied("示例学院将使用您设备的相机权限以便于拍照上传证件")
            }
        }
    }

    private fun requestAlbumPermission() {
        // This follows the same pattern as the camera request, but for reading media images, and
        // it leads to selectPicture.
        requestPermission(
            listOf(PermissionLists.getReadMediaImagesPermission()),
            "示例学院将使用您设备的相册访问权限以便于选择照片上传证件"
        ) { granted, denied ->
            if (denied.isEmpty()) {
                selectPicture()
            } else {
                permissionDenied("示例学院将使用您设备的相册访问权限以便于选择照片上传证件")
            }
        }
    }

    /**
     * A cancelled capture does nothing, so the previously chosen filePath and preview stay in
     * place.
     */
    private fun takePicture() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(getCompressFileEngine())
            .setSandboxFileEngine(getSandboxFileEngine())
            .forResultActivity(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (!result.isNullOrEmpty()) {
                        // Only the first result is used, and its sandboxPath is the copy produced
                        // by getSandboxFileEngine.
                        filePath = result[0].sandboxPath
                        // The preview is built as a local file URI from the stored path, not from
                        // the media's original URI.
                        binding.ivIdCard.setImageURI(
                            Uri.Builder()
                                .scheme(UriUtil.LOCAL_FILE_SCHEME)
                                .path(filePath).build()
                        )
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * This is the same pipeline as takePicture, but it uses the system gallery limited to a single
     * image.
     */
    private fun selectPicture() {
        PictureSelector.create(this)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCompressEngine(getCompressFileEngine())
            .setSandboxFileEngine(getSandboxFileEngine())
            .forSystemResultActivity(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (!result.isNullOrEmpty()) {
                        filePath = result[0].sandboxPath
                        binding.ivIdCard.setImageURI(
                            Uri.Builder()
                                .scheme(UriUtil.LOCAL_FILE_SCHEME)
                                .path(filePath).build()
                        )
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Luban compresses each source, and ignoreBy sets the size threshold below which files are
     * passed through without compression.
     */
    private fun getCompressFileEngine(): CompressFileEngine {
        return CompressFileEngine { context, source, call ->
            Luban.with(context).load(source).ignoreBy(1024)
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {
                    }

                    // A compressed path is reported only when Luban returns a file. A null file
                    // produces no callback for that source.
                    override fun onSuccess(source: String?, compressFile: File?) {
                        if (compressFile != null) {
                            call.onCallback(source, compressFile.absolutePath)
                        }
                    }

                    // On a compression error, null is passed as the result for that source.
                    override fun onError(source: String?, e: Throwable?) {
                        call.onCallback(source, null)
                    }
                })
                .launch()
        }
    }

    /**
     * Copies the chosen media into the app sandbox and reports the copied path under the original
     * srcPath key.
     */
    private fun getSandboxFileEngine(): UriToFileTransformEngine {
        return UriToFileTransformEngine { context, srcPath, mineType, call ->
            call.onCallback(
                srcPath,
                SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
            )
        }
    }

    /**
     * Uploads filePath as the multipart field "file" to the real-name endpoint. RxLife.toMain
     * delivers the result on the main thread tied to this activity's lifecycle. Both the success
     * and error branches hide the loading state that was shown before the request.
     */
    private fun realNameAuth() {
        if (filePath.isNullOrEmpty()) {
            showMessage("请先选择照片")
            return
        }
        showLoading()
        RxHttp.postForm("/cydeto-cloud-account/user/realname")
            .addFile("file", filePath)
            .toObservable<HttpResult<UserInfo>>()
            .to(RxLife.toMain(this))
            .subscribe({
                hideLoading()
                if (it.isOk()) {
                    showMessage("认证成功")
                    // The local copy is deleted only after a confirmed success. On failure it is
                    // kept, so a retry can upload the same file.
                    FileUtils.delete(filePath)
                    // The cache is updated before loadUserInfo, so the redraw reads the new idcard
                    // and switches to the verified branch.
                    UserManager.instance.updateUserInfo(it.data)
                    loadUserInfo()
                    EventBus.getDefault().post(UserInfoUpdateEvent())
                } else {
                    showMessage(it.msg)
                }
            }, {
                hideLoading()
                showMessage(it.errorMsg)
            })
    }
}
