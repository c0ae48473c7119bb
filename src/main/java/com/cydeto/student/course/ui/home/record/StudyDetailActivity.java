/*
 * Shows one purchased recorded course's chapters and lets the learner stream, replay offline, or
 * download them. initView injects `orderId`, builds the two header views and wires the chapter
 * adapter to the shared `chapterList`. initData fetches the order detail, and handData fills the
 * headers and replaces the list contents. A chapter tap plays a finished local download, or goes
 * through checkNetWork, which asks for confirmation on mobile data before getVideoUrl fetches a
 * URL to play or to queue. The header's download-all button takes the same confirmation path into
 * downloadAll, which fetches URLs, in order, for every chapter without a download record.
 */
package com.cydeto.student.course.ui.home.record;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityCourseStudyDetailBinding;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpResult;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.VideoDownloadListener;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.product.RecordCourse;
import com.cydeto.student.course.model.study.RecordCourseChapter;
import com.cydeto.student.course.ui.other.CommonDialog;
import com.cydeto.student.course.view.JzvdStdSpeed;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/course/study_course_detail")
public class StudyDetailActivity extends ViewBindingActivity<ActivityCourseStudyDetailBinding> implements RxView.Action<View> {

    @Autowired
    String orderId;

    private RelativeLayout rl_secondary_teacher;
    private RelativeLayout rl_first_teacher;
    private TextView tv_product_language_icon;
    private TextView tv_course_product_name;
    private TextView tv_expiry_date;
    private SimpleDraweeView iv_main_teacher_head_1;
    private SimpleDraweeView iv_main_teacher_head_2;
    private TextView tv_main_teacher_names;

    private TextView tv_subtitle;
    private TextView tv_download;

    private StudyCourseAdapter adapter;
    /**
     * The adapter is built on this very list object, so it is only cleared and refilled, never
     * reassigned.
     */
    private final List<RecordCourseChapter> chapterList = new ArrayList<>();

    private OkDownload okDownload;

    /**
     * Recorded course from the last successful detail response; also stored with each download
     * task as extra1.
     */
    private RecordCourse course;

    @Override
    protected ActivityCourseStudyDetailBinding getBinding() {
        return ActivityCourseStudyDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Fills `orderId` from the intent extras before anything reads it for the order request.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).titleBarMarginTop(binding.rlToolBar)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true).init();
        RxView.setOnClickListeners(this, binding.ivBack);

        okDownload = OkDownload.getInstance();

        initRecyclerViewHeadView();

        adapter = new StudyCourseAdapter(chapterList);
        adapter.setOnClickListener(new StudyCourseAdapter.OnClickListener() {
            @Override
            public void onClickItemView(View view, int position) {
                RecordCourseChapter chapter = chapterList.get(position);
                // A chapter counts as local only when its download task exists and has reached
                // FINISH; half-finished or paused tasks are streamed instead.
                if (checkLocalResource(chapter)) {
                    //本地已存在，直接播放
                    Progress p = DownloadManager.getInstance().get(chapter.fileId);
                    String localFile = p.filePath;
                    playVideo(chapter.name, localFile);
                } else {
                    // Streaming (downloadAction false) still goes through the mobile-data prompt
                    // before a URL is fetched.
                    checkNetWork(chapterList.get(position), false);
                }
            }

            @Override
            public void onClickDownload(View view, int position) {
                checkNetWork(chapterList.get(position), true);
            }
        });
        binding.rvCourseStudy.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCourseStudy.setAdapter(adapter);
    }

    /**
     * 初始化RecyclerView的两个头部
     */
    private void initRecyclerViewHeadView() {
        @SuppressLint("InflateParams")
        View head = LayoutInflater.from(this).inflate(R.layout.layout_course_study_detail_info, null);
        tv_product_language_icon = head.findViewById(R.id.tv_product_language_icon);
        tv_course_product_name = head.findViewById(R.id.tv_course_product_name);
        tv_expiry_date = head.findViewById(R.id.tv_expiry_date);
        iv_main_teacher_head_1 = head.findViewById(R.id.iv_main_teacher_head_1);
        iv_main_teacher_head_2 = head.findViewById(R.id.iv_main_teacher_head_2);
        tv_main_teacher_names = head.findViewById(R.id.tv_main_teacher_names);
        rl_first_teacher = head.findViewById(R.id.rl_first_teacher);
        rl_secondary_teacher = head.findViewById(R.id.rl_secondary_teacher);

        @SuppressLint("InflateParams")
        View title = LayoutInflater.from(this).inflate(R.layout.layout_course_study_detail_timetable_title, null);
        tv_subtitle = title.findViewById(R.id.tv_subtitle);
        tv_download = title.findViewById(R.id.tv_download);

        // The first header describes the course; this second one titles the chapter list and
        // carries the download-all button.
        tv_subtitle.setText("课程章节");

        tv_download.setOnClickListener(v -> askDownloadAll());

        // Headers are added in order, so the course info appears above the chapter title.
        binding.rvCourseStudy.addHeaderView(head);
        binding.rvCourseStudy.addHeaderView(title);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Jzvd returns true when its player consumed the back press, such as leaving fullscreen,
        // so the activity stays open in that case.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any player when the screen leaves the foreground, so playback does
        // not continue behind other screens.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void initData() {
        showLoading();
        String token = UserManager.getInstance().getLoginToken();
        // The request is tied to the activity lifecycle and run through the shared scheduler
        // transformer before the result reaches the main-thread callbacks.
        HttpRetrofit.getInstance().httpService.getOrderDetail(token, orderId).compose(bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(result -> {
                    hideLoading();
                    if (result.isOk()) {
                        // Only the recorded course part of the order detail is kept; handData
                        // ignores a null course.
                        course = result.data.recordedCourse;
                        handData();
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
     * Fills the course header and replaces the chapter list. Teacher avatars come from a comma
     * list: "a" shows one head and hides the second, and "a,b" shows both. With three or more
     * entries the second head keeps its earlier state. If `teacherIds` is empty, the teacher row's
     * visibility and text are left untouched.
     */
    private void handData() {
        if (course != null) {
            tv_product_language_icon.setText(course.getSubjectName());
            tv_course_product_name.setText("【录播课】" + course.getName());
            // The header shows the chapter count, for example 12 chapters gives "共12课".
            tv_expiry_date.setText("共" + course.getChapters().size() + "课");
            if (!StringUtils.isEmpty(course.getTeacherIds())) {
                if (!StringUtils.isEmpty(course.getTeacherHeadImgs())) {
                    String[] teacherHeadImgs = course.getTeacherHeadImgs().split(",");
                    iv_main_teacher_head_1.setImageURI(teacherHeadImgs[0]);
                    if (teacherHeadImgs.length == 1) {
                        iv_main_teacher_head_2.setVisibility(View.GONE);
                    } else if (teacherHeadImgs.length == 2) {
                        iv_main_teacher_head_2.setVisibility(View.VISIBLE);
                        iv_main_teacher_head_2.setImageURI(teacherHeadImgs[1]);
                    }
                }
                // Comma-separated names are shown with slashes, so "A,B" becomes "A/B".
                tv_main_teacher_names.setText(course.getTeacherNames().replace(",", "/"));
                rl_first_teacher.setVisibility(View.VISIBLE);
            }
            rl_secondary_teacher.setVisibility(View.GONE);
            // Clearing and refilling in place keeps the adapter's list reference valid before it
            // is told to redraw.
            chapterList.clear();
            chapterList.addAll(course.getChapters());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * On mobile data, a confirmation dialog runs the action only after "继续" is pressed. Otherwise
     * it runs at once. downloadAction true queues a download and false streams the chapter.
     */
    private void checkNetWork(RecordCourseChapter chapter, boolean downloadAction) {
        if (NetworkUtils.isMobileData()) {
            CommonDialog dialog = new CommonDialog(this, "温馨提示",
                    "当前为非WiFi环境，继续使用将产生流量费用，由网络运营商收取。",
                    "取消", "继续",
                    ColorUtils.getColor(R.color.c999999), ColorUtils.getColor(R.color.cff0016));
            //取消
            dialog.setLeftOnClickListener(v -> {
                dialog.dismiss();
            });
            //继续
            dialog.setRightOnClickListener(v -> {
                // The action runs in dismissWith's callback, so it starts after the dialog has
                // finished closing.
                dialog.dismissWith(() -> {
                    if (downloadAction) {
                        checkDownloadTask(chapter);
                    } else {
                        getVideoUrl(chapter, false);
                    }
                });
            });
            new XPopup.Builder(this)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .hasShadowBg(true)
                    .dismissOnBackPressed(true)
                    .dismissOnBackPressed(false)
                    .asCustom(dialog)
                    .show();
        } else {
            if (downloadAction) {
                checkDownloadTask(chapter);
            } else {
                getVideoUrl(chapter, false);
            }
        }
    }

    private boolean checkLocalResource(RecordCourseChapter chapter) {
        // hasTask is checked first so getTask is only read for an id that has a task.
        return OkDownload.getInstance().hasTask(chapter.fileId) &&
                OkDownload.getInstance().getTask(chapter.fileId).progress.status == Progress.FINISH;
    }

    /**
     * Any existing task for the chapter's fileId blocks a new request, whatever its status, so the
     * same file is never queued twice.
     */
    private void checkDownloadTask(RecordCourseChapter chapter) {
        if (okDownload.hasTask(chapter.fileId)) {
            showMessage("已在下载队列，请前往课程下载查看进度");
            return;
        }
        getVideoUrl(chapter, true);
    }

    /**
     * The download flag is sent to the server as well as deciding what happens with the returned
     * URL. On success, `result.data` is the video URL, which is either queued or played
     * fullscreen.
     */
    private void getVideoUrl(RecordCourseChapter chapter, boolean download) {
        String token = UserManager.getInstance().getLoginToken();
        showLoading();
        HttpRetrofit.getInstance().httpService.getChapterVideoUrl(token, chapter.id, download)
                .compose(bindToLifecycle())
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(result -> {
                    hideLoading();
                    if (result.isOk()) {
                        if (download) {
                            downloadVideo(result.data, chapter, true);
                        } else {
                            playVideo(chapter.name, result.data);
                        }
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
     * The chapter's fileId is the task tag, which checkLocalResource and checkDownloadTask look up
     * later. The file is written under the app's external files folder using the chapter's
     * fileTitle, and the course and chapter ride along as extras. save persists the task before
     * start begins it. showTips is false for batch queuing, so downloadAll can show one summary
     * instead.
     */
    private void downloadVideo(String videoUrl, RecordCourseChapter chapter, boolean showTips) {
        GetRequest<File> request = OkGo.get(videoUrl);
        OkDownload.request(chapter.fileId, request)
                .folder(PathUtils.getExternalAppFilesPath())
                .fileName(chapter.fileTitle)
                .register(new VideoDownloadListener())
                .extra1(course)
                .extra2(chapter)
                .save()
                .start();
        if (showTips) {
            showMessage("添加成功，请前往课程下载查看进度");
        }
    }

    private void playVideo(String videoName, String url) {
        // Opens the given URL or local path straight into a fullscreen `JzvdStdSpeed` player
        // titled with the chapter name.
        JzvdStd.startFullscreenDirectly(this, JzvdStdSpeed.class, url, videoName);
    }

    /**
     * Same mobile-data confirmation as checkNetWork, but the confirmed action is downloadAll for
     * the whole chapter list.
     */
    private void askDownloadAll() {
        if (NetworkUtils.isMobileData()) {
            CommonDialog dialog = new CommonDialog(this, "温馨提示",
                    "当前为非WiFi环境，继续使用将产生流量费用，由网络运营商收取。",
                    "取消", "继续",
                    ColorUtils.getColor(R.color.c999999), ColorUtils.getColor(R.color.cff0016));
            //取消
            dialog.setLeftOnClickListener(v -> {
                dialog.dismiss();
            });
            //继续
            dialog.setRightOnClickListener(v -> {
                dialog.dismissWith(this::downloadAll);
            });
            new XPopup.Builder(this)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .hasShadowBg(true)
                    .dismissOnBackPressed(true)
                    .dismissOnBackPressed(false)
                    .asCustom(dialog)
                    .show();
        } else {
            downloadAll();
        }
    }

    /**
     * 调用接口
     * 获取这门录播课下未下载章节的下载链接,并将这些章节添加到下载列表中；
     */
    private void downloadAll() {
        // 过滤出没有下载过的
        List<RecordCourseChapter> downloadList = new ArrayList<>();
        for (RecordCourseChapter chapter : chapterList) {
            // The filter uses DownloadManager's saved records, so a chapter with any stored
            // record, finished or not, is left out.
            if (ObjectUtils.isEmpty(DownloadManager.getInstance().get(chapter.fileId))) {
                downloadList.add(chapter);
            }
        }
        if (CollectionUtils.isEmpty(downloadList)) {
            showMessage("已全部下载，请前往课程下载查看进度");
            return;
        }
        showLoading();
        String token = UserManager.getInstance().getLoginToken();
        // One URL request per remaining chapter, built in `downloadList` order; concatArray then
        // subscribes to them one after another, which is what keeps results in the same order.
        Observable<HttpResult<String>>[] observableArray = new Observable[downloadList.size()];
        for (int index = 0; index < downloadList.size(); index++) {
            observableArray[index] = HttpRetrofit.getInstance().httpService.getChapterVideoUrl(token, downloadList.get(index).id, true)
                    .compose(HttpRetrofit.schedulersTransformer());
        }
        List<String> videoUrlList = new ArrayList<>();
        Observable.concatArray(observableArray)
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    // A failed result is reported and adds a null placeholder, so the list stays
                    // index-aligned with downloadList.
                    if (result.isOk()) {
                        videoUrlList.add(result.data);
                    } else {
                        videoUrlList.add(null);
                        showMessage(result.msg);
                    }
                }, e -> {
                    // A thrown error ends the whole sequence, so the completion callback never
                    // runs and nothing from this batch is queued.
                    hideLoading();
                    showMessage(HttpExceptionHandle.handleException(e).message);
                    LogUtils.d(HttpExceptionHandle.handleException(e).getMessage());
                }, () -> {
                    // Chapters whose request failed have a null placeholder and are skipped.
                    int added = 0;
                    // Each entry is paired with its chapter by index. For example, three chapters
                    // whose second request fails give [u1, null, u3], which queues two and reports
                    // 2.
                    if (downloadList.size() == videoUrlList.size()) {
                        for (int index = 0; index < downloadList.size(); index++) {
                            if (videoUrlList.get(index) != null) {
                                downloadVideo(videoUrlList.get(index), downloadList.get(index), false);
                                added++;
                            }
                        }
                    }
                    // The count shown is the number of chapters actually queued.
                    showMessage(String.format("已将%d个章节添加至下载列表", added));
                    // Loading is hidden only here or on error, so it stays visible across all
                    // sequential requests.
                    hideLoading();
                });
    }
}
