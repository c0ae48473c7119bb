/*
 * Entry point for a room. createInstance works only after the static appId is set. Each room owns
 * a BRTMClassRoomContext that supplies the room server and view models; the chat, document and
 * online-user managers are cached on first use. joinRoomWithConfig runs the context's initial task
 * queue: a task error is reported to the room listener and tears the room down, and a finished
 * queue marks the room joined and requests its documents. Documents handed out by obtainDocument
 * are kept in a list, so they can be destroyed when the server clears the document ability bit or
 * when the room is left.
 */
package com.baijiayun.brtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.baijiayun.brtm.context.BRTMError;
import com.baijiayun.brtm.context.BRTMSDKTaskQueue;
import com.baijiayun.brtm.listener.IBRTMDocumentListener;
import com.baijiayun.brtm.listener.IBRTMRoomListener;
import com.baijiayun.brtm.listener.IBRTMShapeListener;
import com.baijiayun.brtm.listener.IBRTMUserListener;
import com.baijiayun.brtm.listener.defalutImpl.BRTMSimpleRoomListener;
import com.baijiayun.brtm.models.BRTMConfig;
import com.baijiayun.brtm.models.BRTMUserInfo;
import com.baijiayun.brtm.models.BRTMUserModel;
import com.baijiayun.brtm.models.imodels.IUserModel;
import com.baijiayun.brtm.util.BRTMRxUtils;
import com.baijiayun.brtm.util.BRTMUtils;
import com.baijiayun.brtm.viewmodels.BRTMChatViewModel;
import com.baijiayun.brtm.viewmodels.BRTMDocumentViewModel;
import com.baijiayun.brtm.viewmodels.BRTMOnlineUserViewModel;
import com.baijiayun.brtm.viewmodels.interfaces.IBRTMChatManager;
import com.baijiayun.brtm.viewmodels.interfaces.IBRTMDocumentManager;
import com.baijiayun.brtm.viewmodels.interfaces.IBRTMOnlineUserManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BRTMRoom implements IBRTMRoom {


    /**
     * Bit 0 of rtmAbilities. For example, 0x03 & 0x01 == 0x01 means documents are enabled, while
     * 0x02 & 0x01 == 0 triggers the teardown in the constructor.
     */
    public static final int DOCUMENT_ENABLE_MASK = 0x01;//文档权限标志位掩码

    /**
     * Static, so one appId is shared by every instance.
     */
    public static String sAppId;

    public static void setAppId(String appId) {
        sAppId = appId;
    }

    /**
     * Returns null when sAppId is null or empty, so callers must check the result.
     */
    public static BRTMRoom createInstance(Context context) {
        if (TextUtils.isEmpty(sAppId)) {
            Log.e("BRTM", "appId未初始化");
            return null;
        }
        return new BRTMRoom(context);
    }

    private Context context;

    private BRTMClassRoomContext sdkContext;

    private BRTMDocumentViewModel docVM;
    private BRTMOnlineUserViewModel userVM;
    private BRTMChatViewModel chatVM;

    private boolean isRoomJoined;

    private IBRTMRoomListener roomListener;
    private Disposable disposableOfRTMAbilitiesChange;

    private List<BRTMDocument> brtmDocuments = new ArrayList<>();

    private Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    private BRTMRoom(Context context) {
        this.context = context;
        this.sdkContext = new BRTMClassRoomContext(context);
        // A default listener is set, so join and leave callbacks have a target before
        // setRoomListener is called.
        this.roomListener = new BRTMSimpleRoomListener();
        sdkContext.setRoomListener(roomListener);
        // Observed on the main thread because the handler detaches views. Each view is removed
        // from its parent before its document is destroyed, and the list is cleared so that
        // doLeaveRoom does not destroy the same documents again.
        disposableOfRTMAbilitiesChange = sdkContext.getRoomServer().getObservableOfRTMAbilitiesChange().observeOn(AndroidSchedulers.mainThread()).subscribe(rtmAbilitiesChangeModel -> {
            if ((rtmAbilitiesChangeModel.rtmAbilities & DOCUMENT_ENABLE_MASK) != DOCUMENT_ENABLE_MASK) {
                //文档关闭
                //拿出当前的所有文档,解绑view和移除
                for (BRTMDocument document : brtmDocuments) {
                    BRTMUtils.removeSelfFromParent(document.getView());
                    document.destroy();
                }
                brtmDocuments.clear();
            }
        });

    }

    @Override
    public void clearBroadcastMessageCache(String cmd) {
        sdkContext.getRoomServer().clearCustomBroadcastCache(cmd);
    }

    @Override
    public void disableDocumentService() {
        enableDocument(false);
    }

    @Override
    public void enableDocumentService() {
        enableDocument(true);
    }


    @Override
    public IBRTMChatManager getChatManager() {
        // Each manager getter caches what the context returns; doLeaveRoom resets the cache to
        // null, so the next call fetches again.
        if (chatVM == null)
            chatVM = sdkContext.getChatVM();
        return chatVM;
    }

    @Override
    public BRTMUserModel getCurrentUser() {
        return sdkContext.getCurrentUser();
    }

    @Override
    public IBRTMDocumentManager getDocumentManager() {
        if (docVM == null)
            docVM = sdkContext.getDocumentVM();
        return docVM;
    }

    @Override
    public IBRTMOnlineUserManager getOnlineUserManager() {
        if (userVM == null)
            userVM = sdkContext.getOnlineUserVM();
        return userVM;
    }

    @Override
    public boolean isDocumentServiceEnabled() {
        getDocumentManager();//lazy init
        return sdkContext.getRoomServer().isDocumentEnable();
    }

    @Override
    public void joinRoomWithConfig(BRTMConfig config) {
        // Set only in onTaskQueueFinished, so repeat calls are ignored only after a join has
        // completed.
        if (isRoomJoined) {//已经加入了教室
            return;
        }
        sdkContext.initConfig(config);
        getOnlineUserManager();
        BRTMSDKTaskQueue initialTaskQueue = sdkContext.createInitialTaskQueue(new BRTMSDKTaskQueue.LPTaskQueueListener() {
            @Override
            public void onTaskQueueShouldStart(BRTMSDKTaskQueue LPTaskQueue) {

            }

            @Override
            public boolean areYouNeedPauseTheTaskQueue(BRTMSDKTaskQueue LPTaskQueue, BRTMSDKTaskQueue.TaskItem currentTaskItem) {
                BRTMError error = currentTaskItem.getError();
                if (error == null) {
                    return false;
                } else {
                    if (roomListener != null) {
                        roomListener.onError(error);
                    }
                    doLeaveRoom();
                }

                return true;
            }

            @Override
            public void onTaskQueueFinished(BRTMSDKTaskQueue LPTaskQueue) {
                // The queue is stopped before the listener is told; isRoomJoined is set next, and
                // only then are the room documents requested.
                LPTaskQueue.stop();
                if (roomListener != null)
                    roomListener.onRoomJoined();
                isRoomJoined = true;
                sdkContext.requestRoomDocuments();
            }
        });
        initialTaskQueue.start();
    }

    @Override
    public void leaveRoom() {
        // Notified before doLeaveRoom, because doLeaveRoom nulls the listener.
        if (roomListener != null)
            roomListener.onLeaveRoom();
        doLeaveRoom();

    }


    @Override
    public IBRTMDocument obtainDocument() {
        // Every call creates a new document and records it, so the room destroys it on leave or
        // when documents are disabled.
        BRTMDocument brtmDocument = new BRTMDocument(context, sdkContext);
        brtmDocuments.add(brtmDocument);
        return brtmDocument;
    }

    @Override
    public void requestBroadcastMessageCache(String cmd) {
        sdkContext.getRoomServer().requestCustomBroadcastCache(cmd);
    }

    @Override
    public BRTMError sendBroadcastMessage(String cmd, JsonElement msg, boolean save) {
        return sdkContext.getRoomServer().sendCustomBroadcast(cmd, msg, save);
    }

    @Override
    public BRTMError sendMessage(String command, JsonPrimitive msg, String receiverId) {
        // The sender id falls back to the config's user id, or "", when there is no current user.
        // If the receiver is found among online users, that user's id is used and the last flag is
        // true; otherwise the raw receiverId is sent with the flag false.
        IUserModel iUserModel = sdkContext.getOnlineUserVM().searchUserByUserId(receiverId, false);
        String fromId = getCurrentUser() == null?getUserIdFromSdkContext():getCurrentUser().getUserId();
        String userId1 = iUserModel != null? iUserModel.getUserId():receiverId;
        boolean isTeacherOfReceiver = iUserModel != null;
        return sdkContext.getRoomServer().sendBRTMCommand(command, msg, fromId, userId1,
                isTeacherOfReceiver);
    }

    /**
     * Returns "" when the config, its userInfo or the user id is null.
     */
    private String getUserIdFromSdkContext() {
        BRTMConfig config = sdkContext.getConfig();
        String userId = "";
        if(config != null){
            BRTMUserInfo userInfo = config.userInfo;
            if(userInfo != null && userInfo.getUserId() != null){
                userId = userInfo.getUserId();
            }
        }
        return userId;
    }


    @Override
    public void setDocumentListener(IBRTMDocumentListener LPDocumentListener) {
        sdkContext.setDocumentListener(LPDocumentListener);
    }

    @Override
    public void setRoomListener(IBRTMRoomListener LPRoomListener) {
        // Kept locally too, because the join callbacks and leaveRoom use this field, not the
        // context's.
        roomListener = LPRoomListener;
        sdkContext.setRoomListener(LPRoomListener);
    }

    @Override
    public void setShapeListener(IBRTMShapeListener LPShapeListener) {
        sdkContext.setShapeListener(LPShapeListener);
    }

    @Override
    public void setUserListener(IBRTMUserListener LPUserListener) {
        sdkContext.setUserListener(LPUserListener);
    }

    @Override
    public String getSdkVersion() {
        return "0.4.6";
    }

    @Override
    public void setExperimentalAPI(String json) {

    }

    public void setCustomHost(String host) {
        sdkContext.setCustomHost(host);
    }




    /**
     * Example: the server flag is false and enable is true, so requestRTMAbilitiesChange(0x01) is
     * sent. If the flag already equals enable, a full document request is sent only when enabling;
     * disabling again sends nothing. Disabling sends 0, not the other ability bits. The local flag
     * is always set last.
     */
    private void enableDocument(boolean enable) {
        getDocumentManager();//lazy init 解决当前未初始化的问题
        //发送权限请求,包含了文档权限
        if (sdkContext.getRoomServer().isDocumentEnable() != enable) {
            sdkContext.getRoomServer().requestRTMAbilitiesChange(enable ? DOCUMENT_ENABLE_MASK : 0);
        } else if (enable) {
            sdkContext.getRoomServer().requestDocAllReq();
        }
        //标志位置状态
        sdkContext.getRoomServer().setDocumentEnable(enable);
    }

    /**
     * The abilities subscription is disposed here and is created only in the constructor, so it is
     * not subscribed again for this instance. Documents are destroyed and the list cleared before
     * the context is released, and the managers are nulled so the lazy getters fetch them again.
     */
    private void doLeaveRoom() {
        BRTMLogger.e("leaveRoom");
        isRoomJoined = false;
        //置空房间监听
        roomListener = null;
        BRTMRxUtils.dispose(disposableOfRTMAbilitiesChange);
        //销毁所有文档
        for (BRTMDocument brtmDocument : brtmDocuments) {
            brtmDocument.destroy();
        }
        brtmDocuments.clear();
        sdkContext.release();
        mainThreadHandler.removeCallbacksAndMessages(null);
        docVM = null;
        userVM = null;
        chatVM = null;
    }
}
