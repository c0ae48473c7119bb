package com.baijiayun.brtm.models;

import com.baijiayun.brtm.context.BRTMConstants;
import com.google.gson.annotations.SerializedName;

/**
 * 服务连接过程中使用的用户信息
 */
public class BRTMRoomServerAdditionUserModel {

    /**
     * 必选	用户编号
     */
    @SerializedName("number")
    public String number;

    /**
     * 必选 用户类型
     */
    @SerializedName("type")
    public BRTMConstants.BRTMUserRole type;

    /**
     * 必选	用户id
     */
    @SerializedName("id")
    public String userId;

    /**
     * 必选	分组id
     */
    @SerializedName("group")
    public int groupId;

    /**
     * 必选	终端类型
     */
    @SerializedName("end_type")
    public BRTMConstants.BRTMClientType endType = BRTMConstants.BRTMClientType.Android;

}
