/*
 * Declares room chat: sending to everyone or to one user, the history received so far, and the
 * listener that delivers new messages and the list sent after login.
 */
package com.baijiayun.brtm.viewmodels.interfaces;

import com.baijiayun.brtm.models.chatresponse.IBRTMMessageModel;
import com.baijiayun.brtm.models.imodels.IUserModel;

import java.util.List;

/**
 * 聊天管理. The first getChatManager call connects to the chat server and logs in.
 */
public interface IBRTMChatManager {

    /**
     * Sends to everyone in the room. Empty text is dropped; text over 400 characters is cut to 400.
     */
    void sendMessage(String text);

    /**
     * Whisper to one user.
     */
    void sendMessage(IUserModel toUser, String text);

    /**
     * The messages received so far.
     */
    List<IBRTMMessageModel> getMessageHistory();

    /**
     * Incoming messages reach callers through the listener registered here.
     */
    void registerChatEventListener(IBRTMChatEventListener listener);
}
