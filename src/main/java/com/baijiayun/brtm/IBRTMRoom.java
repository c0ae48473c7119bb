/*
 * Contract a room exposes. It covers custom commands and cached broadcasts keyed by cmd, turning
 * the document service on or off and creating documents, joining and leaving, the current user and
 * the document, online-user and chat managers, and listener registration. In BRTMRoom, joining
 * runs an initial task queue, and leaving releases the room's context and destroys every document
 * it handed out.
 */
package com.baijiayun.brtm;

import com.baijiayun.brtm.context.BRTMError;
import com.baijiayun.brtm.listener.IBRTMDocumentListener;
import com.baijiayun.brtm.listener.IBRTMRoomListener;
import com.baijiayun.brtm.listener.IBRTMShapeListener;
import com.baijiayun.brtm.listener.IBRTMUserListener;
import com.baijiayun.brtm.models.BRTMConfig;
import com.baijiayun.brtm.models.BRTMUserModel;
import com.baijiayun.brtm.viewmodels.interfaces.IBRTMChatManager;
import com.baijiayun.brtm.viewmodels.interfaces.IBRTMDocumentManager;
import com.baijiayun.brtm.viewmodels.interfaces.IBRTMOnlineUserManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public interface IBRTMRoom {
    String getSdkVersion();

    void setExperimentalAPI(String json);

    BRTMError sendMessage(String command, JsonPrimitive jsonObject, String receiver);

    void requestBroadcastMessageCache(String cmd);

    /**
     * In BRTMRoom, cmd and save are passed straight to the room server, which also serves
     * requestBroadcastMessageCache and clearBroadcastMessageCache for the same cmd.
     */
    BRTMError sendBroadcastMessage(String cmd, JsonElement jsonObject, boolean save);

    void clearBroadcastMessageCache(String cmd);


    /**
     * 请求获取一个新的文档
     **/
    IBRTMDocument obtainDocument();

    /**
     * In BRTMRoom, both toggles go through one method that asks the server to change the document
     * ability bit only when the current flag differs.
     */
    void disableDocumentService();

    void enableDocumentService();

    /**
     * @return 是否开启了文档服务
     **/
    boolean isDocumentServiceEnabled();

    /**
     * 加入教室
     *
     * @param config
     * @see BRTMConfig
     */
    void joinRoomWithConfig(BRTMConfig config);

    /**
     * 离开教室
     */
    void leaveRoom();

    /**
     * 获取当前教室的用户信息
     *
     * @see BRTMUserModel
     */
    BRTMUserModel getCurrentUser();

    /**
     * 文档管理
     *
     * @see BRTMDocumentViewModel
     */
    IBRTMDocumentManager getDocumentManager();

    /**
     * 在线用户管理
     *
     * @see BRTMOnlineUserViewModel
     */
    IBRTMOnlineUserManager getOnlineUserManager();

    /**
     * 聊天管理
     *
     * @see BRTMChatViewModel
     */
    IBRTMChatManager getChatManager();


    /**
     * 房间事件回调，必须设置，否则将收不到事件通知
     *
     * @see IBRTMRoomListener
     */
    void setRoomListener(IBRTMRoomListener roomListener);

    /**
     * 设置图形变化监听
     *
     * @see IBRTMShapeListener
     */
    void setShapeListener(IBRTMShapeListener shapeListener);

    /**
     * 用户变化监听
     *
     * @see IBRTMUserListener
     */
    void setUserListener(IBRTMUserListener userListener);

    /**
     * 文档操作监听
     *
     * @see IBRTMDocumentListener
     */
    void setDocumentListener(IBRTMDocumentListener documentListener);
}
