/*
 * Wraps a short server reply: the JSON code lands in errNo, msg in message, and data is parsed
 * into the caller's type T.
 */
package com.baijiayun.brtm.models.response;

import com.baijiayun.brtm.models.BRTMDataModel;
import com.google.gson.annotations.SerializedName;

public class BRTMShortResult<T> extends BRTMDataModel {
    @SerializedName("code")
    public int errNo;

    @SerializedName("msg")
    public String message;

    @SerializedName("data")
    public T data;
}
