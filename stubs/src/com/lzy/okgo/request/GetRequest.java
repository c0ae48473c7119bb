// Stand-in for OkGo (com.lzy.okgo), which Maven does not serve: the members this app calls.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

/**
 * A GET of the URL.
 */
public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    public okhttp3.Request.Builder builder(AbsCallback<T> callback) {
        return new okhttp3.Request.Builder().url(url).get();
    }
}
