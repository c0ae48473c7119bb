/*
 * Collects feedback text, a contact phone number and up to four images from the gallery or camera,
 * then submits them as one feedback record. The work runs as a chain. checkEmpty validates the
 * fields and either calls submit at once or, when images are chosen, calls getUploadImageKey.
 * getUploadImageKey fetches one upload key per image in order. uploadImage then posts each file to
 * the URL in its key on an IO thread, and submit sends the model with the keys of the uploaded
 * files. The images and results lists are shared along that chain and matched by position, so the
 * key at index i pairs with the image at index i.
 */
package com.cydeto.student.course.ui.me.feedback;

import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.library.utils.StringUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityFeedbackBinding;
import com.cydeto.student.course.glide.GlideEngine;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpResult;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.res.UploadKeyResult;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.me.SubmitFeedbackModel;
import com.cydeto.student.course.ui.other.ImageSelectAdapter;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class FeedbackActivity extends ViewBindingActivity<ActivityFeedbackBinding> implements RxView.Action<View> {
    private ImageSelectAdapter imageSelectAdapter;
    /**
     * Backs the adapter and is also handed to the picker as its preselection, so both see the same
     * list object; it is refilled in place rather than reassigned.
     */
    private final List<LocalMedia> images = new ArrayList<>();

    /**
     * Built up across the chain: checkEmpty fills content and mobile, uploadImage fills
     * imgFileKeys, and submit sends it.
     */
    private final SubmitFeedbackModel model = new SubmitFeedbackModel();
    /**
     * Upload keys in the order they were received; cleared at the start of each key round so a
     * retry does not pair old keys with images.
     */
    private final List<UploadKeyResult> results = new ArrayList<>();

    @Override
    protected ActivityFeedbackBinding getBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .titleBarMarginTop(binding.rlToolBar)
                .init();

        // Both views route to onClick below, which picks the action by view id.
        RxView.setOnClickListeners(this::onClick,binding.ivBack,binding.tvSubmit);

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 100, for example "37/100" after 37 characters.
                binding.tvInputCount.setText(String.format("%d/100", binding.etContent.getText().length()));
            }
        });

        // The 4 matches maxSelectNum(4) in the picker, so the grid and the picker agree on the
        // image limit.
        imageSelectAdapter = new ImageSelectAdapter(images, 4);
        imageSelectAdapter.setOnClickListener(new ImageSelectAdapter.OnClickListener() {
            @Override
            public void onClickAdd() {
                pictureImage();
            }

            @Override
            public void onClick(View view, int position) {

            }
        });
        binding.rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Puts transparent 10dp gaps between the horizontally laid out image items.
        binding.rvImages.addItemDecoration(new DefaultItemDecoration(ColorUtils.getColor(R.color.transparent), SizeUtils.dp2px(10), 0));
        binding.rvImages.setAdapter(imageSelectAdapter);

    }

    @Override
    protected void initData() {
        // Prefills the contact number only for a logged-in user; the field stays editable.
        if (UserManager.getInstance().isLogin()) {
            String mobile = UserManager.getInstance().getUserInfo().mobile;
            binding.etPhoneNumber.setText(mobile);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                KeyboardUtils.hideSoftInput(view);
                finish();
                break;
            case R.id.tv_submit:
                KeyboardUtils.hideSoftInput(view);
                checkEmpty();
                break;
        }
    }

    /**
     * Copies both fields into the model before checking, then stops at the first failing rule:
     * empty content, then empty number, then a number that StringUtils.isPhoneNumber rejects. Only
     * when all three pass does it branch on whether images were chosen.
     */
    private void checkEmpty() {
        model.content = binding.etContent.getText().toString();
        model.mobile = binding.etPhoneNumber.getText().toString();

        if (TextUtils.isEmpty(model.content)) {
            showMessage("请输入您的问题或建议");
            return;
        }

        if (TextUtils.isEmpty(model.mobile)) {
            showMessage("请输入手机号码");
            return;
        }

        if (!StringUtils.isPhoneNumber(model.mobile)) {
            showMessage(getString(R.string.invalid_phone_number));
            return;
        }

        // With no images no upload keys are needed, so the model is sent straight away.
        if (CollectionUtils.isEmpty(images)) {
            submit();
        } else {
            getUploadImageKey();
        }
    }

    private void pictureImage() {
        // Opens the gallery in multiple mode with the camera entry shown and cropping off;
        // selectionData passes the current images so earlier choices appear checked.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_Sina_style)
                .selectionMode(PictureConfig.MULTIPLE)
                .selectionData(images)
                .maxSelectNum(4)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isCamera(true)
                .isEnableCrop(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        // An empty or null result leaves the current selection as it is; otherwise
                        // the picker's list replaces it in full and the grid is redrawn.
                        if (CollectionUtils.isNotEmpty(list)) {
                            images.clear();
                            images.addAll(list);
                            imageSelectAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Sends the model with the login token. On an ok result the screen closes; otherwise the
     * server message or the mapped error is shown and submit can be tapped again.
     */
    private void submit() {
        showLoading();
        String loginToken = UserManager.getInstance().getLoginToken();
        HttpRetrofit.getInstance().httpService.submitFeedback(loginToken, model)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    hideLoading();
                    if (result.isOk()) {
                        showMessage("提交成功，感谢！");
                        finish();
                    } else {
                        showMessage(result.msg);
                    }
                }, e -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }

    /**
     * Builds one key request per image, so three images give three requests. concatArray
     * subscribes to them one after another, so key i is requested for image i.
     */
    private void getUploadImageKey() {
        String loginToken = UserManager.getInstance().getLoginToken();
        showLoading();
        results.clear();
        // The array is raw because Java cannot create a generic array.
        Observable<HttpResult<UploadKeyResult>>[] observables = new Observable[images.size()];
        for (int i = 0; i < images.size(); i++) {
            observables[i] = HttpRetrofit.getInstance().httpService.getFeedbackUploadKey(loginToken);
        }

        // A response that is not ok shows its message and adds nothing, but the stream goes on,
        // and on completion uploadImage runs with the keys gathered. An error ends the stream
        // without completion, so no upload starts.
        Observable.concatArray(observables).compose(bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(result -> {
                    if (result.isOk()) {
                        results.add(result.data);
                    } else {
                        showMessage(result.msg);
                    }

                }, e -> {
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                }, this::uploadImage);
    }

    private void uploadImage() {
        // Runs on an IO thread because each OkGo execute call blocks until the server answers.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<String>>() {
            @Nullable
            @Override
            public List<String> doInBackground() throws Throwable {
                List<String> list = new ArrayList<>();
                for (UploadKeyResult result : results) {
                    // indexOf gives this key's position in results, which selects the image at the
                    // same position.
                    LocalMedia localMedia = images.get(results.indexOf(result));
                    String path = "";
                    // From API level 29 getRealPath is read and below it getPath, so the File
                    // built next gets a filesystem path.
                    if (DeviceUtils.getSDKVersionCode() >= 29) {
                        path = localMedia.getRealPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    LogUtils.d(path);
                    File file = new File(path);
                    // Posts the file as a form with the signature, policy, object path and access
                    // key id taken from the key result.
                    Response response = OkGo.<String>post(result.postUrl)
                            .params("signature", result.postSignature)
                            .params("policy", result.encodedPolicy)
                            .params("key", result.filePath)
                            .params("OSSAccessKeyId", result.accessKeyId)
                            .params("file", file)
                            .execute();
                    // Codes 200 to 206 count as success and the result's key is recorded; the
                    // first other code ends the loop, so only keys of images uploaded before it
                    // are kept.
                    if (response.code() >= 200 && response.code() <= 206) {
                        list.add(result.key);
                    } else {
                        break;
                    }
                }
                return list;
            }

            @Override
            public void onSuccess(List<String> result) {
                hideLoading();
                model.imgFileKeys.clear();
                model.imgFileKeys.addAll(result);
                submit();
            }

            @Override
            public void onFail(Throwable t) {
                hideLoading();
                showMessage(HttpExceptionHandle.handleException(t).message);
                LogUtils.d(HttpExceptionHandle.handleException(t).getMessage());
            }
        });
    }

}
