/*
 * Plain holder of the three join inputs; the constructor stores them without any check, so null or
 * empty values reach the join call unchanged.
 */
package com.baijiayun.brtm.models;

/**
 * What joinRoomWithConfig needs: the room, the signature the partner's backend issued for this
 * user and room, and the user.
 */
public class BRTMConfig {
    public String roomId;
    public String sig;
    public BRTMUserInfo userInfo;

    public BRTMConfig(String roomId, String sig, BRTMUserInfo userInfo) {
        this.roomId = roomId;
        this.sig = sig;
        this.userInfo = userInfo;
    }
}
