/*
 * Adds only message_list; a reply without that key leaves messageList null rather than empty, so
 * check it before iterating.
 */
package com.baijiayun.brtm.models.chatresponse;

import com.baijiayun.brtm.models.response.BRTMResRoomModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Chat server login answer with the room's recent messages, newest first.
 */
public class BRTMResChatLoginModel extends BRTMResRoomModel {
    @SerializedName("message_list")
    public List<BRTMResMessageModel> messageList;
}
