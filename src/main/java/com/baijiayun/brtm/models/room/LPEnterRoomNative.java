/*
 * Holds the enter-room reply: partner config as raw JSON, room info, room number, user data, token
 * and user number. Nested classes describe the user record, a typed partner config with its media
 * server entry, and a packet-loss level list.
 */
package com.baijiayun.brtm.models.room;

import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.models.BRTMIpAddress;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class LPEnterRoomNative {
    /**
     * Kept as an untyped JsonObject, so reading it needs manual lookups or a separate parse, for
     * example into LPPartnerConfig.
     */
    @SerializedName("partner_config")
    public JsonObject partnerConfig;

    @SerializedName("class_data")
    public BRTMRoomInfo roomInfo;

    @SerializedName("room_no")
    public String roomNumber;

    @SerializedName("user_data")
    public LPEnterRoomUser userData;

    @SerializedName("token")
    public String token;

    public String ut;

    @SerializedName("user_no")
    public String userNumber;

    public static class LPEnterRoomUser {
        @SerializedName("user_role")
        public BRTMConstants.BRTMUserRole type;

        @SerializedName("user_name")
        public String name;

        @SerializedName("user_avatar")
        public String avatar;

        @SerializedName("is_audition")
        public int isAudition;

        @SerializedName("audition_duration")
        public int auditionDuration;

        /**
         * The JSON key group_id lands in groupId.
         */
        @SerializedName("group_id")
        public int groupId;

        @SerializedName("is_org_user")
        public boolean isOrgUser;

        @SerializedName("user_number")
        public String number;

        /**
         * Defaults to an empty string, which stays when the auth key is absent.
         */
        @SerializedName("auth")
        public String auth = "";
    }

    public static class LPPartnerConfig {

        /**
         * The JSON key user_auth_64bits_x maps to userAuth64bitsSize.
         */
        @SerializedName("user_auth_64bits_x")
        public int userAuth64bitsSize;

        @SerializedName("ms_config")
        public Map<Object, Object> msConfig;

        @SerializedName("live_ppt_webview_url_v3")
        public String livePPTWebviewUrl;

        public LPServerMS ms;

        @SerializedName("live_udp_foreign_proxy")
        public int liveUDPForeignProxy;

        @SerializedName("live_tcp_foreign_proxy")
        public int liveTCPForeignProxy;

        //webrtc 2 tcp 延迟
        @SerializedName("webrtc2tcp_delay")
        @Deprecated
        public float webrtc2TcpDelay;
    }


    public static class LPServerMS {
        // http 服务器地址
        public String url;
        // tcp ip
        public String ip;
        // tcp port
        public int port;
        // websocket ip
        @SerializedName("wss_ip")
        public String wssIp;
        // websocket port
        @SerializedName("wss_port")
        public int wssPort;
        //proxy 服务器
        public List<BRTMIpAddress> proxy;
    }


    public static class LPPacketLossRate {
        /**
         * Read from the JSON key packetLossRateLevel as a list of integers.
         */
        public List<Integer> packetLossRateLevel;
    }
}
