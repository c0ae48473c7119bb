/*
 * A user entered the room; user holds that member's full model.
 */
package com.baijiayun.brtm.models.response;

import com.baijiayun.brtm.models.BRTMUserModel;
import com.google.gson.annotations.SerializedName;

public class BRTMResRoomUserInModel extends BRTMResRoomModel {
    @SerializedName("user")
    public BRTMUserModel user;
}
