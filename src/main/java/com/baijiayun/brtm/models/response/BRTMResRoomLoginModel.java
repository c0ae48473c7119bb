/*
 * Check code first, since any value other than 0 is a failed login; test rtmAbilities with & 0x01,
 * and keep the current permissions when auth is null.
 */
package com.baijiayun.brtm.models.response;

import com.google.gson.annotations.SerializedName;

/**
 * Room server login answer: code 0 means logged in; auth, when present, replaces the user's
 * permissions; rtm_abilities bit 0x01 turns the document service on.
 */
public class BRTMResRoomLoginModel extends BRTMResRoomModel {
    @SerializedName("code")
    public int code;
    @SerializedName("auth")
    public String auth;
    @SerializedName("rtm_abilities")
    public int rtmAbilities;
}
