/*
 * Exercises the course download flow from queueing to deleting. queue asks the HTTP service for a
 * course and a chapter's download link, then saves and starts an OkDownload task that writes into
 * the app's external files folder. The screens under the ARouter route /course/download show and
 * control those tasks. Every test first restores a saved login and reaches MainActivity, because
 * queue needs the login token from UserManager. OkDownload keeps tasks in a process-wide map and
 * its database, so close removes every task and its file before AppRun ends. Sizes and contents
 * are checked against MediaApi's constants and bytes.
 */
package com.cydeto.student.course;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;
import apiserver.MediaApi;
import cn.jzvd.Jzvd;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PathUtils;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.VideoDownloadListener;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.product.RecordCourse;
import com.cydeto.student.course.model.study.RecordCourseChapter;
import com.cydeto.student.course.ui.common.MainActivity;
import com.cydeto.student.course.ui.download.DownloadActivity;
import com.cydeto.student.course.view.JzvdStdSpeed;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older version's course downloads (/course/download), after the current login. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * A fresh AppRun for each test instance.
     */
    private final AppRun run = new AppRun();

    @After
    public void close() {
        // The values are copied first because task.remove also takes the task out of this same
        // map; true also deletes the downloaded file.
        new ArrayList<>(OkDownload.getInstance().getTaskMap().values()).forEach(task -> task.remove(true));
        run.close();
    }

    /**
     * Queues a chapter of a recorded course as the older recorded-lesson screen does (it stays out of
     * the build, a copy of the current one): a download link (isDownload=true), then a task keyed by
     * the chapter's file id with the course and the chapter kept beside it.
     */
    private DownloadTask queue(int courseId, int chapter) {
        String token = UserManager.getInstance().getLoginToken();
        // blockingFirst waits for the first response, so queue runs synchronously and the task
        // exists by the time it returns.
        RecordCourse course = HttpRetrofit.getInstance().httpService.getRecordCourseDetail(courseId).blockingFirst().data;
        RecordCourseChapter c = course.getChapters().get(chapter);
        // The link is requested by the chapter's id, while the task below is tagged with the
        // chapter's fileId.
        String url = HttpRetrofit.getInstance().httpService.getChapterVideoUrl(token, c.id, true).blockingFirst().data;
        // The fileId tag identifies the task in OkDownload's map, so one chapter maps to one task;
        // save stores the task, with the course and chapter, in the download database before it
        // starts.
        DownloadTask task = OkDownload.request(c.fileId, OkGo.<File>get(url))
                .folder(PathUtils.getExternalAppFilesPath())
                .fileName(c.fileTitle)
                .register(new VideoDownloadListener())
                .extra1(course)
                .extra2(c)
                .save();
        // Started only after save, so the stored record exists while it runs.
        task.start();
        return task;
    }

    private DownloadActivity downloads() {
        // Navigates from the current activity, so the downloads screen opens on top of it.
        ARouter.getInstance().build("/course/download").navigation(run.current());
        return run.follow(DownloadActivity.class);
    }

    @Test
    public void chapterIsDownloadedPausedResumedPlayedAndDeleted() throws Exception {
        run.savedLogin("13800138000").start();
        run.follow(MainActivity.class);
        DownloadTask task = queue(301, 0);
        downloads();
        // The label counts the one task queued above.
        assertEquals("1", run.<TextView>view(R.id.tv_downloading_count).getText().toString());

        run.click(R.id.iv_downloading);
        run.waitForText("第1课 清音");
        // A text ending in "/s" is the speed label, which shows bytes are flowing before the
        // pause.
        run.waitUntil(() -> run.texts().stream().anyMatch(t -> t.endsWith("/s")), "the download speed");
        run.click(R.id.iv_status);
        run.waitForText("暂停");
        assertEquals(Progress.PAUSE, task.progress.status);
        File file = new File(task.progress.filePath);
        long paused = file.length();
        // The partial file must be non-empty and shorter than VOD_SIZE, which shows the pause
        // landed inside the transfer.
        assertTrue(paused > 0 && paused < MediaApi.VOD_SIZE);

        // The fraction at the pause is kept; each poll below asserts it never drops under it, so
        // resuming continues from the partial file and does not restart at zero.
        float at = task.progress.fraction;
        run.click(R.id.iv_status);
        run.waitUntil(() -> {
            assertTrue("goes on from where it paused", task.progress.fraction >= at);
            return task.progress.status == Progress.FINISH;
        }, "the download to finish");
        run.waitForText("没有正在下载的任务");
        // The finished file must equal MediaApi's bytes for that file, byte for byte.
        assertArrayEquals(MediaApi.vodBytes("vod-3011"), Files.readAllBytes(file.toPath()));

        run.click(R.id.iv_back);
        run.waitForText("五十音图入门");
        // The course row sums its finished chapters: here one chapter of 60.0MB.
        run.waitForText("已下载1节课60.0MB");
        run.clickText("五十音图入门");
        run.waitForText("第1课 清音");
        run.clickText("第1课 清音");
        run.waitUntil(() -> Jzvd.CURRENT_JZVD instanceof JzvdStdSpeed, "the player");
        // The player's data source is the local file path, so playback reads the downloaded file
        // and not the network.
        assertEquals(file.getAbsolutePath(), Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl().toString());

        run.current().onBackPressed(); // leaves the full-screen player
        // Deleting the finished row must remove both the file on disk and the finished record.
        swipeMenu(R.id.rv_download, 0, "删除");
        run.waitForText("还没有下载的课程");
        assertFalse(file.exists());
        assertTrue(DownloadManager.getInstance().getFinished().isEmpty());
    }

    @Test
    public void expiredLinkIsRenewedAndTheDownloadGoesOn() {
        run.savedLogin("13800138000").start();
        run.follow(MainActivity.class);
        // A negative life makes the server hand out links that are already expired, so the task's
        // first request fails on its link.
        run.server().media.setDownloadLinkLife(Duration.ofMinutes(-1));
        DownloadTask task = queue(304, 0);
        String expired = task.progress.url;
        // The life is restored right away, so the renewed link obtained after the failure works.
        run.server().media.setDownloadLinkLife(Duration.ofHours(2));
        run.waitUntil(() -> task.progress.status == Progress.FINISH, "the download with a new link");
        // A changed url shows the renewal replaced the link inside the task's progress.
        assertNotEquals(expired, task.progress.url);
        assertEquals(MediaApi.VOD_SIZE, new File(task.progress.filePath).length());
    }

    @Test
    public void chaptersOfACourseAddUpAndAMissingFileIsNotPlayed() throws InterruptedException {
        run.savedLogin("13800138000").start();
        run.follow(MainActivity.class);
        DownloadTask first = queue(301, 0);
        DownloadTask second = queue(301, 1);
        // Both tasks are paused right after queueing, so neither can finish before the downloading
        // screen shows both rows.
        first.pause();
        second.pause();
        downloads();
        run.click(R.id.iv_downloading);
        run.waitForText("第2课 浊音与半浊音");
        first.start();
        // Each task finishes while the main thread is held, so its finish reports queue up and are
        // handled together when AppRun next runs the looper.
        finishedUnseen(first);
        second.start();
        finishedUnseen(second);
        run.waitForText("没有正在下载的任务"); // both rows went, each finished task its own
        run.click(R.id.iv_back);
        // Two chapters now: 130.0MB in all.
        run.waitForText("已下载2节课130.0MB");

        // The file is removed behind the app's back while its finished record stays.
        new File(first.progress.filePath).delete();
        run.clickText("五十音图入门");
        run.clickText("第1课 清音");
        // Tapping the chapter gives a toast instead of starting the player.
        run.waitForToast("文件不存在");

        run.clickText("五十音图入门");
        run.waitForText("第2课 浊音与半浊音");
        // Position 1 is the second chapter's row in this course's chapter list.
        swipeMenu(R.id.rv_chapters, 1, "删除");
        assertFalse(new File(second.progress.filePath).exists());
        run.click(R.id.iv_back);
        // The summary drops back to one chapter of 60.0MB: the first chapter still counts, because
        // only its file, not its record, was removed.
        run.waitForText("已下载1节课60.0MB");
    }

    @Test
    public void allDownloadsArePausedStartedAndCleared() {
        run.savedLogin("13800138000").start();
        run.follow(MainActivity.class);
        DownloadTask first = queue(301, 0);
        DownloadTask second = queue(304, 0);
        downloads();
        run.click(R.id.iv_downloading);
        run.waitForText("第1课 数字与时间");
        // Pausing all must set both tasks to PAUSE, not just the visible row.
        run.clickText("全部暂停");
        run.waitForToast("已暂停所有任务");
        assertEquals(Progress.PAUSE, first.progress.status);
        assertEquals(Progress.PAUSE, second.progress.status);
        run.clickText("全部开始");
        run.waitForToast("已开始所有任务");
        // Starting all must bring both back to LOADING.
        run.waitUntil(() -> first.progress.status == Progress.LOADING && second.progress.status == Progress.LOADING, "both running");

        run.clickText("全部清除");
        run.clickText("确定");
        // After clearing, the downloading list, the task map and the files are all empty; the
        // checks below look at each of these.
        run.waitForText("没有正在下载的任务");
        assertTrue(DownloadManager.getInstance().getDownloading().isEmpty());
        assertFalse(OkDownload.getInstance().hasTask(first.progress.tag));
        assertFalse(new File(second.progress.filePath).exists());
    }

    /** Waits for the task to finish while the main thread does not run: its reports wait there, as within one frame. */
    private static void finishedUnseen(DownloadTask task) throws InterruptedException {
        // The deadline is fixed once before polling; every 15 ms the status is checked, and after
        // 15 seconds without FINISH the assert fails.
        for (long end = System.currentTimeMillis() + 15_000; task.progress.status != Progress.FINISH; Thread.sleep(15)) {
            assertTrue("the download to finish", System.currentTimeMillis() < end);
        }
    }

    /** Opens the row's swipe menu, as a swipe to the left would, and taps the item. */
    private void swipeMenu(int list, int position, String item) {
        ((SwipeRecyclerView) run.view(list)).smoothOpenRightMenu(position);
        // One second of time lets the menu's smooth-open animation run to its end.
        run.passTime(Duration.ofSeconds(1));
        // a drawn frame moves the menu in (the host lays out but draws nothing by itself)
        View decor = run.current().getWindow().getDecorView();
        // The bitmap matches the decor view's size, so the window must already be laid out:
        // createBitmap throws for a zero width or height.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        // The menu item is tapped by its text once the menu is drawn in.
        run.clickText(item);
    }
}
