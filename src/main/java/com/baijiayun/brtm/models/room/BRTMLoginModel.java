/*
 * Holds the login reply: addresses for room and chat servers with their parents and proxies,
 * uplink and downlink lists, the user's id and IP, the WebRTC signal URL and info, and CDN
 * domains.
 */
package com.baijiayun.brtm.models.room;

import com.baijiayun.brtm.models.BRTMDataModel;
import com.baijiayun.brtm.models.BRTMIpAddress;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class BRTMLoginModel extends BRTMDataModel {
    @SerializedName("room_server")
    public BRTMIpAddress roomServer;

    @SerializedName("parent_room_server")
    public BRTMIpAddress parentRoomServer;

    @SerializedName("downlink_server_list")
    public ArrayList<BRTMIpAddress> downlinkServerList;

    @SerializedName("chat_server")
    public BRTMIpAddress chatServer;

    @SerializedName("parent_chat_server")
    public BRTMIpAddress parentChatServer;

    @SerializedName("id")
    public String userId;

    @SerializedName("proxy_room_server_list")
    public ArrayList<BRTMIpAddress> roomServerProxyList;

    @SerializedName("proxy_chat_server_list")
    public ArrayList<BRTMIpAddress> chatServerProxyList;

    @SerializedName("user_ip")
    public String userIp;

    @SerializedName("webrtc_signal_uri")
    public String webRTCSignalUrl;

    @SerializedName("uplink_server_list")
    public ArrayList<BRTMIpAddress> uplinkServerList;

    @SerializedName("webrtc_info")
    public Map<String, Object> webRTCInfo;

    /**
     * TreeMap keeps the CDN entries sorted by ascending integer key, so iteration walks them in
     * key order.
     */
    @SerializedName("cdn_domain")
    public TreeMap<Integer, LPNetworkCDN> cdnDomains;

    @SerializedName("base")
    public int base;

    /**
     * A push and pull address pair for one CDN entry.
     */
    public static class LPNetworkCDN {
        public String push;
        public String pull;
    }

    public String message_type;
}
