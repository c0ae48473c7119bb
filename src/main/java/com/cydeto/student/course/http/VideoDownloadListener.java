/*
 * Listens to OkGo download tasks and reacts only to errors: when a task fails with the message
 * "403" and its extra2 holds a RecordCourseChapter, it asks HttpService for a fresh download
 * address, rewrites the task's URL and restarts it. The other callbacks do nothing.
 */
package com.cydeto.student.course.http;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.study.RecordCourseChapter;
import com.cydeto.student.course.model.study.VideoUrl;

import java.io.File;
import java.util.Objects;

public class VideoDownloadListener extends DownloadListener {
    public static final String TAG = "VideoDownloadListener";

    public VideoDownloadListener() {
        super(TAG);
    }

    @Override
    public void onStart(Progress progress) {

    }

    @Override
    public void onProgress(Progress progress) {

    }

    @Override
    public void onError(Progress progress) {
        String exceptionMessage = progress.exception.getMessage();
        // Objects.equals tolerates a null exception message, which simply fails the match.
        if (Objects.equals(exceptionMessage, "403")) {
            // 链接已过期 -> 重新获取地址并下载
            String loginToken = UserManager.getInstance().getLoginToken();
            if (progress.extra2 instanceof RecordCourseChapter) {
                RecordCourseChapter recordCourseChapter = (RecordCourseChapter) progress.extra2;
                HttpRetrofit.getInstance().httpService.getChapterVideoUrl(loginToken
                                , recordCourseChapter.id
                                , true)
                        .compose(HttpRetrofit.schedulersTransformer())
                        .subscribe(result -> {
                            // Only a successful result is used; the new address is written to both
                            // progress and its request so the saved task and the next request
                            // agree, then the task found by tag is saved and started again.
                            if (result.isOk()) {
                                progress.url = result.data;
                                progress.request.setUrl(progress.url);
                                OkDownload.getInstance().getTask(progress.tag).save().start();
                            }
                        }, throwable -> {
                        });
            } else if (progress.extra2 instanceof VideoUrl) {
                VideoUrl videoUrl = (VideoUrl) progress.extra2;
            }
        }
    }

    @Override
    public void onFinish(File file, Progress progress) {

    }

    @Override
    public void onRemove(Progress progress) {

    }
}
