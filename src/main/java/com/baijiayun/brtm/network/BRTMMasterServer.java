/*
 * WebSocket client for the master server that sends one server-info login request and exposes the
 * reply as a cached observable delivered on the main thread. When the connection fails, it moves
 * through the backup address list, advancing the backup index and reconnecting, until the failure
 * count reaches the list size; then the listener is told. This class sends no heartbeats, and a
 * reconnect event disconnects.
 */
package com.baijiayun.brtm.network;

import android.text.TextUtils;

import com.baijiahulian.common.networkv2_ws.common.BJMessageBody;
import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientState;
import com.baijiahulian.common.networkv2_ws.common.IBJNetworkClient;
import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.models.BRTMIpAddress;
import com.baijiayun.brtm.models.room.BRTMLoginModel;
import com.baijiayun.brtm.util.BRTMJsonUtils;
import com.baijiayun.brtm.util.BRTMObservable;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import okio.ByteString;

public class BRTMMasterServer extends BRTMWSServer {

    private static final String LP_MASTER_SERVER_INFO_RES = "server_info_res";
    private static final String LP_MASTER_SERVER_INFO_REQ = "server_info_req";

    /**
     * Created on the first call to getObservableOfLogin and reused afterwards.
     */
    private Observable<BRTMLoginModel> observableOfLogin;

    public BRTMMasterServer(String address, List<BRTMIpAddress> backupIpAddrs) {
        super(address, backupIpAddrs);
        this.serverType = "MasterServer";
        setAddress(address);
    }

    public Observable<BRTMLoginModel> getObservableOfLogin() {
        if (observableOfLogin == null) {
            observableOfLogin = BRTMObservable.create(new BRTMWSResponseEmitter<>(this,
                    BRTMLoginModel.class, LP_MASTER_SERVER_INFO_RES))
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return observableOfLogin;
    }

    /**
     * 登陆接口
     */
    public void login(String serial, String localId, String jsonmetadata,
                      BRTMConstants.BRTMUserRole role, int isDouble, int roomVersion,
                      int isIndependent, int isSslFlag, int needEncrypt, int ipType,
                      Map<Object, Object> msConfig, String appId) {
        // Several parameters go under JSON keys that differ from their names; for example,
        // jsonmetadata is sent as teacher_number and needEncrypt as audio_codec.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("message_type", LP_MASTER_SERVER_INFO_REQ);
        jsonObject.addProperty("class_id", serial);
        jsonObject.addProperty("teacher_number", jsonmetadata);
        jsonObject.addProperty("user_type", role.getRole());
        jsonObject.addProperty("class_type", isDouble);
        // The end type is always the Android client type.
        jsonObject.addProperty("end_type", BRTMConstants.BRTMClientType.Android.getType());
        jsonObject.addProperty("link_capability", roomVersion);
        jsonObject.addProperty("udp_foreign_proxy", isIndependent);
        jsonObject.addProperty("tcp_foreign_proxy", isSslFlag);
        jsonObject.addProperty("audio_codec", needEncrypt);
        jsonObject.addProperty("webrtc_type", ipType);
        jsonObject.addProperty("partner_id", appId);
        // parent_class_id is left out for a null or empty localId, and ms_config is added only
        // when a map is given.
        if (!TextUtils.isEmpty(localId)) {
            jsonObject.addProperty("parent_class_id", localId);
        }
        if (msConfig != null) {
            jsonObject.add("ms_config", BRTMJsonUtils.toJsonObject(msConfig));
        }
        sendLoginRequest(BRTMJsonUtils.toString(jsonObject));
    }

    @Override
    public void sendHeartBeat() {
    }

    @Override
    public void onConnectionFailed() {

    }

    @Override
    public void onClose(IBJNetworkClient ws) {
        super.onClose(ws);
    }

    @Override
    public void onReconnect(IBJNetworkClient ws) {
        disconnect();
    }

    @Override
    public void onFailure(IBJNetworkClient ws, Throwable t) {
        // 切换全部备用地址后依然失败，上抛网络错误
        if (reconnectCount >= backupIpAddrs.size()) {
            wsListener.onFailure();
            return;
        }
        // 切换备用地址
        if (!backupIpAddrs.isEmpty()) {
            // Pre-increment then modulo wraps the index: with index 1 and two backups it becomes 2
            // % 2 = 0.
            backupIndex = ++backupIndex % backupIpAddrs.size();
        }
        // The counter limits retries to one per backup address across rotations.
        reconnectCount++;
        connect();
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
    public void onStateChanged(IBJNetworkClient ws, BJNetworkClientState state) {
        super.onStateChanged(ws, state);
    }

    @Override
    public void onSentMessageFailure(IBJNetworkClient ws, BJMessageBody requestMessage) {
        super.onSentMessageFailure(ws, requestMessage);
    }

}
