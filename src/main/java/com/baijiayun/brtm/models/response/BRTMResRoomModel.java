/*
 * Holds the fields shared by room messages, which the subclasses extend, and exposes four of them
 * through the IResRoomBaseModel getters.
 */
package com.baijiayun.brtm.models.response;

import com.baijiayun.brtm.models.BRTMDataModel;
import com.baijiayun.brtm.models.imodels.IResRoomBaseModel;
import com.google.gson.annotations.SerializedName;

public class BRTMResRoomModel extends BRTMDataModel implements IResRoomBaseModel {
    /**
     * The JSON key user_group lands in groupId, which no getter here exposes.
     */
    @SerializedName("user_group")
    public int groupId;
    @SerializedName("class_id")
    public String classId;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("message_type")
    public String messageType;
    @SerializedName("signal_send_by")
    public BRTMResSignalSenderModel signalSenderModel;

    @Override
    public String getClassId() {
        return classId;
    }

    @Override
    public String getMessageType() {
        return messageType;
    }

    /**
     * The sender id is the top-level user_id field, not the id inside signalSenderModel.
     */
    @Override
    public String getSenderUserId() {
        return userId;
    }

    @Override
    public BRTMResSignalSenderModel getSignalSender() {
        return signalSenderModel;
    }
}
