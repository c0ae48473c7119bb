/*
 * getInstance compares the stored host with the current setting under a lock and replaces the
 * instance on a mismatch. The constructor builds one OkHttp client with 60-second connect, write
 * and read timeouts and a header interceptor. It then builds a Retrofit with Gson conversion and
 * RxJava2 call adapters. schedulersTransformer is meant to be composed onto the observables the
 * service returns.
 */
package com.cydeto.student.course.http;

import com.cydeto.student.course.http.service.APIHost;
import com.cydeto.student.course.manager.UserManager;

import java.util.concurrent.TimeUnit;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit service of the older screens, on the API host the rest of the app uses: the system
 * property cydeto.api.host when set, otherwise APIHost.API_HOST. The service is built again when
 * that setting changes. A call without a Login-Token header of its own carries the logged-in user's.
 */
public final class HttpRetrofit {

    /**
     * Read and replaced only inside the synchronized getInstance.
     */
    private static HttpRetrofit instance;

    public final HttpService httpService;
    /**
     * The host this instance was built for, compared on every getInstance call.
     */
    private final String host;

    private HttpRetrofit(String host) {
        this.host = host;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // calls that pass no Login-Token of their own (course details) are sent as the
                    // logged-in user's, as the current app sends every call
                    Request request = chain.request();
                    UserManager user = UserManager.getInstance();
                    // A header set by the call itself wins, and when nobody is logged in the
                    // request goes out unchanged.
                    if (request.header("Login-Token") == null && user.isLogin()) {
                        request = request.newBuilder().header("Login-Token", user.getLoginToken()).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        httpService = new Retrofit.Builder()
                .baseUrl(host + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpService.class);
    }

    public static synchronized HttpRetrofit getInstance() {
        String host = System.getProperty("cydeto.api.host", APIHost.API_HOST);
        // Callers that kept an earlier instance still hold its service and old host; only later
        // getInstance calls see the rebuilt one.
        if (instance == null || !instance.host.equals(host)) {
            instance = new HttpRetrofit(host);
        }
        return instance;
    }

    /**
     * Sends on the io threads and delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
