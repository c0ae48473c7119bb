/*
 * Gson model of an uploaded document: file id under "fid", name, extension under "fext", url,
 * width, height, size in a long, and key and sn strings.
 */
package com.baijiayun.brtm.models;

import com.google.gson.annotations.SerializedName;

public class BRTMUploadDocModel {
    @SerializedName("fid")
    public long fileId;
    @SerializedName("name")
    public String name;
    @SerializedName("fext")
    public String fext;
    @SerializedName("url")
    public String url;
    @SerializedName("width")
    public int width;
    @SerializedName("height")
    public int height;
    @SerializedName("size")
    public long size;
    @SerializedName("key")
    public String key;
    @SerializedName("sn")
    public String sn;
}
