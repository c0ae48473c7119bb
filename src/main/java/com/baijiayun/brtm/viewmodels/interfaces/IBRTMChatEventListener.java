package com.baijiayun.brtm.viewmodels.interfaces;

import com.baijiayun.brtm.models.chatresponse.IBRTMMessageModel;

import java.util.List;

/**
 * 聊天事件
 */
public interface IBRTMChatEventListener {

    /**
     * A new message of the room, or a whisper to or from this user.
     */
    void onReceiveMessage(IBRTMMessageModel message);

    /**
     * All messages known after the chat login, oldest first.
     */
    void onGetMessageAll(List<IBRTMMessageModel> messages);
}
