/*
 * Only changed fields are set in user; unset ones are null or default and must not overwrite
 * stored values.
 */
package com.baijiayun.brtm.models.response;

import com.baijiayun.brtm.models.BRTMUserModel;
import com.google.gson.annotations.SerializedName;

/**
 * A user's changed fields; user_id names the user.
 */
public class BRTMResUserUpdateModel extends BRTMResRoomModel {
    @SerializedName("user")
    public BRTMUserModel user;
}
