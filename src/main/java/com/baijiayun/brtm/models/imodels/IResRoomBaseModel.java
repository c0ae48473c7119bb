/*
 * Read-only accessors shared by server messages; getSignalSender returns a model of its own rather
 * than a plain id.
 */
package com.baijiayun.brtm.models.imodels;

import com.baijiayun.brtm.models.response.BRTMResSignalSenderModel;

/**
 * Fields every room server message carries.
 */
public interface IResRoomBaseModel {
    String getClassId();

    String getMessageType();

    String getSenderUserId();

    BRTMResSignalSenderModel getSignalSender();
}
