// Stand-in for OkServer (com.lzy.okserver), which Maven does not serve: the members this app calls.
package com.lzy.okserver.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * One download into folder/fileName over OkHttp. A paused or failed one goes on from the bytes it
 * has (an HTTP Range request; a server that answers 200 instead sends it all again). Its record is
 * saved to DownloadManager's store on each change of status and each report (every 300 ms while
 * running); its listeners hear of it on the main thread.
 */
public class DownloadTask {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public Progress progress;
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private final Object running = new Object();
    /** Numbers the runs; a pause or remove ends the run that has the number before it. */
    private volatile int run;
    private volatile boolean deleteFile;

    public DownloadTask(Progress progress) {
        this.progress = progress;
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    public DownloadTask extra2(Serializable extra2) {
        progress.extra2 = extra2;
        return this;
    }

    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    /** Replaces the listener of the same tag. */
    public DownloadTask register(DownloadListener listener) {
        listeners.put(listener.tag, listener);
        return this;
    }

    public void unRegister(String tag) {
        listeners.remove(tag);
    }

    /** Queues the download, unless it is queued, running or finished. */
    public synchronized void start() {
        int status = progress.status;
        if (status == Progress.WAITING || status == Progress.LOADING || status == Progress.FINISH) return;
        int id = ++run;
        progress.status = Progress.WAITING;
        progress.speed = 0;
        save();
        // Listeners hear onProgress as the task is queued and onStart only when its run begins,
        // where OkServer's start reports onStart as it queues.
        report(listener -> listener.onProgress(progress));
        OkDownload.getInstance().getThreadPool().execute(() -> download(id));
    }

    public synchronized void pause() {
        if (progress.status != Progress.WAITING && progress.status != Progress.LOADING) return;
        run++;
        progress.status = Progress.PAUSE;
        progress.speed = 0;
        save();
        report(listener -> listener.onProgress(progress));
    }

    /** Stops the download and forgets it: its task, its record and, if asked, its file. */
    public synchronized void remove(boolean isDeleteFile) {
        run++;
        deleteFile = isDeleteFile;
        progress.status = Progress.NONE;
        OkDownload.getInstance().getTaskMap().remove(progress.tag);
        DownloadManager.getInstance().delete(progress.tag);
        if (isDeleteFile && progress.filePath != null) new File(progress.filePath).delete();
        MAIN.post(() -> {
            for (DownloadListener listener : new ArrayList<>(listeners.values())) listener.onRemove(progress);
            listeners.clear();
        });
    }

    private void download(int id) {
        synchronized (running) {
            if (!update(id, () -> progress.status = Progress.LOADING, listener -> listener.onStart(progress))) return;
            // Without a fileName this takes the last path segment of the URL, where OkServer first
            // looks at the response's Content-Disposition header.
            String name = progress.fileName != null ? progress.fileName : Uri.parse(progress.url).getLastPathSegment();
            File file = new File(progress.folder, name);
            progress.filePath = file.getAbsolutePath();
            long offset = progress.currentSize > 0 && file.exists() ? file.length() : 0;
            okhttp3.Request.Builder request = progress.request.builder(null);
            if (offset > 0) request.header("Range", "bytes=" + offset + "-");
            try (okhttp3.Response response = OkGo.getInstance().getOkHttpClient().newCall(request.build()).execute()) {
                // Any status outside 2xx fails the download here, where OkServer fails only on 404
                // and 5xx.
                if (!response.isSuccessful()) throw new IOException(String.valueOf(response.code()));
                boolean append = offset > 0 && response.code() == 206;
                long length = response.body().contentLength();
                progress.currentSize = append ? offset : 0;
                progress.totalSize = length < 0 ? -1 : progress.currentSize + length;
                file.getParentFile().mkdirs();
                long[] last = {System.nanoTime() / 1_000_000, progress.currentSize};
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        if (id != run) return;
                        out.write(buffer, 0, n);
                        progress.currentSize += n;
                        long now = System.nanoTime() / 1_000_000;
                        if (now - last[0] >= Progress.REFRESH_TIME && !update(id, () -> {
                            // This speed covers only the last span, where OkServer averages it
                            // over recent reports.
                            progress.speed = (progress.currentSize - last[1]) * 1000 / (now - last[0]);
                            progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                            last[0] = now;
                            last[1] = progress.currentSize;
                        }, listener -> listener.onProgress(progress))) return;
                    }
                }
                update(id, () -> {
                    progress.fraction = 1;
                    progress.speed = 0;
                    progress.status = Progress.FINISH;
                }, listener -> {
                    listener.onProgress(progress);
                    listener.onFinish(file, progress);
                });
            } catch (IOException e) {
                update(id, () -> {
                    progress.status = Progress.ERROR;
                    progress.exception = e;
                    progress.speed = 0;
                }, listener -> {
                    listener.onProgress(progress);
                    listener.onError(progress);
                });
            } finally {
                if (id != run && deleteFile) file.delete();
            }
        }
    }

    /** Makes the change, saves and reports it, if the run has not been ended by a pause or remove. */
    private synchronized boolean update(int id, Runnable change, Consumer<DownloadListener> event) {
        if (id != run) return false;
        change.run();
        save();
        report(event);
        return true;
    }

    private void report(Consumer<DownloadListener> event) {
        MAIN.post(() -> {
            for (DownloadListener listener : new ArrayList<>(listeners.values())) event.accept(listener);
        });
    }
}
