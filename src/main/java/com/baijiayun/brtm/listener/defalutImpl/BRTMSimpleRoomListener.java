/*
 * Gives a default IBRTMRoomListener whose join, leave and message callbacks do nothing.
 */
package com.baijiayun.brtm.listener.defalutImpl;

import com.baijiayun.brtm.BRTMLogger;
import com.baijiayun.brtm.context.BRTMError;
import com.baijiayun.brtm.listener.IBRTMRoomListener;
import com.google.gson.JsonElement;

public class BRTMSimpleRoomListener implements IBRTMRoomListener {
    @Override
    public void onRoomJoined() {
    }

    @Override
    public void onLeaveRoom() {

    }

    @Override
    public void onBroadcastMessageReceived(String key, JsonElement message) {
    }

    @Override
    public void onMessageReceived(String joinId, Object content, String key) {
    }

    /**
     * onError is the only callback here that acts. Overriding it without calling super stops
     * errors reaching BRTMLogger.e.
     */
    @Override
    public void onError(BRTMError brtmError) {
        BRTMLogger.e(brtmError);
    }


}
