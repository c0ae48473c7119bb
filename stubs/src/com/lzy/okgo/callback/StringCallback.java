// Stand-in for OkGo (com.lzy.okgo), which Maven does not serve: the members this app calls.
package com.lzy.okgo.callback;

/**
 * The body as text.
 */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body().string();
    }
}
