/*
 * Full-screen popup listing the finished downloads of one recorded course, chosen by the id passed
 * to the constructor. onShow reads finished records from the download database, keeps those whose
 * chapter extra has that course id, and restores them as tasks in taskList, which the adapter and
 * swipe menu both read. Swiping a row offers delete, which removes the task and its file. Tapping
 * a finished row closes the popup, then hands the chapter name and file path to the popup's
 * callback.
 */
package com.cydeto.student.course.ui.download;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.model.study.RecordCourseChapter;

import java.util.ArrayList;
import java.util.List;

public class ChapterListPopup extends FullScreenPopupView {
    private RelativeLayout rl_toolBar;
    private SwipeRecyclerView rv_chapters;
    private ImageView iv_back;
    private LinearLayout ll_no_data;
    private ChapterListAdapter adapter;
    /**
     * Shared by the adapter, the swipe menu and the click handlers; positions reported by the list
     * index straight into it.
     */
    private final List<DownloadTask> taskList = new ArrayList<>();
    private final int recordCourseId;
    /**
     * Builds one red delete button for each row's right menu; when taskList is empty it adds
     * nothing, so rows get no swipe menu.
     */
    private final SwipeMenuCreator menuCreator = (leftMenu, rightMenu, viewType) -> {
        if (taskList.isEmpty()) return;
        SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
        deleteItem.setBackground(R.color.cff0016);
        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        deleteItem.setWidth(SizeUtils.dp2px(68));
        deleteItem.setText(R.string.delete);
        deleteItem.setTextSize(15);
        deleteItem.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        rightMenu.addMenuItem(deleteItem);
    };

    public ChapterListPopup(@NonNull Context context, int recordCourseId) {
        super(context);
        this.recordCourseId = recordCourseId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rl_toolBar = findViewById(R.id.rl_toolBar);
        rv_chapters = findViewById(R.id.rv_chapters);
        iv_back = findViewById(R.id.iv_back);
        ll_no_data = findViewById(R.id.ll_no_data);

        // The cast requires the popup to be shown with a ClickPlayCallback as its callback; any
        // other callback type makes this line throw ClassCastException.
        ClickPlayCallback xPopupCallback = (ClickPlayCallback) popupInfo.xPopupCallback;
        iv_back.setOnClickListener(v -> dismiss());
        BarUtils.addMarginTopEqualStatusBarHeight(rl_toolBar);

        adapter = new ChapterListAdapter(taskList);
        rv_chapters.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_chapters.setSwipeMenuCreator(menuCreator);
        rv_chapters.setSwipeItemMenuEnabled(true);
        rv_chapters.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            menuBridge.closeMenu();
            deleteChapter(adapterPosition);
        });
        // The lookup and callback run inside dismissWith, after the popup has closed; a row whose
        // status is not FINISH just closes the popup without playing.
        rv_chapters.setOnItemClickListener((itemView, position) -> dismissWith(() -> {
            DownloadTask task = taskList.get(position);
            if (task == null) return;
            if (task.progress.status == Progress.FINISH) {
                xPopupCallback.onClick(((RecordCourseChapter) task.progress.extra2).name, task.progress.filePath);
            }
        }));
        rv_chapters.setAdapter(adapter);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Each finished record's extra2 is cast to RecordCourseChapter, so every record must carry
        // one; records of other courses are skipped by id.
        List<Progress> finished = DownloadManager.getInstance().getFinished();
        for (Progress progress : finished) {
            RecordCourseChapter extra2 = (RecordCourseChapter) progress.extra2;
            if (extra2.recordedCourseId != recordCourseId) continue;
            taskList.add(OkDownload.restore(progress));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads the task before removing it from the list so the index still points at the right row;
     * remove(true) drops the task together with its downloaded file, and the empty view replaces
     * the list once the last row is gone.
     */
    private void deleteChapter(int adapterPosition) {
        DownloadTask task = taskList.get(adapterPosition);
        task.remove(true);
        taskList.remove(adapterPosition);
        adapter.notifyDataSetChanged();
        ll_no_data.setVisibility(taskList.isEmpty() ? View.VISIBLE : View.GONE);
        rv_chapters.setVisibility(taskList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_download_chapter_list;
    }
}
