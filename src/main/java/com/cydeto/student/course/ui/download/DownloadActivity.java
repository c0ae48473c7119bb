/*
 * Screen listing downloaded courses, with device storage usage and a badge counting unfinished
 * downloads. refreshData rebuilds courseList from the finished download records, grouping chapters
 * by course id and summing counts and sizes, then updates the adapter, empty state, storage bar
 * and badge. It runs at start, on every resume and whenever either popup closes, so changes made
 * inside them show here. Tapping a course opens ChapterListPopup, whose play callback starts
 * full-screen playback; the toolbar icon opens DownloadingPopup.
 */
package com.cydeto.student.course.ui.download;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.cydeto.library.base.ViewBindingActivity;
import com.cydeto.library.rx.RxView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.databinding.ActivityDownloadBinding;
import com.cydeto.student.course.model.product.RecordCourse;
import com.cydeto.student.course.model.study.RecordCourseChapter;
import com.cydeto.student.course.view.JzvdStdSpeed;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/course/download")
public class DownloadActivity extends ViewBindingActivity<ActivityDownloadBinding> implements RxView.Action<View> {
    private CourseDownloadAdapter adapter;
    private final List<RecordCourse> courseList = new ArrayList<>();
    /**
     * Adds a red delete button to each row's right swipe menu, or nothing when courseList is
     * empty.
     */
    private final SwipeMenuCreator menuCreator = (leftMenu, rightMenu, viewType) -> {
        if (courseList.isEmpty()) return;
        SwipeMenuItem deleteItem = new SwipeMenuItem(this);
        deleteItem.setBackground(R.color.cff0016);
        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        deleteItem.setWidth(SizeUtils.dp2px(68));
        deleteItem.setText(R.string.delete);
        deleteItem.setTextSize(15);
        deleteItem.setTextColor(ContextCompat.getColor(this, R.color.white));
        rightMenu.addMenuItem(deleteItem);
    };

    @Override
    protected ActivityDownloadBinding getBinding() {
        return ActivityDownloadBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .titleBarMarginTop(binding.rlToolBar)
                .statusBarDarkFont(true)
                .init();
        RxView.setOnClickListeners(this, binding.ivBack, binding.ivDownloading);
        adapter = new CourseDownloadAdapter(courseList);
        binding.rvDownload.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDownload.setSwipeMenuCreator(menuCreator);
        binding.rvDownload.setSwipeItemMenuEnabled(true);
        binding.rvDownload.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            menuBridge.closeMenu();
            deleteCourse(adapterPosition);
        });
        // Passes the course id, not the position, because the chapter popup filters finished
        // downloads by that id.
        binding.rvDownload.setOnItemClickListener((itemView, position) -> viewChapter(courseList.get(position).getId()));
        binding.rvDownload.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        refreshData();
    }

    private void refreshData() {
        // Cleared first because refreshData runs many times; without it each call would append the
        // same courses again.
        courseList.clear();
        List<Progress> finished = DownloadManager.getInstance().getFinished();
        for (Progress progress : finished) {
            // Records whose extra1 is not a RecordCourse are skipped; for the rest extra2 is cast
            // to RecordCourseChapter, so those records must carry one.
            if (!(progress.extra1 instanceof RecordCourse)) continue;
            RecordCourse course = (RecordCourse) progress.extra1;
            RecordCourseChapter chapter = (RecordCourseChapter) progress.extra2;
            // Each course read from a record starts as one chapter of that chapter's size; if a
            // course with the same id is already listed, that entry absorbs the count and size
            // instead. Example: finished chapters of 10 MB and 5 MB for course 7 and 8 MB for
            // course 9 give course 7 two chapters and 15 MB, course 9 one chapter and 8 MB.
            course.setDownloadChapterCount(1);
            course.setDownloadChapterSize(chapter.fileSize);
            if (courseList.isEmpty()) {
                courseList.add(course);
                continue;
            }
            int index = -1;
            for (RecordCourse existCourse : courseList) {
                if (existCourse.getId() == course.getId()) {
                    index = courseList.indexOf(existCourse);
                    break;
                }
            }
            if (index > -1) {
                RecordCourse existCourse = courseList.get(index);
                existCourse.setDownloadChapterCount(existCourse.getDownloadChapterCount() + 1);
                existCourse.setDownloadChapterSize(existCourse.getDownloadChapterSize() + chapter.fileSize);
            } else {
                courseList.add(course);
            }
        }
        adapter.notifyDataSetChanged();
        binding.llNoData.setVisibility(courseList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvDownload.setVisibility(courseList.isEmpty() ? View.GONE : View.VISIBLE);
        long totalSize = FileUtils.getFsTotalSize(PathUtils.getExternalDownloadsPath());
        long availableSize = FileUtils.getFsAvailableSize(PathUtils.getExternalDownloadsPath());
        String total = ConvertUtils.byte2FitMemorySize(totalSize);
        String available = ConvertUtils.byte2FitMemorySize(availableSize);
        // Used share in percent: 64 GB total with 16 GB free gives (64 - 16) / 64 * 100 = 75. If
        // totalSize is 0 the float division gives NaN, which the int cast turns into 0.
        binding.progressBarMemory.setProgress((int) ((float) (totalSize - availableSize) / (float) totalSize * 100));
        binding.tvMemory.setText(String.format("总共%s/剩余%s", total, available));
        // The badge counts records still in the downloading list and is hidden when there are
        // none.
        int size = DownloadManager.getInstance().getDownloading().size();
        binding.tvDownloadingCount.setText(String.valueOf(size));
        binding.tvDownloadingCount.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
    }

    private void deleteCourse(int adapterPosition) {
        // Restores every finished record as a task so matching ones can be removed with their
        // files; records with no course are skipped, and refreshData then rebuilds the whole list
        // rather than dropping one row.
        List<DownloadTask> tasks = OkDownload.restore(DownloadManager.getInstance().getFinished());
        RecordCourse course = courseList.get(adapterPosition);
        int courseId = course.getId();
        //删除下载目录中对应课程的全部已结束视频
        for (DownloadTask task : tasks) {
            RecordCourse extra1 = (RecordCourse) task.progress.extra1;
            if (extra1 == null) continue;
            if (extra1.getId() == courseId) {
                task.remove(true);
            }
        }
        refreshData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_downloading:
                viewDownloading();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when a player consumed the press, such as leaving full
        // screen; only otherwise does the activity handle back.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every video player when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    /**
     * The callback must be a ClickPlayCallback because ChapterListPopup casts it; its onDismiss
     * refreshes so chapters deleted in the popup change the counts here.
     */
    private void viewChapter(int recordCourseId) {
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .setPopupCallback(new ClickPlayCallback() {
                    @Override
                    public void onClick(String title, String filePath) {
                        playVideo(title, filePath);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        refreshData();
                    }
                })
                .dismissOnBackPressed(true)
                .asCustom(new ChapterListPopup(this, recordCourseId))
                .show();
    }

    /**
     * Refreshing on dismiss picks up tasks that were deleted, cleared or finished while the popup
     * was open.
     */
    private void viewDownloading() {
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        refreshData();
                    }
                })
                .dismissOnBackPressed(true)
                .asCustom(new DownloadingPopup(this))
                .show();
    }

    private void playVideo(String title, String filePath) {
        // Plays only when the file still exists on disk; otherwise shows a message instead.
        if (FileUtils.isFileExists(filePath)) {
            JzvdStd.startFullscreenDirectly(this, JzvdStdSpeed.class, filePath, title);
        } else {
            showMessage("文件不存在");
        }
    }
}
