/*
 * Builds the room's HTTP API calls against rtmEndPoint and returns them as Observables. The
 * enter-room call sends a JSON body built from the config and the static app id. The document
 * calls send form-encoded room_id, token and file ids through the inherited rxDoPostRequest.
 * Upload uses a multipart body and an extra bearer header, is posted through mRxNetRequestManager,
 * runs on the io scheduler and delivers its result on the main thread.
 */
package com.baijiayun.brtm.network;

import android.content.Context;

import com.baijiahulian.common.networkv2.BJRequestBody;
import com.baijiahulian.common.networkv2.BJResponse;
import com.baijiayun.brtm.BRTMRoom;
import com.baijiayun.brtm.models.BRTMConfig;
import com.baijiayun.brtm.models.response.BRTMRemarkInfoModel;
import com.baijiayun.brtm.models.response.BRTMShortResult;
import com.baijiayun.brtm.util.BRTMJsonUtils;
import com.baijiayun.brtm.util.BRTMUtils;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * HTTP API server of the room
 */

public class BRTMWebServer extends BRTMBaseWebServer {

    public BRTMWebServer(Context context, String rtmEndPoint) {
        super(context, rtmEndPoint);
    }


    @Override
    public Observable<BRTMShortResult> getObservableOfEnterRoom(BRTMConfig config) {
        // The body combines the room signature, the user's role, name, avatar and id, the room id,
        // the static BRTMRoom.sAppId and the device's current network type read from context.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("sig", config.sig);
        jsonObject.addProperty("platform", "Android");
        jsonObject.addProperty("version", "0.4.6");
        jsonObject.addProperty("user_role", config.userInfo.userRole.getRole());
        jsonObject.addProperty("user_name", config.userInfo.userName);
        jsonObject.addProperty("user_avatar", config.userInfo.userAvatar);
        jsonObject.addProperty("user_id", config.userInfo.getUserId());
        jsonObject.addProperty("app_id", BRTMRoom.sAppId);
        jsonObject.addProperty("room_id", config.roomId);
        jsonObject.addProperty("network",BRTMUtils.getNetworkType(context).getType());
        String url = rtmEndPoint + "/vrm/api/rmc/room/enter";
        BJRequestBody body = new BJRequestBody(RequestBody.create(BJRequestBody.MEDIA_TYPE_JSON, jsonObject.toString()));

        return rxDoPostRequest(url, body);
    }


    @Override
    public Observable<BRTMShortResult> requestDocumentImages(String roomId, String token,String fids) {
        Map<String, String> params = new HashMap<>();
        params.put("room_id", roomId);
        params.put("token", token);
        params.put("fids", fids);
        return rxDoPostRequest(rtmEndPoint + "/appapi/doc/getImage", BJRequestBody.createWithFormEncode(params));
    }

    /**
     * Requests the remark info of a document
     *
     * @param fid    docId
     * @param roomId room id
     * @param token  room token
     * @return remarkInfo
     */
    @Override
    public Observable<BRTMRemarkInfoModel> requestDocumentRemark(String fid, String roomId, String token) {
        Map<String, String> params = new HashMap<>();
        params.put("fid", fid);
        params.put("room_id", roomId);
        params.put("token", token);
        // The data field of the short result is cast to JsonObject and parsed into
        // BRTMRemarkInfoModel, so a non-object data value fails the cast inside the map.
        return rxDoPostRequest(rtmEndPoint + "/doc/getPPTRemark", BJRequestBody.createWithFormEncode(params))
                .map(result -> BRTMJsonUtils.parseJsonObject((JsonObject) result.data, BRTMRemarkInfoModel.class));
    }

    @Override
    public Observable<BRTMShortResult> requestTransferProgress(String roomId, String token,String fids) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("fids", fids);
        params.put("room_id", roomId);
        return rxDoPostRequest(rtmEndPoint + "/appapi/doc/getProgress", BJRequestBody.createWithFormEncode(params));
    }

    @Override
    public Observable<BJResponse> requestUploadDocumentWithProgress(String roomToken, String roomCid, String roomId, String path, boolean immediatelyShow, boolean isImage) {
        final File file = new File(path);
        Map<String, String> params = new HashMap<>();
        params.put("token", roomToken);
        params.put("room_id", roomId);
        // The animation flag is sent only for non-image files shown immediately; images never
        // carry it.
        if (!isImage && immediatelyShow) {
            params.put("ppt_animation", "1");
        }
        // The file is sent in the "Filedata" part, typed as an image or as a generic byte stream
        // depending on isImage.
        BJRequestBody body = BJRequestBody.createWithMultiForm(params, "Filedata", file, isImage ? BJRequestBody.MEDIA_TYPE_IMAGE : BJRequestBody.MEDIA_TYPE_STREAM);
        String url = rtmEndPoint + "/appapi/doc/upload";
        url = BRTMUtils.getTransFormUrl(url);
        Map<String, String> header = getHeader();
        // The room cid is added as a bearer token on top of the common headers from getHeader, and
        // the URL first passes through BRTMUtils.getTransFormUrl.
        header.put("Authorization", "Bearer " + roomCid);
        return mRxNetRequestManager.rx_newPostCall(url, body, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
