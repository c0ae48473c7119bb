/*
 * Carries a room debug message with the same shape as the command message: sender, target, command
 * type and a free-form JSON payload.
 */
package com.baijiayun.brtm.models.response;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class BRTMResRoomDebugModel extends BRTMResRoomModel {
    @SerializedName("from")
    public String from;
    @SerializedName("to")
    public String to;
    @SerializedName("data")
    public JsonObject data;
    @SerializedName("command_type")
    public String commandType;
}
