/*
 * Carries a room command message: sender and target ids, command type and a free-form JSON
 * payload, besides the inherited room fields.
 */
package com.baijiayun.brtm.models.response;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class BRTMResRoomCommandModel extends BRTMResRoomModel {
    @SerializedName("from")
    public String from;
    @SerializedName("to")
    public String to;
    @SerializedName("data")
    public JsonObject data;
    @SerializedName("command_type")
    public String commandType;
}
