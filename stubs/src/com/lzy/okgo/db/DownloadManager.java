// Stand-in for OkGo (com.lzy.okgo), which Maven does not serve: the members this app calls.
package com.lzy.okgo.db;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The downloads' records, by tag, in a small store in the app's files (okgo/download), so they
 * outlive the process as a database would. Each read gives fresh copies.
 */
public final class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the whole store on each call, where OkGo queries its SQLite table by status.
     */
    public List<Progress> getFinished() {
        List<Progress> finished = new ArrayList<>();
        for (Progress progress : read().values()) {
            if (progress.status == Progress.FINISH) finished.add(progress);
        }
        return finished;
    }

    public List<Progress> getDownloading() {
        List<Progress> downloading = new ArrayList<>();
        for (Progress progress : read().values()) {
            if (progress.status != Progress.FINISH) downloading.add(progress);
        }
        return downloading;
    }

    /** Inserts the record, or replaces the one with its tag. */
    public synchronized void replace(Progress progress) {
        // Rewrites the whole store to change one record, where OkGo replaces one row of its table.
        Map<String, Progress> all = read();
        all.put(progress.tag, progress);
        write(all);
    }

    public synchronized void delete(String tag) {
        Map<String, Progress> all = read();
        if (all.remove(tag) != null) write(all);
    }

    private static File store() {
        return new File(Utils.getApp().getFilesDir(), "okgo/download");
    }

    @SuppressWarnings("unchecked")
    private synchronized Map<String, Progress> read() {
        File store = store();
        if (!store.exists()) return new LinkedHashMap<>();
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(store))) {
            return (Map<String, Progress>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("unreadable download store " + store, e);
        }
    }

    private void write(Map<String, Progress> all) {
        File store = store();
        store.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(store))) {
            out.writeObject(all);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write the download store " + store, e);
        }
    }
}
