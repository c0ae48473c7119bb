/*
 * Base SDK context that owns the Android context, the listener references, the network server
 * clients and the view models. Servers and view models are created lazily on their first getter
 * call, each view model built with this context, and then cached. release destroys them, nulls
 * them and clears the listeners, so later getter calls build fresh instances. The web server host
 * is chosen from the deploy type unless a custom host is set. Several getters and the task-queue
 * factories return null in this base class.
 */
package com.baijiayun.brtm.context;

import android.content.Context;
import android.text.TextUtils;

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
import com.baijiayun.brtm.network.BRTMChatServer;
import com.baijiayun.brtm.network.BRTMMasterServer;
import com.baijiayun.brtm.network.BRTMRoomServer;
import com.baijiayun.brtm.network.BRTMWebServer;
import com.baijiayun.brtm.network.interfaces.IBRTMChatServer;
import com.baijiayun.brtm.network.interfaces.IBRTMRoomServer;
import com.baijiayun.brtm.network.interfaces.IBRTMWebServer;
import com.baijiayun.brtm.viewmodels.BRTMChatViewModel;
import com.baijiayun.brtm.viewmodels.BRTMDocumentViewModel;
import com.baijiayun.brtm.viewmodels.BRTMGlobalViewModel;
import com.baijiayun.brtm.viewmodels.BRTMOnlineUserViewModel;
import com.baijiayun.brtm.viewmodels.BRTMShapeViewModel;

public abstract class BaseSDKContext implements IBRTMSDKContext {

    public Context context;
    public IBRTMRoomListener roomListener;
    public IBRTMDocumentListener documentListener;
    private IBRTMShapeListener shapeListener;
    private IBRTMUserListener userListener;

    public BRTMUserModel mCurrentUser;

    public IBRTMWebServer brtmWebServer;
    /**
     * No getter here creates this field. release calls destroy on it when present but leaves the
     * reference set.
     */
    public BRTMMasterServer masterServer;
    public IBRTMChatServer chatServer;

    private IBRTMRoomServer roomServer;

    /**
     * Indexed by the BRTMDeployType code: Test 0, Beta 1, Product 2.
     */
    public final String[] brtmWebHost = {
            "https://test-api-brtm.sdk-vendor.example",
            "https://beta-api-brtm.sdk-vendor.example",
            "https://api-brtm.sdk-vendor.example"
    };

    /**
     * When non-empty, this replaces the deploy-based host, both at creation and through
     * setCustomHost.
     */
    public String customHost;

    public LPEnterRoomNative.LPPartnerConfig lpPartnerConfig;

    public BRTMOnlineUserViewModel userVM;
    private BRTMShapeViewModel shapeVM;
    private BRTMDocumentViewModel documentVM;
    private BRTMGlobalViewModel globalVM;
    private BRTMChatViewModel chatVM;

    public BaseSDKContext(Context context) {
        this.context = context;
    }

    @Override
    public IBRTMWebServer getBrtmWebServer() {
        // The host is picked once, on first creation. Changing DEPLOY_TYPE afterwards does not
        // affect an existing server; only setCustomHost updates it.
        if (brtmWebServer == null) {
            // Math.min keeps the index at most 2; for example, with DEPLOY_TYPE set to Beta,
            // getType() is 1 and the second host is used.
            String host = brtmWebHost[Math.min(BRTMConstants.DEPLOY_TYPE.getType(), 2)];
            // TextUtils.isEmpty treats null and "" alike, so either one falls back to the
            // deploy-based host.
            if (!TextUtils.isEmpty(customHost)) {
                host = customHost;
            }
            brtmWebServer = new BRTMWebServer(context, host);
        }

        return brtmWebServer;
    }

    @Override
    public IBRTMChatServer getChatServer() {
        if (chatServer == null) {
            chatServer = new BRTMChatServer();
        }
        return chatServer;
    }

    @Override
    public BRTMChatViewModel getChatVM() {
        if (chatVM == null) {
            // Each view model is created once with this context as its argument and reused until
            // release.
            chatVM = new BRTMChatViewModel(this);
        }
        return chatVM;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public BRTMUserModel getCurrentUser() {
        return mCurrentUser;
    }

    @Override
    public IBRTMDocumentListener getDocumentListener() {
        return documentListener;
    }

    @Override
    public BRTMDocumentViewModel getDocumentVM() {
        if (documentVM == null) {
            documentVM = new BRTMDocumentViewModel(this);
        }
        return documentVM;
    }

    @Override
    public BRTMGlobalViewModel getGlobalVM() {
        if (globalVM == null) {
            globalVM = new BRTMGlobalViewModel(this);
        }

        return globalVM;
    }

    @Override
    public BRTMOnlineUserViewModel getOnlineUserVM() {
        if (userVM == null) {
            userVM = new BRTMOnlineUserViewModel(this);
        }
        return userVM;
    }

    @Override
    public LPEnterRoomNative.LPPartnerConfig getPartnerConfig() {
        return lpPartnerConfig;
    }

    /**
     * This base class returns null for the login, room and server info getters below, so callers
     * must handle null.
     */
    @Override
    public BRTMLoginModel getMasterServerInfo() {
        return null;
    }

    @Override
    public BRTMResRoomLoginModel getRoomLoginModel() {
        return null;
    }

    @Override
    public BRTMResChatLoginModel getChatLoginModel() {
        return null;
    }

    @Override
    public BRTMRoomInfo getRoomInfo() {
        return null;
    }

    @Override
    public IBRTMRoomListener getRoomListener() {
        return roomListener;
    }

    @Override
    public IBRTMRoomServer getRoomServer() {
        if (roomServer == null) {
            roomServer = new BRTMRoomServer();
        }
        return roomServer;
    }

    @Override
    public IBRTMShapeListener getShapeListener() {
        return shapeListener;
    }

    @Override
    public BRTMShapeViewModel getShapeVM() {
        if (shapeVM == null) {
            shapeVM = new BRTMShapeViewModel(this);
        }
        return shapeVM;
    }

    @Override
    public IBRTMUserListener getUserListener() {
        return userListener;
    }

    @Override
    public void initConfig(BRTMConfig roomConfig) {

    }

    /**
     * Servers are destroyed first, then view models, then listeners are dropped. The web server,
     * current user and partner config are left in place.
     */
    @Override
    public void release() {
        if (roomServer != null) {
            roomServer.destroy();
            roomServer = null;
        }

        if (chatServer != null) {
            chatServer.destroy();
            chatServer = null;
        }

        if (masterServer != null) {
            masterServer.destroy();
        }

        if (documentVM != null) {
            documentVM.destroy();
            documentVM = null;
        }

        if (globalVM != null) {
            globalVM.destroy();
            globalVM = null;
        }

        if (shapeVM != null) {
            shapeVM.destroy();
            shapeVM = null;
        }

        if (userVM != null) {
            userVM.destroy();
            userVM = null;
        }

        if(chatVM != null){
            chatVM.destroy();
            chatVM = null;
        }

        roomListener = null;
        documentListener = null;
        shapeListener = null;
        userListener = null;
    }

    /**
     * If the web server already exists it is updated in place; otherwise the stored host is used
     * when it is first created.
     */
    @Override
    public void setCustomHost(String host) {
        this.customHost = host;
        if (brtmWebServer != null) {
            brtmWebServer.updateHost(host);
        }
    }

    @Override
    public void setDocumentListener(IBRTMDocumentListener documentListener) {
        this.documentListener = documentListener;
    }

    @Override
    public void setPartnerConfig(LPEnterRoomNative.LPPartnerConfig partnerConfig) {
        this.lpPartnerConfig = partnerConfig;
    }

    @Override
    public void setRoomListener(IBRTMRoomListener roomListener) {
        this.roomListener = roomListener;
    }

    @Override
    public void setShapeListener(IBRTMShapeListener shapeListener) {
        this.shapeListener = shapeListener;
    }

    @Override
    public void setUserListener(IBRTMUserListener userListener) {
        this.userListener = userListener;
    }

    /**
     * Both task-queue factories return null in this base class, so callers get no queue unless a
     * subclass supplies one.
     */
    @Override
    public BRTMSDKTaskQueue createInitialTaskQueue(BRTMSDKTaskQueue.LPTaskQueueListener listener) {
        return null;
    }

    @Override
    public BRTMSDKTaskQueue createChatTaskQueue(BRTMSDKTaskQueue.LPTaskQueueListener listener) {
        return null;
    }
}
