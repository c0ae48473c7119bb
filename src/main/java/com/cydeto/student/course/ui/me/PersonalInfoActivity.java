/*
 * A profile screen that shows the signed-in user's cached info and lets the user edit it field by
 * field. onResume reloads the user from UserManager into the views. onClick sends each tap to an
 * editor (a popup or a picker) that writes into userInfo and calls updateUserInfo. updateUserInfo
 * posts the whole object, saves the server's copy and refreshes the views. The avatar takes a
 * chain of calls: getUploadHeadKey fetches upload credentials, selectHeadImage picks and crops an
 * image, uploadHead posts it, and updateUserHead records the stored path.
 */
package com.cydeto.student.course.ui.me;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityPersonalInfoBinding;
import com.cydeto.student.course.glide.GlideEngine;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.res.Dictionary;
import com.cydeto.student.course.http.res.UserInfoResult;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.School;
import com.cydeto.student.course.model.address.City;
import com.cydeto.student.course.model.address.PickerData;
import com.cydeto.student.course.model.address.Province;
import com.cydeto.student.course.ui.me.realname.RealNamePopup;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  个人详情
 */
public class PersonalInfoActivity extends ViewBindingActivity<ActivityPersonalInfoBinding>
        implements RxView.Action<View> {

    /**
     * Editors change this object's fields before it is sent. If a request fails, the edit stays
     * here until the next refresh reloads the user from UserManager.
     */
    private UserInfoResult userInfo;

    @Override
    protected ActivityPersonalInfoBinding getBinding() {
        return ActivityPersonalInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarDarkFont(true)
                .init();

        // Every tap on these views reaches onClick through the RxView.Action this activity
        // implements.
        RxView.setOnClickListeners(this, binding.ivBack, binding.ivHead, binding.tvName,
                binding.tvNickname, binding.tvSex, binding.tvAddress, binding.tvSchool,
                binding.tvGrade, binding.tvRealNameAuth);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The refresh runs on each resume, so changes made on other screens, such as address or
        // real-name verification, appear on return.
        refreshUserInfo();
    }

    private void refreshUserInfo() {
        userInfo = UserManager.getInstance().getUserInfo();
        binding.ivHead.setImageURI(userInfo.headImg);
        binding.tvName.setText(userInfo.name);
        // The name can be tapped only while it is empty, and its arrow shows only then. Once a
        // name is set, the field is read-only here.
        binding.tvName.setEnabled(StringUtils.isEmpty(userInfo.name));
        binding.ivArrowName.setVisibility(StringUtils.isEmpty(userInfo.name) ? View.VISIBLE : View.INVISIBLE);
        binding.tvNickname.setText(userInfo.nick);
        // Codes 0, 1 and 2 match the option indexes in alterSex. Any other value leaves the sex
        // text as it was.
        if (userInfo.sex == 0) {
            binding.tvSex.setText(R.string.unknow);
        } else if (userInfo.sex == 1) {
            binding.tvSex.setText(R.string.man);
        } else if (userInfo.sex == 2) {
            binding.tvSex.setText(R.string.woman);
        }
        // The hint shows the verified label once an ID card number is on file.
        binding.tvRealNameAuth.setHint(StringUtils.isEmpty(userInfo.idcard) ? R.string.un_auth : R.string.authed);
        binding.tvSchool.setText(userInfo.universityName);
        binding.tvGrade.setText(userInfo.gradeName);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // 返回
                finish();
                break;
            case R.id.iv_head:
                // 上传头像
                getUploadHeadKey();
                break;
            case R.id.tv_name:
                // 修改姓名
                alterRealName();
                break;
            case R.id.tv_sex:
                // 修改性别
                alterSex();
                break;
            case R.id.tv_address:
                // 地址管理
                ARouter.getInstance().build("/course/me/address_manage")
                        .navigation();
                break;
            case R.id.tv_nickname:
                // 修改昵称
                alterNickname();
                break;
            case R.id.tv_school:
                // 修改学校
                alterSchool();
                break;
            case R.id.tv_grade:
                // 修改年级
                getGrade();
                break;
            case R.id.tv_real_name_auth:
                // 实名认证
                onClickRealName();
                break;
        }
    }

    /**
     * A user with no ID card number goes to the real-name screen. A verified user gets a bottom
     * popup instead.
     */
    private void onClickRealName() {
        if (StringUtils.isEmpty(userInfo.idcard)) {
            ARouter.getInstance()
                    .build("/course/me/real_name")
                    .navigation();
            return;
        }
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(new RealNamePopup(this))
                .show();
    }

    /**
     * 选择头像
     */
    private void selectHeadImage(String url, String FilePath, String policy, String OSSAccessKeyId, String Signature, String key) {
        // Allows one image, from the gallery or the camera, with a circular crop. The credentials
        // from getUploadHeadKey are passed through unchanged to uploadHead.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_Sina_style)
                .selectionMode(PictureConfig.SINGLE)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//竖屏
                .isSingleDirectReturn(true)
                .isCamera(true)
                .isEnableCrop(true)
                .circleDimmedLayer(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result or a missing cropped file stops the flow without
                        // uploading, and cancelling does nothing.
                        if (CollectionUtils.isNotEmpty(result)) {
                            // Cropping is enabled, so the cropped output path is the file that
                            // gets uploaded.
                            String path = result.get(0).getCutPath();

                            if (FileUtils.isFileExists(path)) {
                                File headFile = new File(path);
                                uploadHead(url, FilePath, policy, OSSAccessKeyId, Signature, key, headFile);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Step one of the avatar change. A non-OK reply or an error ends the flow without showing any
     * message.
     */
    private void getUploadHeadKey() {
        HttpRetrofit.getInstance().httpService.getUploadHeadKey(UserManager.getInstance().getLoginToken())
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isOk()) {
                        // Maps the reply fields, in order, onto the upload URL, form path, policy,
                        // access key id, signature and final key.
                        selectHeadImage(result.data.postUrl, result.data.filePath, result.data.encodedPolicy, result.data.accessKeyId, result.data.postSignature, result.data.key);
                    }
                }, throwable -> {
                });
    }

    private void uploadHead(String url, String filePath, String policy, String accessKeyId, String signature, String key, File file) {
        // A multipart POST of the form fields and the file. The form's "key" field carries
        // filePath, while the separate key argument is used only after success, for
        // updateUserHead. A loading view covers the upload from onStart to onFinish.
        OkGo.<String>post(url)
                .params("signature", signature)
                .params("policy", policy)
                .params("key", filePath)
                .params("OSSAccessKeyId", accessKeyId)
                .params("file", file)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only a successful upload records the new avatar. A failure just hides
                        // the loading view in onFinish.
                        updateUserHead(key);
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        hideLoading();
                    }
                });
    }

    /**
     * 上传修改后的头像
     *
     * @param headImg 网络图片地址
     */
    private void updateUserHead(String headImg) {
        HttpRetrofit.getInstance().httpService.updateUserHead(UserManager.getInstance().getLoginToken(), headImg)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isOk()) {
                        // The server replies with the avatar address to store, which replaces
                        // headImg before the user is saved and the views refreshed.
                        userInfo.headImg = result.data;
                        // 保存修改
                        UserManager.getInstance().saveUserInfo(userInfo);
                        refreshUserInfo();
                    } else {
                        showMessage(result.msg);
                    }
                }, throwable -> {
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                });
    }

    private void updateUserInfo() {
        // The loading view is hidden in both the result and the error branch, so it cannot stay on
        // screen after the request ends.
        showLoading();
        HttpRetrofit.getInstance().httpService.updateUserInfo(UserManager.getInstance().getLoginToken(), userInfo)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    hideLoading();
                    if (result.isOk()) {
                        // The server's returned user is saved instead of the local object, and
                        // refreshUserInfo then reloads userInfo from that saved copy.
                        UserManager.getInstance().saveUserInfo(result.data);
                        refreshUserInfo();
                    } else {
                        showMessage(result.msg);
                    }
                }, throwable -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                });
    }

    private void alterRealName() {
        // A verified ID card locks the name, which matches the disabled name field in
        // refreshUserInfo.
        if (!StringUtils.isEmpty(userInfo.idcard)){
            showMessage("已实名认证");
            return;
        }

        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .setPopupCallback(new AlterSaveCallback() {
                    @Override
                    public void onClickSave(Object input) {
                        // The name popup returns its input as a String, which becomes the new
                        // name.
                        userInfo.name = (String) input;
                        updateUserInfo();
                    }
                })
                .asCustom(new AlterRealNamePopup(this, userInfo.name))
                .show();
    }

    private void alterNickname() {
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .setPopupCallback(new AlterSaveCallback() {
                    @Override
                    public void onClickSave(Object input) {
                        // The nickname popup returns its input as a String, which replaces the
                        // nickname before the update.
                        userInfo.nick = (String) input;
                        updateUserInfo();
                    }
                })
                .asCustom(new AlterNicknamePopup(this, userInfo.nick))
                .show();
    }

    private void alterSex() {
        // The list order fixes the codes stored in sex: 0 other, 1 male, 2 female.
        List<String> optionItems = Arrays.asList("其他", "男", "女");
        OptionsPickerView<String> pvCustomOptions = new OptionsPickerBuilder(this, (option1, option2, option3, v) -> {
            // The selected index itself is stored as the sex code. For example, choosing "女"
            // stores 2.
            userInfo.sex = option1;
            updateUserInfo();
        }).build();
        pvCustomOptions.setPicker(optionItems);
        pvCustomOptions.show();
    }

    private void alterSchool() {
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .setPopupCallback(new AlterSaveCallback() {
                    @Override
                    public void onClickSave(Object input) {
                        School school = (School) input;
                        // The school text changes at once, before the request. After a successful
                        // save, refreshUserInfo overwrites it with the saved value.
                        binding.tvSchool.setText(school.name);
                        userInfo.universityId = school.id;
                        userInfo.universityName = school.name;
                        updateUserInfo();
                    }
                })
                .asCustom(new AlterSchoolPopup(this))
                .show();
    }

    private void getGrade() {
        // Fetches the grade options from the "common_grade" dictionary each time before the picker
        // opens.
        HttpRetrofit.getInstance().httpService.queryDictionary("common_grade")
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isOk()) {
                        pickGrade(result.data.data);
                    } else {
                        showMessage(result.msg);
                    }
                }, throwable -> {
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                    // Logs the same converted error that the toast shows.
                    LogUtils.d(HttpExceptionHandle.handleException(throwable).getMessage());
                });
    }

    private void pickGrade(List<Dictionary> data) {
        OptionsPickerView<Dictionary> pvCustomOptions = new OptionsPickerBuilder(this, (option1, option2, option3, v) -> {
            // The dictionary value is stored on the user, while its title is what the field
            // displays.
            userInfo.grade = data.get(option1).value;
            binding.tvGrade.setText(data.get(option1).title);
            updateUserInfo();
        }).setContentTextSize(15)
                .build();
        // A single-level picker; the null second and third levels leave only the grade column.
        pvCustomOptions.setPicker(data, null, null);
        pvCustomOptions.show();
    }

    /**
     * 选取地区
     */
    private void pickDistrict() {
        // Hides the keyboard, then builds a three-level picker from the bundled city.json asset.
        KeyboardUtils.hideSoftInput(this);
        String city = ResourceUtils.readAssets2String("city.json");
        PickerData cityData = GsonUtils.fromJson(city, PickerData.class);

        List<Province> options1Items = new ArrayList<>(cityData.getProvinces());
        // These lists run parallel to the provinces: options2Items[i] holds the cities of province
        // i, and options3Items[i][j] holds the districts of city j in province i. The picker
        // relies on this to match the selected indexes across its columns.
        List<List<City>> options2Items = new ArrayList<>();
        List<List<List<City>>> options3Items = new ArrayList<>();
        for (Province province : options1Items) {
            options2Items.add(province.getCities());
            List<List<City>> thirdItems = new ArrayList<>();
            for (City city1 : province.getCities()) {
                thirdItems.add(city1.getDistricts());
            }
            options3Items.add(thirdItems);
        }

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {

        }).setContentTextSize(15)
                .build();
        pvCustomOptions.setPicker(options1Items, options2Items, options3Items);
        pvCustomOptions.show();
    }


}
