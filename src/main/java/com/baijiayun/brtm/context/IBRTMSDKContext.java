/*
 * Declares the context object an SDK session works through. It holds the partner and session
 * configuration and hands out the web, chat and room server interfaces. It also exposes the login
 * and room models those servers use and the view models for chat, global state, documents, shapes
 * and online users. Room, user, document and shape listeners are registered through setters and
 * read back through matching getters, so any holder of the context can look them up. release is
 * the teardown call.
 */
package com.baijiayun.brtm.context;

import android.content.Context;

import com.baijiayun.brtm.listener.IBRTMDocumentListener;
import com.baijiayun.brtm.listener.IBRTMRoomListener;
import com.baijiayun.brtm.listener.IBRTMShapeListener;
import com.baijiayun.brtm.listener.IBRTMUserListener;
import com.baijiayun.brtm.models.BRTMConfig;
import com.baijiayun.brtm.models.BRTMUserModel;
import com.baijiayun.brtm.models.chatresponse.BRTMResChatLoginModel;
import com.baijiayun.brtm.models.response.BRTMResRoomLoginModel;
import com.baijiayun.brtm.models.room.BRTMLoginModel;
import com.baijiayun.brtm.models.room.BRTMRoomInfo;
import com.baijiayun.brtm.models.room.LPEnterRoomNative;
import com.baijiayun.brtm.network.interfaces.IBRTMChatServer;
import com.baijiayun.brtm.network.interfaces.IBRTMRoomServer;
import com.baijiayun.brtm.network.interfaces.IBRTMWebServer;
import com.baijiayun.brtm.viewmodels.BRTMChatViewModel;
import com.baijiayun.brtm.viewmodels.BRTMDocumentViewModel;
import com.baijiayun.brtm.viewmodels.BRTMGlobalViewModel;
import com.baijiayun.brtm.viewmodels.BRTMOnlineUserViewModel;
import com.baijiayun.brtm.viewmodels.BRTMShapeViewModel;

/**
 * Apart from getters and setters, it offers two BRTMSDKTaskQueue factories, one for chat and one
 * for initialization. Each takes the LPTaskQueueListener when the queue is created.
 */
public interface IBRTMSDKContext {

    //region 对外接口
    void setPartnerConfig(LPEnterRoomNative.LPPartnerConfig partnerConfig);

    /**
     * Takes the session's BRTMConfig. It is the only member here that accepts one, and none
     * returns it. The partner configuration, by contrast, has its own setter and the
     * getPartnerConfig getter below.
     */
    void initConfig(BRTMConfig liveConfig);

    /**
     * 获取配置信息
     *
     * @return
     */
    LPEnterRoomNative.LPPartnerConfig getPartnerConfig();

    /**
     * 获取WEB服务
     *
     * @return
     */
    IBRTMWebServer getBrtmWebServer();

    /**
     * 获取聊天服务
     *
     * @return
     */
    IBRTMChatServer getChatServer();

    /**
     * 获取房间服务
     *
     * @return
     */
    IBRTMRoomServer getRoomServer();

    /**
     * 获取启动信息
     *
     * @return
     */
    BRTMLoginModel getMasterServerInfo();

    /**
     * 聊天室登录信息
     *
     * @return
     */
    BRTMResChatLoginModel getChatLoginModel();

    /**
     * 服务房间登陆信息
     *
     * @return
     */
    BRTMResRoomLoginModel getRoomLoginModel();

    /**
     * 获取房间信息
     *
     * @return
     */
    BRTMRoomInfo getRoomInfo();

    /**
     * 获取用户信息
     *
     * @return
     */
    BRTMUserModel getCurrentUser();

    /**
     * 创建Chat任务队列
     *
     * @return
     */
    BRTMSDKTaskQueue createChatTaskQueue(BRTMSDKTaskQueue.LPTaskQueueListener taskQueueListener);

    /**
     * 创建初始化任务队列
     *
     * @return
     */
    BRTMSDKTaskQueue createInitialTaskQueue(BRTMSDKTaskQueue.LPTaskQueueListener taskQueueListener);

    /**
     * 设置房间事件监听
     *
     * @param roomListener
     */
    void setRoomListener(IBRTMRoomListener roomListener);

    /**
     * 设置用户事件监听
     */
    void setUserListener(IBRTMUserListener userListener);

    /**
     * 设置白板事件监听
     *
     * @param lpDocumentListener
     */
    void setDocumentListener(IBRTMDocumentListener lpDocumentListener);

    /**
     * 设置形状事件监听
     *
     * @param lpShapeListener
     */
    void setShapeListener(IBRTMShapeListener lpShapeListener);

    /**
     * 设置临时外部域名
     * @param host
     */
    void setCustomHost(String host);

    /**
     * 获取用户事件监听
     *
     * @return
     */
    IBRTMUserListener getUserListener();

    /**
     * 获取房间事件监听
     *
     * @return
     */
    IBRTMRoomListener getRoomListener();

    /**
     * 获取白板事件监听
     *
     * @return
     */
    IBRTMDocumentListener getDocumentListener();

    /**
     * @return 获取形状事件监听
     */
    IBRTMShapeListener getShapeListener();

    /**
     * 获取聊天模块
     */
    BRTMChatViewModel getChatVM();

    /**
     * 获取全局ViewModel
     *
     * @return
     */
    BRTMGlobalViewModel getGlobalVM();

    /**
     * 获取文档ViewModel
     *
     * @return
     */
    BRTMDocumentViewModel getDocumentVM();

    /**
     * 获取形状ViewModel
     *
     * @return
     */
    BRTMShapeViewModel getShapeVM();

    /**
     * 获取在线用户ViewModel
     *
     * @return
     */
    BRTMOnlineUserViewModel getOnlineUserVM();

    /**
     * 获取上下文
     *
     * @return
     */
    Context getContext();

    /**
     * 释放
     */
    void release();
    // endregion
}
