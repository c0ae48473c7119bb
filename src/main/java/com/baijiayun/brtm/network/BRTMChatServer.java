/*
 * WebSocket chat client that logs in to the chat server, sends group and private messages, and
 * exposes cached Rx streams of login replies and received messages. login stores its JSON so the
 * same request can be sent again when sending fails. sendRequest prunes duplicate login requests
 * from the outgoing queue before every send. Connection state changes start or stop a heartbeat
 * subscription and can trigger a restored-connection notice, while disconnect and onReconnect
 * clear the stored login and the cached streams.
 */
package com.baijiayun.brtm.network;

import android.text.TextUtils;

import com.baijiahulian.common.networkv2_ws.common.BJMessageBody;
import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientState;
import com.baijiahulian.common.networkv2_ws.common.IBJNetworkClient;
import com.baijiayun.brtm.BRTMLogger;
import com.baijiayun.brtm.models.BRTMUserModel;
import com.baijiayun.brtm.models.chatresponse.BRTMResChatLoginModel;
import com.baijiayun.brtm.models.chatresponse.BRTMResMessageModel;
import com.baijiayun.brtm.models.imodels.IUserModel;
import com.baijiayun.brtm.network.interfaces.IBRTMChatServer;
import com.baijiayun.brtm.util.BRTMFlowable;
import com.baijiayun.brtm.util.BRTMJsonUtils;
import com.baijiayun.brtm.util.BRTMObservable;
import com.baijiayun.brtm.util.BRTMRxUtils;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Iterator;

import okio.ByteString;

public class BRTMChatServer extends BRTMWSServer implements IBRTMChatServer {

    private static final String TAG = "BRTMChatServer";

    //message_type
    private static final String LP_CHAT_SERVER_LOGIN_RES = "login_res";
    private static final String LP_CHAT_SERVER_LOGIN_REQ = "login_req";
    private static final String LP_CHAT_SERVER_MESSAGE_RECEIVE = "message_receive";
    private static final String LP_CHAT_SERVER_WHISPER_MESSAGE_RECEIVE = "message_whisper_receive";
    private static final String LP_CHAT_SERVER_MESSAGE_SEND = "message_send";
    private static final String LP_CHAT_SERVER_WHISPER_MESSAGE_SEND = "message_whisper_send";

    /**
     * Built lazily by getObservableOfChatLogin and shared by later callers until disconnect clears
     * it.
     */
    private Observable<BRTMResChatLoginModel> observableOfLogin;

    private Flowable<BRTMResMessageModel> observableOfReceiveMessage;

    /**
     * Last login request JSON; it is empty after disconnect and is used both to resend the login
     * and to tell whether a login was made.
     */
    public String loginJsonString;

    public BRTMChatServer() {
        super();
        this.serverType = "ChatServer";
    }


    @Override
    public void disconnect() {
        super.disconnect();
        // Clearing these makes the next getter call build new emitters and register fresh response
        // listeners.
        this.loginJsonString = "";
        this.observableOfLogin = null;
        this.observableOfReceiveMessage = null;
    }

    @Override
    public Observable<BRTMResChatLoginModel> getObservableOfChatLogin() {
        if (observableOfLogin == null) {
            observableOfLogin = BRTMObservable.create(new BRTMWSResponseEmitter<>(this,
                    BRTMResChatLoginModel.class, LP_CHAT_SERVER_LOGIN_RES));
        }
        return observableOfLogin;
    }

    @Override
    public Flowable<BRTMResMessageModel> getObservableOfReceiveMessage() {
        if (observableOfReceiveMessage != null) return observableOfReceiveMessage;
        Flowable<BRTMResMessageModel> messageFlowable =
                BRTMFlowable.create(new BRTMWSResponseEmitterFlowable<>(this,
                        BRTMResMessageModel.class, LP_CHAT_SERVER_MESSAGE_RECEIVE));

        // Private messages arrive under a separate message type, so a second emitter listens for
        // them.
        Flowable<BRTMResMessageModel> privateMessageFlowable =
                BRTMFlowable.create(new BRTMWSResponseEmitterFlowable<>(this,
                        BRTMResMessageModel.class, LP_CHAT_SERVER_WHISPER_MESSAGE_RECEIVE));

        // Merging lets one subscriber receive both group and private messages in a single stream.
        observableOfReceiveMessage =
                messageFlowable.mergeWith(privateMessageFlowable);
        return observableOfReceiveMessage;
    }

    @Override
    public void login(String serial, BRTMUserModel user, String appId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("message_type", LP_CHAT_SERVER_LOGIN_REQ);
        jsonObject.addProperty("class_id", serial);
        jsonObject.addProperty("partner_id", appId);
        // The user model is serialized and parsed again so it nests as a JSON object rather than
        // as a string.
        jsonObject.add("user", BRTMJsonUtils.jsonParser.parse(BRTMJsonUtils.toString(user)));
        loginJsonString = BRTMJsonUtils.toString(jsonObject);
        sendRequest(loginJsonString);
    }

    @Override
    public void onFailure(IBJNetworkClient ws, Throwable t) {
        super.onFailure(ws, t);
    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void onReconnect(IBJNetworkClient ws) {
        // A reconnect event goes through disconnect, which clears the stored login and the cached
        // streams.
        disconnect();
    }

    @Override
    public void onClose(IBJNetworkClient ws) {
        super.onClose(ws);
    }

    @Override
    public void onMessage(IBJNetworkClient ws, String text) {
        super.onMessage(ws, text);
    }

    @Override
    public void onMessage(IBJNetworkClient ws, ByteString bytes) {
        super.onMessage(ws, bytes);
    }


    @Override
    public void resetReconnectDelay() {

    }

    /**
     * 发送失败的请求回调
     */
    @Override
    public void onSentMessageFailure(IBJNetworkClient ws, BJMessageBody requestMessage) {
        super.onSentMessageFailure(ws, requestMessage);
        // Only a failed login request is retried: the failed copy is removed from the queue and
        // the stored login JSON is sent again.
        if (requestMessage.getContent().contains(LP_CHAT_SERVER_LOGIN_REQ)) {
            BRTMLogger.w(TAG, "Re-send cs login_req message");
            wsClient.getRequestQueue().remove(requestMessage);
            sendRequest(loginJsonString);
        }
    }

    @Override
    public void onStateChanged(IBJNetworkClient ws, BJNetworkClientState state) {
        super.onStateChanged(ws, state);
        if (state == BJNetworkClientState.Offline) {
            // Remembered so the next Connected state can tell a reconnection from the first
            // connection.
            isOfflineHappened = true;
        }
        if (state == BJNetworkClientState.Connected) {
            // The restored notice fires only when a login was made earlier and an Offline state
            // came in between.
            if (!TextUtils.isEmpty(loginJsonString) && isOfflineHappened) {
                notifyConnectionRestored();
            }
            isOfflineHappened = false;

            // The heartbeat subscription lives while the state is Connected; any other state
            // disposes it.
            disposableOfHeartBeat = subscribeHeartBeat();
        } else {
            BRTMRxUtils.dispose(disposableOfHeartBeat);
        }
    }

    @Override
    public void sendHeartBeat() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("message_type", "heart_beat");
        jsonObject.addProperty("timestamp", System.currentTimeMillis());
        sendRequest(BRTMJsonUtils.toString(jsonObject));
    }

    @Override
    public void sendMessage(String content, IUserModel toChatUser, BRTMUserModel user,
                            HashMap<String, String> messageExtra) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("content", content);
        // No recipient means a group message, marked with to = -1 and the plain send type;
        // otherwise the recipient's id, number and full model go out with the whisper type.
        if (toChatUser == null) {
            jsonObject.addProperty("to", "-1");
            jsonObject.addProperty("message_type", LP_CHAT_SERVER_MESSAGE_SEND);
        } else {
            jsonObject.addProperty("to", toChatUser.getUserId());
            jsonObject.addProperty("to_num", toChatUser.getNumber());
            jsonObject.add("to_user", BRTMJsonUtils.jsonParser.parse(BRTMJsonUtils.toString(toChatUser)));
            jsonObject.addProperty("message_type", LP_CHAT_SERVER_WHISPER_MESSAGE_SEND);
        }
        jsonObject.add("from", BRTMJsonUtils.jsonParser.parse(BRTMJsonUtils.toString(user)));
        // Extra key-value pairs are attached under hidden only when a map is given.
        if (messageExtra != null) {
            jsonObject.add("hidden", BRTMJsonUtils.jsonParser.parse(BRTMJsonUtils.toString(messageExtra)));
        }
        sendRequest(BRTMJsonUtils.toString(jsonObject));
    }

    public void sendRequest(String jsonString) {
        //防止多次发送login_req
        Iterator<BJMessageBody> iterator = wsClient.getRequestQueue().iterator();
        int count = 0;
        while (iterator.hasNext()) {
            BJMessageBody item = iterator.next();
            if (item.getContent().equals(jsonString)) {
                if (jsonString.contains(LP_CHAT_SERVER_LOGIN_REQ)) {
                    count++;
                    if (count > 1) {
                        iterator.remove();
                    }
                }
            }
        }
        // Heartbeats are kept out of the debug log.
        if (BRTMLogger.enableLog && !jsonString.contains("heart_beat")) {
            BRTMLogger.d(TAG, "↑ [" + serverType + "] send message: " + jsonString);
        }
        wsClient.sendMessage(jsonString);
    }

}
