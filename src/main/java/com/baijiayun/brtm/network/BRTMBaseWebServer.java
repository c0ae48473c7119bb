/*
 * HTTP base for room web requests. The constructor builds one network client and an Rx request
 * manager around it. rxDoPostRequest sends form posts through that manager and rejects responses
 * whose error number is not a success value before handing results to the main thread. The
 * document and enter-room requests here return empty observables, which complete without emitting.
 * The endpoint can be replaced later through updateHost.
 */
package com.baijiayun.brtm.network;

import android.content.Context;

import com.baijiahulian.common.networkv2.BJNetworkClient;
import com.baijiahulian.common.networkv2.BJRequestBody;
import com.baijiahulian.common.networkv2.BJResponse;
import com.baijiayun.brtm.BRTMLogger;
import com.baijiayun.brtm.context.BRTMError;
import com.baijiayun.brtm.models.BRTMConfig;
import com.baijiayun.brtm.models.response.BRTMRemarkInfoModel;
import com.baijiayun.brtm.models.response.BRTMShortResult;
import com.baijiayun.brtm.network.interfaces.IBRTMWebServer;
import com.baijiayun.brtm.network.request.BJRxNetRequestManager;
import com.baijiayun.brtm.util.BRTMJsonUtils;
import com.baijiayun.brtm.util.BRTMUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class BRTMBaseWebServer implements IBRTMWebServer {

    /**
     * Base endpoint; in this class only the constructor and updateHost write it.
     */
    public String rtmEndPoint;
    public Context context;

    /**
     * Rx 网络请求管理者
     */
    public BJRxNetRequestManager mRxNetRequestManager;

    public BRTMBaseWebServer(Context context, String rtmEndPoint) {
        this.context = context;
        this.rtmEndPoint = rtmEndPoint;

        // The manager is built once per instance, so client settings such as the logging flag are
        // fixed when the server object is created.
        mRxNetRequestManager = new BJRxNetRequestManager(getBJNetworkClient(),
                new BRTMJsonUtils.LPShortResultTypeAdapter());
    }

    private BJNetworkClient getBJNetworkClient() {
        // Sets thirty-second connect, read and write timeouts, disables HTTP/2, leaves certificate
        // checking on, and caps logged bodies at 10 * 1000 = 10000 in the library's own units.
        return new BJNetworkClient.Builder()
                .setCacheDir(context.getCacheDir())
                .setEnableHttp2x(false)
                .setEnableLog(BRTMLogger.enableLog)
                .setBodyLogMaxSize(10 * 1000)
                .setConnectTimeoutAtSeconds(30)
                .setReadTimeoutAtSeconds(30)
                .setWriteTimeoutAtSeconds(30)
                .setUnCheckCertificate(false)
                .build();
    }

    @Override
    public Observable<BJResponse> requestUploadDocumentWithProgress(String roomId, String exchangeKey, String wssType,
                                                                    String token, boolean appPermit, boolean expired) {
        // Completes at once with no items, so subscribers receive only onComplete.
        return Observable.empty();
    }

    @Override
    public Observable<BRTMShortResult> requestDocumentImages(String roomId, String exchangeKey, String token) {
        return Observable.empty();
    }

    @Override
    public Observable<BRTMRemarkInfoModel> requestDocumentRemark(String roomId, String exchangeKey, String token) {
        return Observable.empty();
    }

    @Override
    public Observable<BRTMShortResult> requestTransferProgress(String roomId, String exchangeKey, String token) {
        return Observable.empty();
    }


    @Override
    public void updateHost(String rtmEndPoint) {
        this.rtmEndPoint = rtmEndPoint;
    }

    /**
     * 构造请求头，带上 User-Agent
     */
    public Map<String, String> getHeader() {
        HashMap<String, String> header = new HashMap<>();
        // Uses the platform's http.agent property; if that property is unset, the header value is
        // null.
        header.put("User-Agent", System.getProperty("http.agent"));
        return header;
    }

    /**
     * 解析返回值
     *
     * @return 解析返回值出错时或有错误时返回异常，否则返回 null
     */
    public RuntimeException analyticsResponse(BRTMShortResult baseResult) {
        if (baseResult == null) {
            return new NullPointerException("response is null.");
        }
        // Both 0 and 200 count as success; for example, errNo 404 becomes a BRTMError carrying 404
        // and the server message.
        if ((baseResult.errNo != 0) && (baseResult.errNo != 200)) {
            return new BRTMError(baseResult.errNo, baseResult.message);
        }
        return null;
    }

    /**
     * Rxjava2.0 post
     *
     * 此为异步调用
     */
    public Observable<BRTMShortResult> rxDoPostRequest(String url,
                                                       BJRequestBody requestBody) {
        return mRxNetRequestManager
                .rx_newPostCall(BRTMUtils.getTransFormUrl(url),
                        requestBody,
                        getHeader(),
                        BRTMShortResult.class)
                .filter(baseResult -> {
                    RuntimeException exception = analyticsResponse(baseResult);
                    if (exception != null) throw exception;
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<BJResponse> rxDoPostRequestFull(String url,
                                                       BJRequestBody requestBody) {
        // Unlike rxDoPostRequest, the URL is passed as given, the raw response is returned without
        // error checking, and no schedulers are applied.
        return mRxNetRequestManager.rx_newPostCall(url,
                requestBody,
                getHeader(),
                BJResponse.class);
    }

    @Override
    public Observable<BRTMShortResult> getObservableOfEnterRoom(BRTMConfig config) {
        return Observable.empty();
    }

}
