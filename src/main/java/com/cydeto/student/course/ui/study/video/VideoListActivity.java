/*
 * Lists the replay videos for one timetable entry and plays a tapped one fullscreen. initView
 * injects the route extras and wires the toolbar, back button and list. initData then requests
 * videos using type and joinKey and appends the results to a list the adapter reads by reference.
 * Back presses are offered to the Jzvd player first, and all players are released on pause.
 */
package com.cydeto.student.course.ui.study.video;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityVideoListBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.VideoDownloadListener;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.course.CourseTimetable;
import com.cydeto.student.course.model.study.VideoUrl;
import com.cydeto.student.course.view.JzvdStdSpeed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends ViewBindingActivity<ActivityVideoListBinding> implements RxView.Action<View> {
    /**
     * 主课程表id
     */
    String joinKey;
    int type;
    CourseTimetable timetable;
    /**
     * Shared by reference with VideoAdapter; the item click indexes this list with the adapter
     * position, so both must hold the same items.
     */
    private final List<VideoUrl> videoUrlList = new ArrayList<>();
    private VideoAdapter adapter;

    @Override
    protected ActivityVideoListBinding getBinding() {
        return ActivityVideoListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Must come before anything reads joinKey, type or timetable, because those fields are
        // only filled here.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarDarkFont(true)
                .init();

        RxView.setOnClickListeners(this, binding.ivBack);

        adapter = new VideoAdapter(videoUrlList);
        binding.rvVideos.setLayoutManager(new LinearLayoutManager(this));
        binding.rvVideos.setHasFixedSize(true);
        // Opens the tapped video directly in a fullscreen JzvdStdSpeed player with a fixed title.
        binding.rvVideos.setOnItemClickListener((view, i) ->
                JzvdStd.startFullscreenDirectly(this, JzvdStdSpeed.class, videoUrlList.get(i).getUrl(), "回放视频"));
        binding.rvVideos.setAdapter(adapter);
        LogUtils.e(GsonUtils.toJson(timetable));
    }

    @Override
    protected void initData() {
        String token = UserManager.getInstance().getLoginToken();
        HttpRetrofit.getInstance().httpService.getVideoListByTimetableId(token, type, joinKey)
                .compose(HttpRetrofit.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isOk()) {
                        // Appends rather than replaces; nothing in this class clears the list, so
                        // each successful call adds to what is already shown.
                        videoUrlList.addAll(result.data);
                        adapter.notifyDataSetChanged();
                        // The placeholder and the list are shown in opposition: zero videos shows
                        // llNoData and hides rvVideos, and one or more does the reverse.
                        binding.llNoData.setVisibility(videoUrlList.isEmpty() ? View.VISIBLE : View.GONE);
                        binding.rvVideos.setVisibility(videoUrlList.isEmpty() ? View.GONE : View.VISIBLE);
                    } else {
                        showMessage(result.msg);
                    }
                }, e -> {
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back)
            finish();
    }

    @Override
    public void onBackPressed() {
        // backPress() returns true when the player consumed the press, for example by leaving
        // fullscreen, so the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback when the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    /**
     * Queues a download keyed by the video's file id into the app's external files folder. The
     * timetable and the VideoUrl are attached as extras for VideoDownloadListener and later
     * readers, and isToastTips controls the confirmation toast.
     */
    private void joinDownloadTimetable(String videoUrl, VideoUrl result, boolean isToastTips) {
        /*
         * 参数一：key
         * 参数二：请求，支持get,post,自定义请求。eg: new GetRequest<File>(Url)
         */
        GetRequest<File> request = OkGo.get(videoUrl);
        OkDownload.request(result.getFileId(), request)
                .folder(PathUtils.getExternalAppFilesPath())
                .fileName("回放视频")
                .register(new VideoDownloadListener())
                .extra1(timetable)
                .extra2(result)
                .save()
                .start();

        if (isToastTips) {
            showMessage("添加成功，请前往课程下载查看进度");
        }
    }
}
