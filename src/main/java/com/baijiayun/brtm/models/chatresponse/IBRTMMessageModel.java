/*
 * Declares the read-only view of a chat message: id, sender, receiver, time, text and private-chat
 * flag, plus deprecated image size and URL accessors.
 */
package com.baijiayun.brtm.models.chatresponse;

import com.baijiayun.brtm.models.imodels.IUserModel;

import java.util.Date;

public interface IBRTMMessageModel {

    boolean isPrivateChat();

    String getTo();

    String getId();

    IUserModel getFrom();

    Date getTimestamp();

    String getContent();

    IUserModel getToUser();

    @Deprecated
    int getImageWidth();

    @Deprecated
    int getImageHeight();

    @Deprecated
    String getUrl();
}
