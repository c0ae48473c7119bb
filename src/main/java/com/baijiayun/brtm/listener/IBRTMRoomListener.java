package com.baijiayun.brtm.listener;

import com.baijiayun.brtm.context.BRTMError;
import com.google.gson.JsonElement;

/**
 * 房间事件
 */
public interface IBRTMRoomListener {

    /**
     * 加入房间回调
     */
    void onRoomJoined();

    /**
     * 断开房间
     */
    void onLeaveRoom();

    /**
     * 自定义通道消息
     */
    void onBroadcastMessageReceived(String key, JsonElement message);

    /**
     * 自定义消息
     */
    void onMessageReceived(String joinId, Object content, String key);

    /**
     * 发生错误回调
     */
    void onError(BRTMError brtmError);
}
