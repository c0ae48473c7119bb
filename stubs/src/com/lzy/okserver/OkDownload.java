// Stand-in for OkServer (com.lzy.okserver), which Maven does not serve: the members this app calls.
package com.lzy.okserver;

import android.os.Environment;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.task.XExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The download tasks of this process, by tag, and the threads they run on (three at a time).
 * A task's record lives on in DownloadManager's store; restore makes a task of a record again.
 */
public final class OkDownload {

    private static final OkDownload INSTANCE = new OkDownload();

    private final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();
    private final XExecutor threadPool = new XExecutor(3);

    private OkDownload() {
    }

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** The task of this tag, or a new one that downloads what the request fetches (not started). */
    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        DownloadTask task = INSTANCE.tasks.get(tag);
        if (task != null) return task;
        Progress progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.request = request;
        File downloads = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Falls back to the app's own download folders, where OkServer's default is a download
        // folder on the shared external storage.
        progress.folder = (downloads != null ? downloads : new File(Utils.getApp().getFilesDir(), "download")).getAbsolutePath();
        return restore(progress);
    }

    /** The task of the record's tag: the one of this process, or a new one made from the record. */
    public static DownloadTask restore(Progress progress) {
        return INSTANCE.tasks.computeIfAbsent(progress.tag, tag -> new DownloadTask(progress));
    }

    public static List<DownloadTask> restore(List<Progress> progresses) {
        List<DownloadTask> restored = new ArrayList<>();
        for (Progress progress : progresses) restored.add(restore(progress));
        return restored;
    }

    public DownloadTask getTask(String tag) {
        return tasks.get(tag);
    }

    public boolean hasTask(String tag) {
        return tasks.containsKey(tag);
    }

    public Map<String, DownloadTask> getTaskMap() {
        return tasks;
    }

    public XExecutor getThreadPool() {
        return threadPool;
    }

    /** Starts every task that has not finished. */
    public void startAll() {
        for (DownloadTask task : tasks.values()) {
            if (task.progress.status != Progress.FINISH) task.start();
        }
    }

    public void pauseAll() {
        for (DownloadTask task : tasks.values()) task.pause();
    }

    public void addOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) {
        threadPool.addOnAllTaskEndListener(listener);
    }

    public void removeOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) {
        threadPool.removeOnAllTaskEndListener(listener);
    }
}
