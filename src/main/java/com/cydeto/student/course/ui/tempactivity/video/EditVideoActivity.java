/*
 * Lets the user publish a new video post or edit an existing one: a description of up to 300
 * characters shown in a counter, plus optional original and clipped videos. Tapping a video slot
 * first checks the storage permission, then fetches two signed upload keys (cover and video) for
 * that slot, then opens the system gallery. Pressing upload validates the input and starts
 * assembleData, which uploads each pending slot as a cover jpg followed by the video file. Every
 * successful upload calls assembleData again, and once no local video is left the shared model is
 * sent with submit (id 0) or update (id non-zero).
 */
package com.cydeto.student.course.ui.tempactivity.video;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.base.IPermission;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.library.utils.SundryUtils;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityEditVideoBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.res.ActivityVideo;
import com.cydeto.student.course.http.res.UploadKeyResult;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.temp.ReqUploadVideoModel;
import com.cydeto.student.course.model.temp.VideoResourceModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description：发布视频
 */
@Route(path = "/course/temp/edit_video")
public class EditVideoActivity extends ViewBindingActivity<ActivityEditVideoBinding>
        implements RxView.Action<View> {

    /**
     * Slot selectors passed unchanged through requestVideoPermission, getUploadKey and
     * selectVideo, so the picked file, its keys and its preview all land on the same slot.
     */
    private static final int VIDEO_TYPE_ORIGINAL = 1;
    private static final int VIDEO_TYPE_CLIP = 2;

    //视频ID  0表示新增视频
    @Autowired
    int id;

    /**
     * Request body built up over the whole screen: description, cached upload keys per slot, and
     * one VideoResourceModel per slot; the same instance is later sent by submit or update.
     */
    private final ReqUploadVideoModel model = new ReqUploadVideoModel();
    /**
     * Read once when the activity object is created and reused for the key fetch, submit and
     * update calls.
     */
    private final String token = UserManager.getInstance().getLoginToken();
    //原始视频
    private LocalMedia originalMedia;
    //裁剪视频
    private LocalMedia clipMedia;


    @Override
    protected ActivityEditVideoBinding getBinding() {
        return ActivityEditVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Fills the @Autowired id from the route extras; if no id is passed it stays 0, which
        // initData, checkEmpty and assembleData treat as a new post.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarDarkFont(true)
                .init();
        // All six views route their clicks to onClick, which dispatches by view id.
        RxView.setOnClickListeners(this, binding.ivBack, binding.llOriginalVideo, binding.llClipVideo,
                binding.tvUpload, binding.vDeleteClipVideo, binding.vDeleteOriginalVideo);

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 300, e.g. 12 typed characters give "12/300"; this
                // only displays the count and does not cut the text.
                binding.tvContentLength.setText(( binding.etContent.getText().length() + "/300"));
            }
        });
    }


    @Override
    protected void initData() {
        // A non-zero id means editing: the existing record is loaded to prefill the form, and the
        // button reads save instead of upload.
        if (id != 0) {
            binding.tvUpload.setText("保存");
            String token = UserManager.getInstance().getLoginToken();
            HttpRetrofit.getInstance().httpService.getVideoDetail(token, id).compose(HttpRetrofit.schedulersTransformer())
                    .compose(bindToLifecycle())
                    .subscribe(result -> {
                        if (result.isOk()) {
                            handleData(result.data);
                        } else {
                            showMessage(result.msg);
                        }
                    }, e -> {
                        showMessage(HttpExceptionHandle.handleException(e).message);
                        LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                    });
        } else {
            binding.tvUpload.setText("上传");
        }

    }

    /**
     * Copies the server description into the model and the text box, and for each slot whose file
     * id is non-empty shows the server cover and stores an empty VideoResourceModel. That non-null
     * entry is what lets checkEmpty count the slot as filled in edit mode without a local pick; a
     * slot with no file id gets null.
     */
    private void handleData(ActivityVideo data) {
       model.setDescription(data.getDescription());
       binding.etContent.setText(model.getDescription());
       if (!StringUtils.isEmpty(data.getVideoFileId())) {
           binding.ivOriginalVideoCover.setImageURI(data.getCoverImg());
           binding.llOriginalVideo.setVisibility(View.GONE);
           binding.rlOriginalVideo.setVisibility(View.VISIBLE);
           model.setOriginalVideo(new VideoResourceModel());
       } else {
           model.setOriginalVideo(null);
       }
       if (!StringUtils.isEmpty(data.getVideoCutFileId())) {
           binding.ivClipVideoCover.setImageURI(data.getCoverImgCut());
           binding.llClipVideo.setVisibility(View.GONE);
           binding.rlClipVideo.setVisibility(View.VISIBLE);
           model.setClipVideo(new VideoResourceModel());
       } else {
           model.setClipVideo(null);
       }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_original_video:
                requestVideoPermission(VIDEO_TYPE_ORIGINAL);
                break;
            case R.id.ll_clip_video:
                requestVideoPermission(VIDEO_TYPE_CLIP);
                break;

            case R.id.tv_upload:
                checkEmpty();
                break;

            case R.id.v_delete_original_video:
                deleteOriginalVideo();
                break;

            case R.id.v_delete_clip_video:
                deleteClipVideo();
        }
    }

    /**
     * Clears both the local pick and the model entry, so assembleData will not upload this slot
     * and checkEmpty no longer counts it. The cached upload keys stay in the model, so picking
     * again skips the key fetch.
     */
    private void deleteOriginalVideo() {
        binding.rlOriginalVideo.setVisibility(View.GONE);
        binding.llOriginalVideo.setVisibility(View.VISIBLE);
        originalMedia = null;
        model.setOriginalVideo(null);
    }

    private void deleteClipVideo() {
        binding.rlClipVideo.setVisibility(View.GONE);
        binding.llClipVideo.setVisibility(View.VISIBLE);
        clipMedia = null;
        model.setClipVideo(null);
    }

    /**
     * Goes straight to getUploadKey when storage access is already granted; otherwise asks for it,
     * continues with the same slot type on grant, and shows the settings dialog on denial.
     */
    private void requestVideoPermission(int type) {
        if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)) {
            getUploadKey(type);
            return;
        }
        XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onResult(List<IPermission> grantedList, List<IPermission> deniedList) {
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        getUploadKey(type);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        permissionDenied();
                    }
                });


    }

    /**
     * Reuses keys already cached for this slot; they are only cleared after that slot's video
     * upload succeeds, so re-picking after a delete or a failed upload makes no new request.
     */
    private void getUploadKey(int type) {
        if (type == VIDEO_TYPE_ORIGINAL){
            if (model.getOriginalCoverKey()!=null && model.getOriginalVideoKey()!=null){
                selectVideo(type);
                return;
            }
        }else if (type == VIDEO_TYPE_CLIP){
            if (model.getClipCoverKey()!=null && model.getClipVideoKey()!=null){
                selectVideo(type);
                return;
            }
        }

        // Two keys come from the same endpoint because the cover and the video are posted
        // separately and each needs its own signed target; result1 becomes the cover key and
        // result2 the video key.
        Observable.zip(
                HttpRetrofit.getInstance().httpService.getVideoUploadKey(token).compose(bindToLifecycle())
                        .compose(HttpRetrofit.schedulersTransformer()),
                HttpRetrofit.getInstance().httpService.getVideoUploadKey(token).compose(bindToLifecycle())
                        .compose(HttpRetrofit.schedulersTransformer()),

                (result1, result2) -> {
                    // If either result fails, the failing result's message is shown and no key is
                    // stored. The subscriber then opens the picker only when both keys are present.
                    if (result1.isOk() && result2.isOk()) {
                        if (type == VIDEO_TYPE_ORIGINAL) {
                            model.setOriginalCoverKey(result1.data);
                            model.setOriginalVideoKey(result2.data);
                        } else if (type == VIDEO_TYPE_CLIP) {
                            model.setClipCoverKey(result1.data);
                            model.setClipVideoKey(result2.data);
                        }
                    } else {
                        showMessage(result1.isOk() ? result2.msg : result1.msg);
                    }
                    return model;
                }
        ).subscribe(result -> {
                    // Opens the picker only when both keys for the slot are now stored, so a
                    // failed key request leaves the slot untouched after the message is shown.
                    if (type == VIDEO_TYPE_ORIGINAL
                            ? model.getOriginalCoverKey() != null && model.getOriginalVideoKey() != null
                            : model.getClipCoverKey() != null && model.getClipVideoKey() != null) {
                        selectVideo(type);
                    }
                },
                e -> showMessage(HttpExceptionHandle.handleException(e).message));
    }

    /**
     * Opens the system gallery for a single video. The pick is kept only when a result exists and
     * its real path points to an existing file; the preview then shows the local file, and the
     * LocalMedia is stored for the later upload. Cancelling or an unreadable path leaves the slot
     * as it was.
     */
    private void selectVideo(int type) {
        PictureSelector.create(this)
                .openSystemGallery(SelectMimeType.ofVideo())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forSystemResultActivity(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (CollectionUtils.isNotEmpty(result)) {
                            String path = result.get(0).getRealPath();
                            if (FileUtils.isFileExists(path)) {
                                File file = new File(path);
                                if (type == VIDEO_TYPE_ORIGINAL) {
                                    binding.ivOriginalVideoCover.setImageURI(Uri.fromFile(file));
                                    binding.llOriginalVideo.setVisibility(View.GONE);
                                    binding.rlOriginalVideo.setVisibility(View.VISIBLE);
                                    originalMedia = result.get(0);
                                } else if (type == VIDEO_TYPE_CLIP) {
                                    binding.ivClipVideoCover.setImageURI(Uri.fromFile(file));
                                    binding.llClipVideo.setVisibility(View.GONE);
                                    binding.rlClipVideo.setVisibility(View.VISIBLE);
                                    clipMedia = result.get(0);
                                }

                            }
                        }


                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * First of two chained posts for the original slot. A frame thumbnail is written as a jpg into
     * the app cache under the current milliseconds, then posted as a form with the signed policy
     * fields from the cover key. On success a new VideoResourceModel holding the cover key
     * replaces any existing entry, including the empty one from handleData, and the video upload
     * starts.
     */
    private void uploadOriginalCover() {
        UploadKeyResult coverResult = model.getOriginalCoverKey();
        Bitmap bitmap = SundryUtils.getVideoThumb(originalMedia.getRealPath());
        String imgPath = PathUtils.getExternalAppCachePath() + File.separator +
                TimeUtils.getNowMills() + ".jpg";
        File file = new File(imgPath);
        FileUtils.createOrExistsFile(file);
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
        // The form sends filePath as the storage key, while the model later records the key field
        // of the same result.
        PostRequest<String> request = OkGo.<String>post(coverResult.postUrl)
                .params("signature", coverResult.postSignature)
                .params("policy", coverResult.encodedPolicy)
                .params("key", coverResult.filePath)
                .params("OSSAccessKeyId", coverResult.accessKeyId)
                .params("file", file);

        // A failed cover upload does not reach the video upload; it shows a message and deletes
        // the temp jpg.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                VideoResourceModel video = new VideoResourceModel();
                video.setCoverFileKey(coverResult.key);
                model.setOriginalVideo(video);
                FileUtils.delete(file);
                uploadOriginalVideo();
            }

            @Override
            public void onError(Response<String> response) {
                FileUtils.delete(file);
                showMessage(HttpExceptionHandle.handleException(response.getException()).message);
            }

        });
    }


    /**
     * Posts the original video file itself with the video key's signed fields, showing a loading
     * dialog from start to finish that tracks progress.
     */
    private void uploadOriginalVideo() {
        UploadKeyResult videoResult = model.getOriginalVideoKey();

        File file = new File(originalMedia.getRealPath());
        PostRequest<String> request = OkGo.<String>post(videoResult.postUrl)
                .params("signature", videoResult.postSignature)
                .params("policy", videoResult.encodedPolicy)
                .params("key", videoResult.filePath)
                .params("OSSAccessKeyId", videoResult.accessKeyId)
                .params("file", file);

        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                showLoading("正在上传视频");
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Fills the entry that uploadOriginalCover just created with duration, title and
                // file key.
                if (model.getOriginalVideo() != null) {
                    model.getOriginalVideo().setDuration(originalMedia.getDuration());
                    model.getOriginalVideo().setFileTitle(originalMedia.getFileName());
                    model.getOriginalVideo().setFileKey(videoResult.key);
                }
                // Clearing the keys makes the next pick for this slot fetch fresh ones, and
                // clearing originalMedia is what lets the next assembleData call move on to the
                // clip slot or the final request.
                model.setOriginalCoverKey(null);
                model.setOriginalVideoKey(null);
                originalMedia = null;

                // Continues the chain; a failed upload stops here because onError shows a message
                // and does not call assembleData.
                assembleData();

            }

            @Override
            public void onError(Response<String> response) {
                showMessage(HttpExceptionHandle.handleException(response.getException()).message);
            }

            @Override
            public void uploadProgress(Progress progress) {
                // fraction runs from 0 to 1 and is shown as a whole percentage, e.g. 0.5 becomes
                // "正在上传视频50%"; loading may be null, so it is checked first.
                if (loading != null) {
                    loading.setTitle("正在上传视频" + NumberUtils.format(progress.fraction * 100, 0) + "%");
                }
            }

            @Override
            public void onFinish() {
                hideLoading();
            }
        });
    }

    /**
     * Same cover step as uploadOriginalCover but for the clip slot: thumbnail jpg into the cache,
     * signed form post, then a fresh VideoResourceModel with the cover key, followed by
     * uploadClipVideo.
     */
    private void uploadClipCover() {
        UploadKeyResult coverResult = model.getClipCoverKey();
        Bitmap bitmap = SundryUtils.getVideoThumb(clipMedia.getRealPath());
        String imgPath = PathUtils.getExternalAppCachePath() + File.separator +
                TimeUtils.getNowMills() + ".jpg";
        File file = new File(imgPath);
        FileUtils.createOrExistsFile(file);
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
        PostRequest<String> request = OkGo.<String>post(coverResult.postUrl)
                .params("signature", coverResult.postSignature)
                .params("policy", coverResult.encodedPolicy)
                .params("key", coverResult.filePath)
                .params("OSSAccessKeyId", coverResult.accessKeyId)
                .params("file", file);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                VideoResourceModel video = new VideoResourceModel();
                video.setCoverFileKey(coverResult.key);
                model.setClipVideo(video);
                // The temp jpg is deleted on both success and error, so each attempt leaves no
                // cover file behind.
                FileUtils.delete(file);
                uploadClipVideo();
            }

            @Override
            public void onError(Response<String> response) {
                FileUtils.delete(file);
                showMessage(HttpExceptionHandle.handleException(response.getException()).message);
            }

        });


    }


    /**
     * Posts the clip video file with the clip video key and reports progress in the loading dialog
     * like the original-slot upload.
     */
    private void uploadClipVideo() {
        UploadKeyResult videoResult = model.getClipVideoKey();
        File file = new File(clipMedia.getRealPath());
        PostRequest<String> request = OkGo.<String>post(videoResult.postUrl)
                .params("signature", videoResult.postSignature)
                .params("policy", videoResult.encodedPolicy)
                .params("key", videoResult.filePath)
                .params("OSSAccessKeyId", videoResult.accessKeyId)
                .params("file", file);

        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                showLoading("正在上传视频");
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Completes the clip entry created by uploadClipCover with duration, title and
                // file key.
                if (model.getClipVideo() != null) {
                    model.getClipVideo().setDuration(clipMedia.getDuration());
                    model.getClipVideo().setFileTitle(clipMedia.getFileName());
                    model.getClipVideo().setFileKey(videoResult.key);
                }
                // Clearing the clip keys and clipMedia ends the clip branch, so the following
                // assembleData call goes to submit or update.
                model.setClipCoverKey(null);
                model.setClipVideoKey(null);
                clipMedia = null;

                assembleData();

            }

            @Override
            public void onError(Response<String> response) {
                showMessage(HttpExceptionHandle.handleException(response.getException()).message);
            }

            @Override
            public void uploadProgress(Progress progress) {
                if (loading != null) {
                    loading.setTitle("正在上传视频" + NumberUtils.format(progress.fraction * 100, 0) + "%");
                }
            }

            @Override
            public void onFinish() {
                hideLoading();
            }

        });


    }


    /**
     * Copies the current text into the model, then requires at least one of: a description, a
     * locally picked video, or (in edit mode only) a video already on the server. Only then does
     * it start assembleData.
     */
    private void checkEmpty() {
       model.setDescription(binding.etContent.getText().toString());
       // A new post can only count local picks, because model slots are filled from the server
       // only in edit mode.
       if (id==0){
           if (StringUtils.isEmpty(model.getDescription()) && originalMedia==null && clipMedia==null){
               showMessage("您必须添加一项");
               return;
           }
       }else {
           if (StringUtils.isEmpty(model.getDescription()) && model.getOriginalVideo()==null &&
                   originalMedia==null && model.getClipVideo()==null && clipMedia==null){
               showMessage("您必须添加一项");
               return;
           }
       }

        assembleData();

    }

    /**
     * Handles one step per call, and every successful video upload calls it again. Example with id
     * 0 and both slots picked: original cover, original video, assembleData, clip cover, clip
     * video, assembleData, then submit. With nothing picked it goes straight to submit or update.
     */
    private void assembleData() {
        if (originalMedia!=null){
            uploadOriginalCover();
        }else if (clipMedia!=null){
            uploadClipCover();
        }else if (id==0){
            submit();
        }else {
            update();
        }
    }

    /**
     * Creates the post from the assembled model; on success shows a confirmation and closes,
     * otherwise shows the server message and stays open.
     */
    private void submit() {
        HttpRetrofit.getInstance().httpService.submitVideoResource(token, model)
                .compose(bindToLifecycle()).compose(HttpRetrofit.schedulersTransformer())
                .subscribe(result -> {
                    if (result.isOk()) {
                        showMessage("提交成功");
                        finish();
                    } else {
                        showMessage(result.msg);
                    }
                }, e -> {
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }

    /**
     * Sends the model for record id; slots cleared with the delete buttons go as null, and
     * untouched server slots go as the entries set in handleData.
     */
    private void update() {
        HttpRetrofit.getInstance().httpService.updateVideo(token, id, model)
                .compose(bindToLifecycle()).compose(HttpRetrofit.schedulersTransformer())
                .subscribe(result -> {
                    if (result.isOk()) {
                        showMessage("修改成功");
                        finish();
                    } else {
                        showMessage(result.msg);
                    }
                }, e -> {
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }


    /**
     * Cancel only closes the dialog, while confirm opens the system permission page. Nothing
     * resumes on return, so the user must tap the slot again to retry.
     */
    private void permissionDenied() {
        QMUIDialog.MessageDialogBuilder dialogBuilder = new QMUIDialog.MessageDialogBuilder(this);
        dialogBuilder.setMessage("访问文件权限被拒绝，请前往设置开启");
        dialogBuilder.addAction("取消", (dialog, index) -> dialog.dismiss());
        dialogBuilder.addAction("确定", (dialog, index) -> {
            dialog.dismiss();
            XXPermissions.startPermissionActivity(this);
        });
        dialogBuilder.show();
    }
}
