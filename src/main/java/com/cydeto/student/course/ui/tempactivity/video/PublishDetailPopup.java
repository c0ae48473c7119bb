/*
 * Shows a full-screen popup with the details of one published video, fetched by its id each time
 * the popup is shown. onCreate looks up the views and wires the back and copy buttons. onShow
 * requests the detail with the login token, and handleData fills the player, the two address
 * fields and the four count labels from the response. Closing the popup releases every player so
 * playback does not go on after it is gone.
 */
package com.cydeto.student.course.ui.tempactivity.video;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.res.ActivityVideo;
import com.cydeto.student.course.manager.UserManager;

public class PublishDetailPopup extends FullScreenPopupView {
    /**
     * Id of the video whose detail onShow requests; fixed at construction and sent with every
     * request.
     */
    private final int id;
    private RelativeLayout rl_toolBar;

    private JzvdStd video_publish;
    private TextView tv_copy_douyin;
    private TextView tv_douyin_address;
    private TextView tv_douyin_play_count;
    private TextView tv_douyin_praise_count;
    private TextView tv_copy_kuaishou;
    private TextView tv_kuaishou_address;
    private TextView tv_kuaisho_play_count;
    private TextView tv_kuaishou_praise_count;
    public PublishDetailPopup(Context context, int id) {
        super(context);
        this.id = id;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_video_publish_detail;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rl_toolBar =findViewById(R.id.rl_toolBar);
        video_publish =findViewById(R.id.video_publish);
        tv_copy_douyin =findViewById(R.id.tv_copy_douyin);
        tv_douyin_address =findViewById(R.id.tv_douyin_address);
        tv_douyin_play_count =findViewById(R.id.tv_douyin_play_count);
        tv_douyin_praise_count =findViewById(R.id.tv_douyin_praise_count);
        tv_copy_kuaishou =findViewById(R.id.tv_copy_kuaishou);
        tv_kuaishou_address =findViewById(R.id.tv_kuaishou_address);
        tv_kuaisho_play_count =findViewById(R.id.tv_kuaisho_play_count);
        tv_kuaishou_praise_count =findViewById(R.id.tv_kuaishou_praise_count);
        // The popup covers the status bar, so the toolbar is pushed down by the status-bar height
        // to keep the back button clear of it.
        BarUtils.addMarginTopEqualStatusBarHeight(rl_toolBar);
        findViewById(R.id.iv_back).setOnClickListener(v -> dismiss());
        // Copies only a non-empty address; before the detail has loaded, or when it has no
        // address, a tap does nothing and shows no toast.
        tv_copy_douyin.setOnClickListener(v -> {
            if (!StringUtils.isEmpty(tv_douyin_address.getText().toString())) {
                ClipboardUtils.copyText(tv_douyin_address.getText());
                showMessage("复制成功");
            }
        });
        tv_copy_kuaishou.setOnClickListener(v -> {
            if (!StringUtils.isEmpty(tv_kuaishou_address.getText().toString())) {
                ClipboardUtils.copyText(tv_kuaishou_address.getText());
                showMessage("复制成功");
            }
        });
        // Hides the player's fullscreen button so the video is only offered inline within the
        // popup.
        video_publish.fullscreenButton.setVisibility(View.GONE);
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
        // Stops and releases every player, including video_publish, before the popup goes away;
        // without it the video could keep playing after dismissal.
        JzvdStd.releaseAllVideos();
    }

    @Override
    protected void onShow() {
        super.onShow();
        String loginToken = UserManager.getInstance().getLoginToken();
        // Runs on every show, so reopening the popup fetches the detail again. A response that is
        // not ok shows its msg, and a thrown error is shown as the message HttpExceptionHandle
        // derives from it.
        HttpRetrofit.getInstance().httpService.getVideoDetail(loginToken,id)
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(result -> {
                    if(result.isOk()) {
                        handleData(result.data);
                    } else {
                        showMessage(result.msg);
                    }
                }, throwable -> showMessage(HttpExceptionHandle.handleException(throwable).message));
    }
    private void handleData(ActivityVideo data) {
        // CENTER_INSIDE shows the whole cover without cropping it.
        video_publish.posterImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // When a cut version exists (videoCutFileId is non-empty), its cover and file are used;
        // otherwise the original cover and videoFileId are loaded. Poster and video always come
        // from the same version.
        if (StringUtils.isEmpty(data.getVideoCutFileId())) {
            Glide.with(getContext()).load(data.getCoverImg()).into(video_publish.posterImageView);
            video_publish.setUp(data.getVideoFileId(), null);
        } else {
            Glide.with(getContext()).load(data.getCoverImgCut()).into(video_publish.posterImageView);
            video_publish.setUp(data.getVideoCutFileId(), null);
        }
        tv_douyin_address.setText(data.getUrlTiktok());
        tv_kuaishou_address.setText(data.getUrlKwai());
        // Counts are shown in units of ten thousand with a W suffix, using plain double-to-string,
        // so 12345 becomes 1.2345W and 5000 becomes 0.5W; only the number is colored, not the
        // label.
        SpanUtils.with(tv_douyin_play_count).append("播放：")
                .append(data.getPlayCountTiktok() / 10000.0 + "W")
                .setForegroundColor(ColorUtils.getColor(R.color.c5699ff))
                .create();
        SpanUtils.with(tv_douyin_praise_count).append("点赞：")
                .append(data.getThumbsUpCountTiktok() / 10000.0 + "W")
                .setForegroundColor(ColorUtils.getColor(R.color.cff4500))
                .create();

        // Same formatting and colors as the first pair, applied to the second pair of count
        // labels.
        SpanUtils.with(tv_kuaisho_play_count).append("播放：")
                .append(data.getPlayCountKwai() / 10000.0 + "W")
                .setForegroundColor(ColorUtils.getColor(R.color.c5699ff))
                .create();
        SpanUtils.with(tv_kuaishou_praise_count).append("点赞：")
                .append(data.getThumbsUpCountKwai() / 10000.0 + "W")
                .setForegroundColor(ColorUtils.getColor(R.color.cff4500))
                .create();
    }

    private void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
