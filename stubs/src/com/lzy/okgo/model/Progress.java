// Stand-in for OkGo (com.lzy.okgo), which Maven does not serve: the members this app calls.
package com.lzy.okgo.model;

import com.lzy.okgo.request.base.Request;

import java.io.Serializable;

/**
 * The state of a transfer: an upload's, or a download's (then keyed by tag, with its request,
 * where its file goes and the two extras its owner keeps with it).
 */
public class Progress implements Serializable {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    /** The least time between two reports of a running transfer, in ms. */
    public static final long REFRESH_TIME = 300;

    public String tag;
    public String url;
    public String folder;
    public String fileName;
    public String filePath;
    /** Between 0 and 1. */
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    /** Bytes per second over the last report's span. */
    public long speed;
    public int status = NONE;
    public Request<?, ? extends Request> request;
    public Throwable exception;
    public Serializable extra1;
    public Serializable extra2;
}
