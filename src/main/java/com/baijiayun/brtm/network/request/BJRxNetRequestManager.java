/*
 * Wraps blocking OkHttp posts in RxJava Observables. Both rx_newPostCall variants defer to the
 * private post, which builds the request, runs it synchronously and turns a non-2xx status or an
 * IOException into an HttpException. Because that exception is unchecked and thrown inside
 * fromCallable, it reaches onError. The typed variant then passes the body text to the
 * JsonAdapter, on the same thread.
 */
package com.baijiayun.brtm.network.request;

import com.baijiahulian.common.networkv2.BJNetworkClient;
import com.baijiahulian.common.networkv2.BJRequestBody;
import com.baijiahulian.common.networkv2.BJResponse;
import com.baijiahulian.common.networkv2.HttpException;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs HTTP posts as Observables: the call is made when subscribed, on the subscribing thread.
 */
public class BJRxNetRequestManager {

    private final BJNetworkClient networkClient;
    private final JsonAdapter jsonAdapter;

    public BJRxNetRequestManager(BJNetworkClient networkClient, JsonAdapter jsonAdapter) {
        this.networkClient = networkClient;
        this.jsonAdapter = jsonAdapter;
    }

    /**
     * Emits the answer; a status outside 2xx or a failed connection ends in HttpException.
     */
    public Observable<BJResponse> rx_newPostCall(String url, BJRequestBody body, Map<String, String> headers) {
        return Observable.fromCallable(() -> post(url, body, headers));
    }

    /**
     * Emits the answer's body read into cls; BJResponse.class gives the answer itself.
     */
    @SuppressWarnings("unchecked")
    public <T> Observable<T> rx_newPostCall(String url, BJRequestBody body, Map<String, String> headers, Class<T> cls) {
        return Observable.fromCallable(() -> {
            BJResponse response = post(url, body, headers);
            // This is an identity check on the class: asking for BJResponse skips the adapter, and
            // the unchecked cast holds because T is then BJResponse.
            if (cls == BJResponse.class) {
                return (T) response;
            }
            // Anything the adapter throws also reaches onError, since it runs inside the callable.
            return jsonAdapter.jsonStringToModel(cls, response.getResponseString());
        });
    }

    private BJResponse post(String url, BJRequestBody body, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url).post(body.getRequestBody());
        if (headers != null) {
            // a header whose value is unknown (such as an unset http.agent) is left out
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        // try-with-resources closes the response on every path, including the throw below.
        try (Response response = networkClient.getOkHttpClient().newCall(builder.build()).execute()) {
            ResponseBody responseBody = response.body();
            // The body is read before the status check; for a failed status only the code and
            // message go into the exception, and the text is dropped.
            String text = responseBody == null ? "" : responseBody.string();
            if (!response.isSuccessful()) {
                throw new HttpException(response.code(), response.message());
            }
            return new BJResponse(response.code(), text);
        } catch (java.io.IOException e) {
            // Connection and read failures get code -1, which no HTTP status uses, so callers can
            // tell them apart from server errors.
            throw new HttpException(-1, e.getMessage());
        }
    }
}
