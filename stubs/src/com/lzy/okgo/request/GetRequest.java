// Stand-in for OkGo (com.lzy.okgo), which Maven does not serve: the members this app calls.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

/**
 * A GET of the URL, its parameters in the query.
 */
public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    public okhttp3.Request.Builder builder(AbsCallback<T> callback) {
        okhttp3.HttpUrl.Builder query = okhttp3.HttpUrl.get(url).newBuilder();
        params.forEach((key, value) -> query.addQueryParameter(key, String.valueOf(value)));
        return new okhttp3.Request.Builder().url(query.build()).headers(okhttp3.Headers.of(headers)).get();
    }
}
