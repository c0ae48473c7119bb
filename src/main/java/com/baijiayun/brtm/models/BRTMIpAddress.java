/*
 * Holds a server endpoint read by Gson from the "ip" and "port" keys, plus a url field that has no
 * serialized name.
 */
package com.baijiayun.brtm.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class BRTMIpAddress extends BRTMDataModel {

    @SerializedName("ip")
    public String ipAddr;
    @SerializedName("port")
    public int port;

    public String url;

    /**
     * Builds "ip:port" and leaves out whatever is missing. For example, ipAddr "srv" with port 0
     * gives "srv", an empty ipAddr with port 80 gives ":80", and both missing give "".
     */
    public String getAll() {
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(ipAddr)) {
            stringBuilder.append(ipAddr);
        }
        if (port > 0) {
            stringBuilder.append(":").append(port);
        }
        return stringBuilder.toString();
    }

    public BRTMIpAddress(String ipAddr, int port) {
        this.port = port;
        this.ipAddr = ipAddr;
    }

    public BRTMIpAddress() {
    }
}
