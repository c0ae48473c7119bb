/*
 * Declares the chat connection on top of the shared connection lifecycle. Login takes a room, user
 * and token, and its replies arrive as an Observable of login models. Incoming messages come as a
 * Flowable, and outgoing messages carry sender, recipient and string extras.
 */
package com.baijiayun.brtm.network.interfaces;

import com.baijiayun.brtm.models.BRTMUserModel;
import com.baijiayun.brtm.models.chatresponse.BRTMResChatLoginModel;
import com.baijiayun.brtm.models.chatresponse.BRTMResMessageModel;
import com.baijiayun.brtm.models.imodels.IUserModel;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.HashMap;

public interface IBRTMChatServer extends IBRTMServer {

    void login(String roomId, BRTMUserModel user, String token);

    Observable<BRTMResChatLoginModel> getObservableOfChatLogin();

    /**
     * This is a Flowable rather than an Observable, so RxJava backpressure strategies can apply to
     * a fast stream of received messages.
     */
    Flowable<BRTMResMessageModel> getObservableOfReceiveMessage();

    void sendMessage(String content, IUserModel fromUser, BRTMUserModel toUser, HashMap<String, String> extras);

    void resetReconnectDelay();
}
