// Stand-in for OkGo (com.lzy.okgo), which Maven does not serve: the members this app calls.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * A request: its URL, parameters (texts, and files for a form) and headers. execute sends it through
 * OkHttp and answers the callback on the main thread: onStart at once, then onSuccess for a 2xx answer
 * (converted by the callback) or onError, then onFinish. It is serializable, so a download's
 * record keeps it.
 */
public abstract class Request<T, R extends Request> implements Serializable {

    protected static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected String url;
    protected final Map<String, Object> params = new LinkedHashMap<>();
    protected final Map<String, String> headers = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** The OkHttp request this one makes; the callback, when not null, hears how much of a body has gone. */
    public abstract okhttp3.Request.Builder builder(AbsCallback<T> callback);

    public void execute(AbsCallback<T> callback) {
        callback.onStart(this);
        OkGo.getInstance().getOkHttpClient().newCall(builder(callback).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(callback, Response.error(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (response) {
                    // Any status outside 2xx is an error here, where OkGo fails only on 404 and
                    // 5xx and hands other codes to convertResponse.
                    if (!response.isSuccessful()) {
                        throw new IOException(String.valueOf(response.code()));
                    }
                    finish(callback, Response.success(callback.convertResponse(response)));
                } catch (Throwable e) {
                    finish(callback, Response.error(e));
                }
            }
        });
    }

    private static <T> void finish(AbsCallback<T> callback, Response<T> response) {
        MAIN.post(() -> {
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
