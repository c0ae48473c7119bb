/*
 * Holds one page of room users with their group and the server's has_more flag for whether more
 * pages follow.
 */
package com.baijiayun.brtm.models.response;

import com.baijiayun.brtm.models.BRTMUserModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BRTMResRoomUserMoreModel extends BRTMResRoomModel {
    @SerializedName("user_list")
    public List<BRTMUserModel> userList;
    @SerializedName("group")
    public int group;
    @SerializedName("has_more")
    public boolean hasMore;
}
