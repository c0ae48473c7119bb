/*
 * Models a room user as Gson reads it, including the alternate camelCase keys for end type,
 * session id and webrtc info. The IUserModel getters return these fields directly. Two instances
 * count as the same user when their ids or their numbers match. setUser overwrites most fields
 * from another instance, so one object can be updated in place.
 */
package com.baijiayun.brtm.models;

import android.text.TextUtils;

import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.models.imodels.IUserModel;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Map;

public class BRTMUserModel extends BRTMDataModel implements IUserModel {

    /**
     * 用户 ID
     */
    @SerializedName("id")
    public String userId;

    /**
     * 用户号码
     */
    @SerializedName("number")
    public String number;

    /**
     * 用户类型
     */
    @SerializedName("type")
    public BRTMConstants.BRTMUserRole role;

    /**
     * 用户昵称
     */
    @SerializedName("name")
    public String name;

    /**
     * 用户头像
     */
    @SerializedName("avatar")
    public String avatar;

    /**
     * 用户完整的权限信息
     */
    @SerializedName("auth")
    public String authOrigin = "";

    /**
     * 用户状态
     */
    @SerializedName("status")
    public BRTMConstants.BRTMUserState status;

    /**
     * 终端类型
     */
    @SerializedName(value = "end_type", alternate = {"endType"})
    public BRTMConstants.BRTMClientType endType;


    /**
     * 加入时间
     */
    @SerializedName(value = "session_id", alternate = {"sessionId"})
    public Date joinTime;

    /**
     * webrtc信息
     */
    @SerializedName(value = "webrtc_info", alternate = {"webrtcInfo"})
    public Map<String, Object> webRTCInfo;

    /**
     * 组 ID
     */
    @SerializedName("group")
    public int groupId;

    public BRTMUserModel() {
    }

    public BRTMUserModel(String userId) {
        this.userId = userId;
    }

    /**
     * Returns this same instance, not a copy, so changes through the result change this object.
     */
    public BRTMUserModel getUser() {
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BRTMUserModel) {
            BRTMUserModel that = (BRTMUserModel) obj;
            // A match on either key is enough, and a null key on this side is skipped. For
            // example, {userId "u1", number "n1"} equals {userId "u2", number "n1"} through
            // number. {userId null, number null} equals nothing but itself.
            if ((userId != null && TextUtils.equals(userId, that.userId)) || (number != null && TextUtils.equals(number, that.number))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // equals matches on either userId or number, so no single field can be hashed
        // consistently; a constant keeps equal objects in the same bucket.
        return 0;
    }

    /**
     * Copies the identity, profile, end type, webrtc and auth fields. status, joinTime and groupId
     * keep their old values. webRTCInfo is shared by reference, not copied. A null user throws
     * NullPointerException on the first read.
     */
    public void setUser(BRTMUserModel user) {
        this.userId = user.userId;
        this.number = user.number;
        this.role = user.role;
        this.name = user.name;
        this.avatar = user.avatar;
        this.endType = user.endType;
        this.webRTCInfo = user.webRTCInfo;
        authOrigin = user.authOrigin;
    }

    @Override
    public String toString() {
        return "LPUserModel{" +
                "userId='" + userId + '\'' +
                ", number='" + number + '\'' +
                ", type=" + role +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", endType=" + endType +
                ", groupId=" + groupId +
                '}';
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public BRTMConstants.BRTMUserRole getRole() {
        return role;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getGroup() {
        return groupId;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public BRTMConstants.BRTMClientType getEndType() {
        return endType;
    }

    @Override
    public Map<String, Object> getWebRTCInfo() {
        return webRTCInfo;
    }
}
