/*
 * Read-only view of a room member; role and client type come back as BRTMConstants enums, group as
 * a plain int and the WebRTC details as a map.
 */
package com.baijiayun.brtm.models.imodels;

import com.baijiayun.brtm.context.BRTMConstants;

import java.util.Map;

/**
 * A user of the room as callers see it. The user id is given by the master server for one
 * session; the number is the user's lasting identity.
 */
public interface IUserModel {
    String getUserId();

    String getNumber();

    BRTMConstants.BRTMUserRole getRole();

    String getName();

    int getGroup();

    String getAvatar();

    BRTMConstants.BRTMClientType getEndType();

    Map<String, Object> getWebRTCInfo();
}
