/*
 * Lets the user supply a photo of the front of an identity card, either from the gallery or from
 * an ID card camera screen, and uploads it for real-name verification. The chosen file's path is
 * kept in filePath. It is set either by onActivityResult after the camera returns or by the
 * gallery callback, and realNameAuth reads it when save is tapped. On success the user info
 * returned by the server is stored and the screen closes.
 */
package com.cydeto.student.course.ui.me.realname;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.wildma.idcardcamera.camera.IDCardCamera;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityRealNameBinding;
import com.cydeto.student.course.glide.GlideEngine;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RealNameActivity extends ViewBindingActivity<ActivityRealNameBinding> implements RxView.Action<View> {

    /**
     * Path of the last chosen card photo; null until a photo is picked or taken, which
     * realNameAuth checks before uploading.
     */
    private String filePath;

    @Override
    protected ActivityRealNameBinding getBinding() {
        return ActivityRealNameBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarDarkFont(true)
                .init();
        RxView.setOnClickListeners(this, binding.ivBack, binding.tvSave, binding.tvConsult, binding.ivIdCard);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                realNameAuth();
                break;
            case R.id.iv_id_card:
                pickIdCardPhoto();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Matches on the camera library's result code alone, not on requestCode; a non-empty path
        // is kept and previewed in the card view.
        if (resultCode == IDCardCamera.RESULT_CODE) {
            filePath = IDCardCamera.getImagePath(data);

            if (!StringUtils.isEmpty(filePath)) {
                File file = new File(filePath);
                binding.ivIdCard.setImageURI(UriUtils.file2Uri(file));
            }
        }
        // Called for every result so the superclass still receives it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void pickIdCardPhoto() {

        // Shows the pick sheet from the bottom. A touch outside does not close it but back does,
        // and the anonymous PickTypeCallback routes the two choices to the gallery or the camera.
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .setPopupCallback(new PickTypeCallback() {
                    @Override
                    public void onClickAlbum() {
                        pickerIdCardImage();
                    }

                    @Override
                    public void onClickPhoto() {
                        photoIdCard();
                    }
                })
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .hasShadowBg(true)
                .asCustom(new PickPhotoPopup(this))
                .show();
    }

    private void pickerIdCardImage() {
        // Single selection with direct return and no camera entry.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_Sina_style)
                .selectionMode(PictureConfig.SINGLE)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isSingleDirectReturn(true)
                .isCamera(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        if (CollectionUtils.isNotEmpty(list)) {
                            // From API level 29 getRealPath is read, otherwise getPath. The
                            // preview updates only if that file exists, but filePath keeps the new
                            // value either way.
                            if (DeviceUtils.getSDKVersionCode() >= 29) {
                                filePath = list.get(0).getRealPath();
                            } else {
                                filePath = list.get(0).getPath();
                            }

                            if (FileUtils.isFileExists(filePath)) {
                                File file = new File(filePath);
                                binding.ivIdCard.setImageURI(UriUtils.file2Uri(file));
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void photoIdCard() {
        // Opens the camera screen framed for the card front; its image path comes back through
        // onActivityResult.
        IDCardCamera.create(this).openCamera(IDCardCamera.TYPE_IDCARD_FRONT);
    }


    private void realNameAuth() {
        // Stops when no photo is chosen or the stored path no longer points at a file.
        if (!FileUtils.isFileExists(filePath)) {
            showMessage("请先选择或拍照身份证");
            return;
        }

        showLoading();
        //创建 RequestBody，其中file是要上传的图片文件
        File file = new File(filePath);
        // A null media type means the part is sent without a Content-Type header.
        RequestBody requestFile = RequestBody.create(null, file);
        //创建Part(请求体)
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The part uses the form field name file and the local file name, and is sent with the
        // login token.
        HttpRetrofit.getInstance().httpService.realNameAuth(UserManager.getInstance().getLoginToken(), part)
                .compose(bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(result -> {
                    hideLoading();
                    if (result.isOk()) {
                        Toast.makeText(this, "认证成功", Toast.LENGTH_SHORT).show();
                        // The server's result data is saved as the new user info before closing.
                        UserManager.getInstance().saveUserInfo(result.data);
                        finish();
                    } else {
                        showMessage(result.msg);
                    }
                }, e -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(e).message);
                });

    }


}
