/*
 * Keeps one WebSocket connection per server type alive, dispatches incoming JSON messages to typed
 * listeners and fails over across backup addresses. connect() asks getCurrentIpAddress() for a
 * target, which picks the main address while backupIndex is -1 and otherwise the backup entry at
 * that index. onFailure advances reconnectCount and backupIndex, and onStateChanged resets both
 * when a connection succeeds. onMessage reads the message_type field, looks up the
 * ResponseListener registered under it, builds a model of the registered class and hands it to the
 * listener. Subclasses supply the heartbeat payload and the action taken once every address has
 * failed.
 */
package com.baijiayun.brtm.network;

import android.text.TextUtils;
import android.util.Log;

import com.baijiahulian.common.networkv2.BJNetworkClient;
import com.baijiahulian.common.networkv2_ws.BJWebSocketClient;
import com.baijiahulian.common.networkv2_ws.common.BJMessageBody;
import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientListener;
import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientState;
import com.baijiahulian.common.networkv2_ws.common.IBJNetworkClient;
import com.baijiayun.brtm.BRTMLogger;
import com.baijiayun.brtm.context.BRTMError;
import com.baijiayun.brtm.context.IBRTMWSStatusListener;
import com.baijiayun.brtm.models.BRTMDataModel;
import com.baijiayun.brtm.models.BRTMIpAddress;
import com.baijiayun.brtm.models.BRTMJsonModel;
import com.baijiayun.brtm.network.interfaces.IBRTMServer;
import com.baijiayun.brtm.util.BRTMJsonUtils;
import com.baijiayun.brtm.util.BRTMRxUtils;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.ByteString;

/**
 * Base WebSocket server
 */
public abstract class BRTMWSServer implements BJNetworkClientListener, IBRTMServer {

    private static final String TAG = "BRTMWSServer";
    /**
     * Message type of user count change
     */
    public static final String MESSAGE_TYPE_USER_COUNT_CHANGE = "user_count_change";
    /**
     * LP WebSocket KEY: Message Type
     */
    public static final String LP_WS_KEY_MESSAGE_TYPE = "message_type";
    /**
     * LP WebSocket KEY: Timestamp
     */
    public static final String LP_WS_KEY_TIMESTAMP = "timestamp";

    public static final String MESSAGE_TYPE_HEART_BEAT = "heart_beat";

    // Maximum number of reconnect retries per address
    public static final int MAX_CONN_RETRY_COUNT = 10;

    // Delay for next retry
    public static final int RETRY_DELAY_IN_SECONDS = 3;

    /**
     * Used only as a label in log lines so that logs from different subclasses can be told apart.
     */
    public String serverType = "BaseWSServer";
    // Encapsulating ws websocket client instance
    public BJWebSocketClient wsClient;
    public IBRTMWSStatusListener wsListener;
    public Disposable disposableOfHeartBeat;
    // Mapping : responseKey => ResponseListener
    public ConcurrentHashMap<String, ResponseListener> responseListeners = new ConcurrentHashMap<>();
    /**
     * Stays null after construction, so getCurrentIpAddress falls back to the wsClient address
     * until a setAddress call fills this.
     */
    public String mainAddress;
    public List<BRTMIpAddress> backupIpAddrs;
    // Index of backupIpAddrs list
    public int backupIndex = -1;
    /**
     * Only cleared here, by disconnect.
     */
    public boolean isOfflineHappened;
    /**
     * Counts failed attempts on the current address; onFailure moves to the next backup once it
     * reaches MAX_CONN_RETRY_COUNT.
     */
    public int reconnectCount = 0;

    /**
     * Set to null by disconnect and created again on demand by getObservableOfConnectionRestored.
     */
    public PublishSubject<BRTMError> publishSubjectConnectionRestored;

    public BRTMWSServer() {
        this(null);
    }

    public BRTMWSServer(String address) {
        this(address, 0);
    }

    public BRTMWSServer(String address, int port) {
        this(address, port, null);
    }

    public BRTMWSServer(String address, List<BRTMIpAddress> ipAddrs) {
        this(address, 0, ipAddrs);
    }

    public BRTMWSServer(String address, int port, List<BRTMIpAddress> ipAddrs) {

        //Generate network client
        BJNetworkClient client = new BJNetworkClient.Builder()
                .setUnCheckCertificate(false)
                .pingIntervalAtSeconds(10)
                .retryOnConnectionFailure(true)
                .build();

        //add websocket listener
        wsClient = new BJWebSocketClient(address, client);
        wsClient.setListener(this);
        if (port == 0) {
            wsClient.setAddress("wss://" + address);
        } else {
            wsClient.setAddress("wss://" + address + ":" + port);
        }
        wsClient.setLogLevel(BRTMLogger.enableLog ? BJWebSocketClient.LogLevel.Info : BJWebSocketClient.LogLevel.None);


        //Backup ipAddress
        setBackupIpAddrs(ipAddrs);

        publishSubjectConnectionRestored = PublishSubject.create();
    }

    /**
     * Set login user's name after real login
     */
    public void setClientName(String name) {
        wsClient.setClientName(name);
    }

    @Override
    public void setAddress(String address) {
        BRTMLogger.d(TAG, "[" + serverType + "] setAddress with URL: " + address);
        wsClient.setAddress(address);
        // The client still receives an empty address, but mainAddress keeps its last non-empty
        // value, so a reconnect can fall back to it.
        if (!TextUtils.isEmpty(address)) {
            mainAddress = address;
        }
    }

    public void setAddress(String host, int port) {
        BRTMLogger.d(TAG, "setAddress with IP/Port: " + host + ":" + port);
        String address;
        if (host.contains(":")) {
            address = "wss://" + host;
        } else {
            address = "wss://" + host + ":" + port;
        }

        wsClient.setAddress(address);
        mainAddress = address;
    }

    @Override
    public void setBackupIpAddrs(List<BRTMIpAddress> ipAddrs) {
        // Copies the list so later changes to the caller's list do not shift the indexes. The
        // index goes back to -1 so the next connect starts from the main address.
        if (ipAddrs != null) {
            backupIpAddrs = new ArrayList<>(ipAddrs);
        } else {
            backupIpAddrs = new ArrayList<>();
        }
        backupIndex = -1;
    }

    public void setWSListener(IBRTMWSStatusListener listener) {
        this.wsListener = listener;
    }


    @Override
    public void connect() {
        // The address is resolved again on every connect, so a reconnect triggered by onFailure
        // goes to whichever backup backupIndex now selects.
        wsClient.setAddress(getCurrentIpAddress());
        BRTMLogger.d(TAG, "connect [" + serverType + "]");
        wsClient.connect();

    }

    @Override
    public void disconnect() {
        BRTMLogger.d(TAG, "disconnect [" + serverType + "]");
        // Completes and drops the restore subject, so current subscribers get onComplete; later
        // callers of getObservableOfConnectionRestored receive a fresh subject.
        isOfflineHappened = false;
        wsClient.disconnect();
        // Only disposableOfHeartBeat is cancelled here, so the Disposable returned by
        // subscribeHeartBeat must be stored in that field to stop with the connection.
        BRTMRxUtils.dispose(disposableOfHeartBeat);
        if (publishSubjectConnectionRestored != null) {
            publishSubjectConnectionRestored.onComplete();
            publishSubjectConnectionRestored = null;
        }
    }

    @Override
    public void destroy() {
        BRTMLogger.d("destroy [" + serverType + "]");
        // Disconnects first, then clears the listeners, so no message dispatch or status callback
        // reaches a released owner.
        disconnect();
        responseListeners.clear();
        wsListener = null;
    }


    public <T> void registerResponseListenerAndModel(Class<T> clazz, OnResponseModelListener<T> listener, String responseKey) {
        ResponseListener<T> rl = new ResponseListener<>();
        rl.responseKey = responseKey;
        rl.clazz = clazz;
        rl.listener = listener;
        // One listener per key: registering a key that is already present replaces the earlier
        // listener.
        responseListeners.put(responseKey, rl);
    }

    public <T> void unregisterResponseListener(String responseKey) {
        responseListeners.remove(responseKey);
    }

    public void sendLoginRequest(String loginString) {
        if (BRTMLogger.enableLog) {
            BRTMLogger.d(TAG, "\u2191 [" + serverType + "] send message: " + loginString);
        }
        wsClient.sendMessage(loginString);
    }


    @Override
    public BJNetworkClientState getWSConnectionState() {
        return wsClient.getState();
    }

    @Override
    public Observable<BRTMError> getObservableOfConnectionRestored() {
        if (publishSubjectConnectionRestored == null) {
            publishSubjectConnectionRestored = PublishSubject.create();
        }

        return publishSubjectConnectionRestored;
    }

    public void notifyConnectionRestored() {
        // Called for its side effect of recreating the subject if disconnect has nulled it, so the
        // onNext below has a target.
        getObservableOfConnectionRestored();
        publishSubjectConnectionRestored.onNext(new BRTMError(BRTMError.CODE_ERROR_SERVER_CONNECTION_RESTORED, "The connection to " + wsClient.getAddress() + " has been restored"));
    }

    /**
     * heart beat
     */
    public abstract void sendHeartBeat();

    public Disposable subscribeHeartBeat() {
        // Ticks every 10 seconds and drops ticks that arrive while the main thread is still busy,
        // so heartbeats do not queue up. Each tick calls the subclass's sendHeartBeat on the main
        // thread.
        return Flowable.interval(10, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> sendHeartBeat());
    }


    @Override
    public void onStateChanged(IBJNetworkClient networkClient, BJNetworkClientState state) {
        if (networkClient != null) {
            BRTMLogger.d(TAG, "[" + serverType + "] onStateChanged: " + state);
        }
        // A successful connection resets both failover counters, so the next run of failures
        // begins again with 10 retries on the main address.
        if (state == BJNetworkClientState.Connected) {
            reconnectCount = 0;
            backupIndex = -1;
        }
    }

    /**
     * Receive message from websocket server
     */
    @Override
    public void onMessage(IBJNetworkClient networkClient, String text) {

        JsonObject jsonMap = BRTMJsonUtils.toJsonObject(text);
        // Invalid JSON string
        if (jsonMap == null) {
            BRTMLogger.e(TAG, "Invalid json string: " + text);
            return;
        }

        String key = jsonMap.get(LP_WS_KEY_MESSAGE_TYPE).getAsString();
        // Messages whose type has no registered listener are dropped silently.
        ResponseListener rl = responseListeners.get(key);
        if (rl == null) {
            return;
        }

        Class rCLazz = rl.clazz;
        if (rCLazz == null) {
            return;
        }

        // Heartbeat and user-count messages are frequent, so they are left out of the receive log.
        if (!MESSAGE_TYPE_HEART_BEAT.equals(key) && !MESSAGE_TYPE_USER_COUNT_CHANGE.equals(key)) {
            BRTMLogger.d("\u2193 [" + serverType + "] receive message: " + text);
        }

        BRTMDataModel returnModel;
        // BRTMJsonModel is a passthrough: the raw JsonObject is wrapped unparsed; any other
        // registered class is built from the JSON by BRTMJsonUtils.
        if (BRTMJsonModel.class.equals(rCLazz)) {
            returnModel = new BRTMJsonModel();
            ((BRTMJsonModel) returnModel).data = jsonMap;
        } else {
            returnModel = (BRTMDataModel) BRTMJsonUtils.parseJsonObject(jsonMap, rCLazz);
        }

        if (rl.listener != null) {
            rl.listener.onResponseModel(returnModel);
        }
    }

    public abstract void onConnectionFailed();

    @Override
    public void onSentMessageFailure(IBJNetworkClient networkClient, final BJMessageBody body) {
        BRTMLogger.e("!!! [" + serverType + "] Failed to send message: " + body.getContent());
    }

    @Override
    public void onFailure(IBJNetworkClient networkClient, Throwable throwable) {
        BRTMLogger.e(TAG, "[" + serverType + "] onFailure: " + throwable.getMessage());
        // With MAX_CONN_RETRY_COUNT 10 and two backups, failures 1 to 10 retry the current address
        // after 3 seconds each. The 11th failure sets backupIndex to 0 and connects at once to
        // backup 0, where the count restarts. After backup 1 is exhausted, backupIndex reaches 2,
        // equal to the size, so both counters reset and onConnectionFailed runs.
        if (reconnectCount < MAX_CONN_RETRY_COUNT) {
            reconnectCount++;
            reconnectDelay(RETRY_DELAY_IN_SECONDS);
        } else {
            backupIndex++;
            if (backupIndex < backupIpAddrs.size()) {
                reconnectCount = 0;
                reconnectDelay(0);
                return;
            } else {
                BRTMLogger.e(TAG, "!!! [" + serverType + "] All backup connections have failed, please check network and retry later.");
                reconnectCount = 0;
                backupIndex = -1;
                // The reset to -1 just before this means a later connect() targets the main
                // address again.
                onConnectionFailed();
            }
        }
    }

    @Override
    public void onClose(IBJNetworkClient networkClient) {
        if (networkClient != null) {
            Log.i(TAG, "[" + serverType + "] onClose");
        }
    }

    @Override
    public void onReconnect(IBJNetworkClient networkClient) {
        if (networkClient != null) {
            Log.i(TAG, "[" + serverType + "] onReconnect");
            //Manually trigger reconnection
            wsClient.disconnect();
        }
    }

    @Override
    public void onMessage(IBJNetworkClient networkClient, ByteString bytes) {
        Log.v(TAG, "[" + serverType + "] onMessage " + bytes.toString());
    }

    public interface OnResponseModelListener<T> {
        void onResponseModel(T responseModel);
        void onError(Exception e);
    }

    public static class ResponseListener<T> {
        //Response key word
        public String responseKey;
        //Model class the response is parsed into; the message is ignored if it is null
        public Class clazz;
        //Returned listener
        public OnResponseModelListener listener;
    }

    public String getCurrentIpAddress() {
        String currAddress = "";
        // If backupIndex is past the end of the list, get throws and the catch falls back to the
        // client's current address.
        if (!backupIpAddrs.isEmpty() && backupIndex >= 0) {
            try {
                currAddress = backupIpAddrs.get(backupIndex).url;
            } catch (Exception e) {
                currAddress = wsClient.getAddress();
            }
        } else {
            currAddress = TextUtils.isEmpty(mainAddress) ? wsClient.getAddress() : mainAddress;
        }
        return currAddress;
    }

    public void reconnectDelay(final int delay) {
        BRTMLogger.w(TAG, "[" + serverType + "] Reconnect after " + delay + " seconds, retry count " + reconnectCount);

        try {
            // Blocks the calling thread for delay seconds before reconnecting. An interruption is
            // only printed, and connect() still runs.
            Thread.sleep(delay * 1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        connect();
    }

    /**
     * Non-static inner class, so it can only be created through a BRTMWSServer instance.
     */
    public class RetryInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            return proceedWithRetry(chain, 0);
        }

        /**
         * Recursive retry: attempts run with retryCount 0 through 10, which is 11 calls to proceed
         * with a 3-second sleep after each of the first 10 failures. When the call at retryCount
         * 10 also throws, the guard is false and execution falls through with response still null.
         */
        private Response proceedWithRetry(Interceptor.Chain chain, int retryCount) {
            Request request = chain.request();
            Response response = null;
            try {
                response = chain.proceed(request);
            } catch (Exception e) {
                if (BRTMWSServer.MAX_CONN_RETRY_COUNT > retryCount) {
                    BRTMLogger.w(TAG, "Retry after 3 seconds, retry count " + retryCount);
                    try {
                        Thread.sleep(BRTMWSServer.RETRY_DELAY_IN_SECONDS * 1000);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    return proceedWithRetry(chain, retryCount + 1);
                }
            }

            // Retries exhausted: answer with a request timeout
            if (response == null) {
                // The synthetic 408 response has an empty body and no media type, so callers
                // receive an ordinary HTTP response instead of an exception.
                ResponseBody body = ResponseBody.create(null, new byte[0]);
                response = new Response.Builder()
                        .code(408)
                        .message("Exceeded reconnection limit")
                        .request(request)
                        .protocol(Protocol.HTTP_1_1)
                        .body(body).build();
            }
            return response;
        }
    }
}
