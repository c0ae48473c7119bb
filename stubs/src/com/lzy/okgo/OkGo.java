// Stand-in for OkGo (com.lzy.okgo), which Maven does not serve: the members this app calls.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

/**
 * Builds requests that go out through one OkHttp client.
 */
public final class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    /**
     * A plain OkHttp client with OkHttp's 10 s timeouts, where OkGo's own client uses 60 s ones.
     */
    private final OkHttpClient client = new OkHttpClient();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
