/*
 * Full-screen popup for unfinished downloads: it lists them, deletes one by swipe, clears all
 * after confirmation, and toggles between pausing and starting every task. refresh rebuilds
 * taskList from the download database when the popup shows, after a delete or clear, and when the
 * download executor reports that all tasks ended. isLoading drives the pause/start button and is
 * set either from task states in refresh or directly by the two bulk actions. The popup registers
 * as an all-tasks-end listener in onCreate and unregisters, with the adapter, in dismiss.
 */
package com.cydeto.student.course.ui.download;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.task.XExecutor;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.ui.other.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class DownloadingPopup extends FullScreenPopupView implements XExecutor.OnAllTaskEndListener {
    private RelativeLayout rl_toolBar;
    private ImageView iv_back;
    private SwipeRecyclerView rv_downloading;
    private LinearLayout ll_no_data;
    private TextView tv_clear_all;
    private TextView tv_pause_all;
    private DownloadingAdapter adapter;
    /**
     * Shared by the adapter, swipe menu and delete handler; refresh replaces its contents
     * wholesale.
     */
    private final List<DownloadTask> taskList = new ArrayList<>();
    private LinearLayout rl_bottom;
    private final SwipeMenuCreator menuCreator = (leftMenu, rightMenu, viewType) -> {
        if (taskList.isEmpty()) return;
        SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
        deleteItem.setBackground(R.color.cff0016);
        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        deleteItem.setWidth(SizeUtils.dp2px(68f));
        deleteItem.setText(R.string.delete);
        deleteItem.setTextSize(15);
        deleteItem.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        rightMenu.addMenuItem(deleteItem);
    };
    /**
     * True when the bulk button should pause everything, false when it should start everything.
     */
    private boolean isLoading = false;

    public DownloadingPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rl_toolBar = findViewById(R.id.rl_toolBar);
        iv_back = findViewById(R.id.iv_back);
        rv_downloading = findViewById(R.id.rv_downloading);
        ll_no_data = findViewById(R.id.ll_no_data);
        tv_pause_all = findViewById(R.id.tv_pause_all);
        tv_clear_all = findViewById(R.id.tv_clear_all);
        rl_bottom = findViewById(R.id.rl_bottom);
        BarUtils.addMarginTopEqualStatusBarHeight(rl_toolBar);
        iv_back.setOnClickListener(v -> dismiss());
        tv_clear_all.setOnClickListener(v -> askClearAll());
        // A tap pauses if a task was loading at the last refresh or bulk start, and starts
        // everything otherwise.
        tv_pause_all.setOnClickListener(v -> {
            if (isLoading) {
                pauseAll();
            } else {
                startAll();
            }
        });
        adapter = new DownloadingAdapter(getContext(), taskList);
        rv_downloading.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_downloading.setSwipeMenuCreator(menuCreator);
        rv_downloading.setSwipeItemMenuEnabled(true);
        rv_downloading.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            menuBridge.closeMenu();
            deleteTask(adapterPosition);
        });
        rv_downloading.setAdapter(adapter);
        // Registered on the OkDownload singleton; dismiss removes it so the singleton stops
        // calling onAllTaskEnd on a closed popup.
        OkDownload.getInstance().addOnAllTaskEndListener(this);
    }

    /**
     * remove(true) drops the task and its partial file before the list and button state are
     * rebuilt from the database.
     */
    private void deleteTask(int adapterPosition) {
        DownloadTask task = taskList.get(adapterPosition);
        task.remove(true);
        taskList.remove(adapterPosition);
        refresh();
    }

    @Override
    protected void onShow() {
        super.onShow();
        refresh();
    }

    private void refresh() {
        taskList.clear();
        List<Progress> downloadingList = DownloadManager.getInstance().getDownloading();
        List<DownloadTask> tasks = OkDownload.restore(downloadingList);
        taskList.addAll(tasks);
        adapter.notifyDataSetChanged();
        // isLoading is recomputed on every refresh from the current task states.
        isLoading = false;
        // Example: statuses PAUSE, LOADING and WAITING make isLoading true and the label
        // pause-all; if none is LOADING it stays false.
        for (DownloadTask task : taskList) {
            if (task.progress.status == Progress.LOADING) {
                isLoading = true;
                break;
            }
        }
        if (isLoading) {
            tv_pause_all.setText("全部暂停");
        } else {
            tv_pause_all.setText("全部开始");
        }
        // With no tasks the list and the bottom bar holding the bulk buttons hide and the empty
        // view shows.
        rv_downloading.setVisibility(CollectionUtils.isEmpty(taskList) ? View.GONE : View.VISIBLE);
        ll_no_data.setVisibility(CollectionUtils.isEmpty(taskList) ? View.VISIBLE : View.GONE);
        rl_bottom.setVisibility(CollectionUtils.isEmpty(taskList) ? View.GONE : View.VISIBLE);
    }

    /**
     * Clearing happens only through the dialog's right button; the left button and back press just
     * close it, and touching outside does nothing.
     */
    private void askClearAll() {
        CommonDialog commonDialog = new CommonDialog(getContext(), "提示",
                "确定清除所有下载任务吗？", "取消", "确定");
        commonDialog.setLeftOnClickListener(v -> {
            commonDialog.dismiss();
        });
        commonDialog.setRightOnClickListener(v -> {
            clearAll();
            commonDialog.dismiss();
        });
        new XPopup.Builder(getContext())
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasShadowBg(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(commonDialog)
                .show();
    }

    /**
     * Removes every listed task with its file, then calls onShow to rebuild the list and button
     * state from the database.
     */
    private void clearAll() {
        for (DownloadTask task : taskList) {
            task.remove(true);
        }
        onShow();
    }

    /**
     * The flag and label flip here at once rather than from task states, and the next refresh
     * recomputes them; startAll mirrors this.
     */
    private void pauseAll() {
        OkDownload.getInstance().pauseAll();
        Toast.makeText(getContext(), "已暂停所有任务", Toast.LENGTH_SHORT).show();
        isLoading = false;
        tv_pause_all.setText("全部开始");
    }

    private void startAll() {
        OkDownload.getInstance().startAll();
        Toast.makeText(getContext(), "已开始所有任务", Toast.LENGTH_SHORT).show();
        isLoading = true;
        tv_pause_all.setText("全部暂停");
    }

    @Override
    public void dismiss() {
        // Unregisters the adapter and the all-tasks-end listener, both set up in onCreate, before
        // the base dismissal.
        adapter.unRegister();
        OkDownload.getInstance().removeOnAllTaskEndListener(this);
        super.dismiss();
    }

    @Override
    public void onAllTaskEnd() {
        onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_downloading;
    }
}
