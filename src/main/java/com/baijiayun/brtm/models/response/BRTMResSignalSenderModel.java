/*
 * Describes who sent a signal, with the JSON type and end_type read into BRTMConstants enums.
 */
package com.baijiayun.brtm.models.response;

import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.models.BRTMDataModel;
import com.google.gson.annotations.SerializedName;

public class BRTMResSignalSenderModel extends BRTMDataModel {

    @SerializedName("type")
    public BRTMConstants.BRTMUserRole role;

    public String id;
    public int group;

    @SerializedName("end_type")
    public BRTMConstants.BRTMClientType clientType;
    public String number;
}
