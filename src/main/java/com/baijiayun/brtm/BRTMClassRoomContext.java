/*
 * Builds and runs the steps that put a client into a room. The initial task queue first fetches
 * enter-room data over the web server, then logs in to the master server, then to the room server.
 * Each step reads fields that the step before it filled in: roomInfo, mCurrentUser,
 * lpPartnerConfig, masterServerAddress and masterServerLoginModel. A separate one-task queue logs
 * in to the chat server. When the room or chat connection is restored, the master and room steps
 * run again in a fresh queue. A restoring flag keeps two restore events from starting two rebuilds
 * at once.
 */
package com.baijiayun.brtm;

import android.content.Context;
import android.text.TextUtils;

import com.baijiahulian.common.cache.sp.SharePreferenceUtil;
import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientState;
import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.context.BRTMError;
import com.baijiayun.brtm.context.BRTMSDKTaskQueue;
import com.baijiayun.brtm.context.BaseSDKContext;
import com.baijiayun.brtm.models.BRTMConfig;
import com.baijiayun.brtm.models.BRTMIpAddress;
import com.baijiayun.brtm.models.BRTMRoomServerAdditionUserModel;
import com.baijiayun.brtm.models.BRTMUserModel;
import com.baijiayun.brtm.models.chatresponse.BRTMResChatLoginModel;
import com.baijiayun.brtm.models.response.BRTMResRoomLoginModel;
import com.baijiayun.brtm.models.room.BRTMLoginModel;
import com.baijiayun.brtm.models.room.BRTMRoomInfo;
import com.baijiayun.brtm.models.room.LPEnterRoomNative;
import com.baijiayun.brtm.network.BRTMMasterServer;
import com.baijiayun.brtm.network.BRTMRoomServer;
import com.baijiayun.brtm.util.BRTMJsonUtils;
import com.baijiayun.brtm.util.BRTMRxUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.QbSdk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class BRTMClassRoomContext extends BaseSDKContext {

    /**
     * Created lazily by getUserNumber. Its file name depends on the current user's role, so it is
     * built only after mCurrentUser.role has been set.
     */
    private SharePreferenceUtil sharePreferenceUtil;

    /**
     * Holds the last chat login result. getChatLoginModel replaces null with an empty model, and
     * release sets it back to null.
     */
    private BRTMResChatLoginModel chatLoginModel;

    /**
     * Parsed enter-room response. parseEnterRoomData fills its roomInfo and partnerConfig fields
     * before buildUserAndRoomData reads them.
     */
    private LPEnterRoomNative enterRoomNative;

    /**
     * Set only when the partner config has an ms entry with a non-empty wssIp. Its url comes from
     * ms.url. MasterServerTask fails with error 2000 when this is still null and no master server
     * exists yet.
     */
    private BRTMIpAddress masterServerAddress;
    /**
     * Result of the master server login. RoomServerTask reads the room server url, proxy list and
     * userId from it, so it must be set before that task runs.
     */
    private BRTMLoginModel masterServerLoginModel;
    private BRTMRoomInfo roomInfo;
    private String partnerId;
    private BRTMResRoomLoginModel roomLoginModel;
    /**
     * Sender details sent to the room server with every signal, rebuilt on each RoomServerTask
     * run.
     */
    private BRTMRoomServerAdditionUserModel additionUserModel;

    /**
     * Kept so that release can stop the initial queue. The chat queue and restore queues are not
     * stored here.
     */
    private BRTMSDKTaskQueue taskQueue;
    /**
     * Each of these subscriptions is disposed before it is replaced, so a task that runs again
     * after a restore keeps one active subscription rather than stacking several.
     */
    private Disposable connFailureDisposable;
    private Disposable msLoginDisposable;
    private Disposable chatRestoredDisposable;
    private Disposable roomRestoredDisposable;

    // 连接恢复后是否已有重新请求房间数据的任务在执行
    private boolean restoring;

    private BRTMConfig config;

    public BRTMClassRoomContext(Context context) {
        super(context);
    }

    @Override
    public BRTMSDKTaskQueue createInitialTaskQueue(BRTMSDKTaskQueue.LPTaskQueueListener listener) {
        taskQueue = new BRTMSDKTaskQueue(listener);
        taskQueue.addTaskItem(new EnterRoomInfoTask(null));
        taskQueue.addTaskItem(new MasterServerTask(null));
        taskQueue.addTaskItem(new RoomServerTask(null));
        return taskQueue;
    }

    @Override
    public BRTMSDKTaskQueue createChatTaskQueue(BRTMSDKTaskQueue.LPTaskQueueListener listener) {
        BRTMSDKTaskQueue queue = new BRTMSDKTaskQueue(listener);
        queue.addTaskItem(new ChatServerTask(null));
        return queue;
    }

    @Override
    public BRTMResChatLoginModel getChatLoginModel() {
        if(chatLoginModel == null){
            chatLoginModel = new BRTMResChatLoginModel();
        }
        return this.chatLoginModel;
    }

    @Override
    public BRTMLoginModel getMasterServerInfo() {
        return this.masterServerLoginModel;
    }
    @Override
    public BRTMRoomInfo getRoomInfo() {
        return this.roomInfo;
    }

    @Override
    public BRTMResRoomLoginModel getRoomLoginModel() {
        return roomLoginModel;
    }

    @Override
    public void initConfig(BRTMConfig config) {
        this.config = config;
        initX5Environment();
        //QbSdk预初始化
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
    }

    @Override
    public void release() {
        // The queue is stopped only if it has left the Initial state, so a queue that was created
        // but never started is left untouched.
        if (taskQueue != null && taskQueue.getState() != BRTMSDKTaskQueue.TaskQueueState.Initial) {
            taskQueue.stop();
        }

        //使用dispose方法之后，该disposable观察者就不会接受以上过程中的任何事件了
        BRTMRxUtils.dispose(connFailureDisposable);
        BRTMRxUtils.dispose(msLoginDisposable);
        BRTMRxUtils.dispose(chatRestoredDisposable);
        BRTMRxUtils.dispose(roomRestoredDisposable);
        super.release();
        // Cleared after super.release, so the next getChatLoginModel call gets a fresh empty model
        // and not stale login data.
        this.chatLoginModel = null;
    }

    /**
     * Turns the parsed enter-room data into the current user and room fields. It returns null on
     * every path, and EnterRoomInfoTask ignores the return value.
     */
    private BRTMError buildUserAndRoomData() {
        this.lpPartnerConfig = BRTMJsonUtils.parseJsonObject(enterRoomNative.partnerConfig, LPEnterRoomNative.LPPartnerConfig.class);
        roomInfo = enterRoomNative.roomInfo;
        partnerId = roomInfo.partnerId;

        // A new user model is built on every call and is marked online as an Android client.
        // userId and webRTCInfo are added later by MasterServerTask.
        mCurrentUser = new BRTMUserModel();
        mCurrentUser.endType = BRTMConstants.BRTMClientType.Android;
        mCurrentUser.status = BRTMConstants.BRTMUserState.Online;

        mCurrentUser.avatar = enterRoomNative.userData.avatar;
        mCurrentUser.name = enterRoomNative.userData.name;
        mCurrentUser.groupId = enterRoomNative.userData.groupId;
        // role has to be assigned before getUserNumber runs, because a fallback number is stored
        // in a preference file named after the role.
        mCurrentUser.role = enterRoomNative.userData.type;
        mCurrentUser.number = getUserNumber(enterRoomNative.userData.number);

        mCurrentUser.authOrigin = enterRoomNative.userData.auth;
        // The room token and jwt come from the top level of the response, not from class_data, so
        // they are copied onto roomInfo here.
        roomInfo.roomToken = enterRoomNative.token;
        roomInfo.jwt = enterRoomNative.ut;
        if (lpPartnerConfig != null && lpPartnerConfig.ms != null && !TextUtils.isEmpty(lpPartnerConfig.ms.wssIp)) {
            this.masterServerAddress = new BRTMIpAddress();
            this.masterServerAddress.url = lpPartnerConfig.ms.url;
        }

        // Overwrites a static constant, so the URL applies to every later reader in the process,
        // not only to this context.
        if (!TextUtils.isEmpty(lpPartnerConfig.livePPTWebviewUrl)) {
            BRTMConstants.BASE_ANIM_PPT_URL = lpPartnerConfig.livePPTWebviewUrl;
        }
        return null;
    }

    //预初始化X5内核
    private void initX5Environment() {
        // The callbacks only log. Nothing in this class waits for the X5 core to finish
        // initializing.
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                BRTMLogger.d("QbSdk onCoreInitFinished");
            }

            @Override
            public void onViewInitFinished(boolean b) {
                BRTMLogger.d("QbSdk onViewInitFinished: " + b);
            }
        });
    }

    /**
     * Documents are requested only when the room login reported rtmAbilities 1, which sets
     * document enable on the room server. Online users are loaded in both cases.
     */
    public void requestRoomDocuments() {
        if (getRoomServer().isDocumentEnable()) {
            getDocumentVM();
            if (documentListener != null) {
                documentListener.onDocumentServiceEnable(true, "");
            }
            getRoomServer().requestDocAllReq();
        }

        getOnlineUserVM().loadMoreUser();
    }

    /**
     * Connects to the chat server at the address from the master login and completes with the chat
     * login model.
     */
    public class ChatServerTask extends BRTMSDKTaskQueue.TaskItem<BRTMResChatLoginModel> {
        private Disposable chatLoginDisposable;

        public ChatServerTask(BRTMSDKTaskQueue.LPTaskItemListener listener) {
            super(listener);
        }

        @Override
        public String getTaskName() {
            return "cs";
        }

        @Override
        public void onCancel() {

            //使用dispose方法之后，该disposable观察者就不会接受以上过程中的任何事件了
            BRTMRxUtils.dispose(chatLoginDisposable);
        }

        @Override
        public void run() {
            chatServer = getChatServer();
            // An already connected server is dropped first, so a rerun of this task reconnects to
            // the current address.
            if (chatServer.getWSConnectionState() == BJNetworkClientState.Connected) {
                chatServer.disconnect();
            }
            // With no master login data, the address is an empty string and the backup list is
            // null.
            chatServer.setAddress(masterServerLoginModel != null &&
                    masterServerLoginModel.chatServer != null ? masterServerLoginModel.chatServer.url : "");
            chatServer.setBackupIpAddrs(masterServerLoginModel != null ?
                    masterServerLoginModel.chatServerProxyList : null);

            chatServer.connect();
            chatLoginDisposable = chatServer.getObservableOfChatLogin()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BRTMResChatLoginModel>() {
                        @Override
                        public void accept(BRTMResChatLoginModel chatLoginModel) throws Exception {
                            // A successful login resets the reconnect delay, so later drops start
                            // backing off again from the base delay.
                            if (chatServer != null) {
                                chatServer.resetReconnectDelay();
                            }
                            //online data
                            BRTMClassRoomContext.this.chatLoginModel = chatLoginModel;
                            setResult(chatLoginModel);
                        }
                    });

            // The restore subscription is replaced on each run. A chat reconnect then triggers the
            // same rebuild path as a room reconnect.
            BRTMRxUtils.dispose(chatRestoredDisposable);
            chatRestoredDisposable = chatServer.getObservableOfConnectionRestored()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(connectionRestored -> onConnectionRestored(ConnectionType.CHAT));

            chatServer.login(roomInfo != null ? roomInfo.roomId : "",
                    mCurrentUser,
                    partnerId);
        }
    }

    /**
     * Connects to the room server and completes with the room login model. It needs
     * masterServerLoginModel, roomInfo and mCurrentUser to be set, since it reads them without
     * null checks.
     */
    public class RoomServerTask extends BRTMSDKTaskQueue.TaskItem<BRTMResRoomLoginModel> {
        private Disposable roomLoginDisposable;

        public RoomServerTask(BRTMSDKTaskQueue.LPTaskItemListener listener) {
            super(listener);
        }

        @Override
        public String getTaskName() {
            return "rs";
        }

        @Override
        public void onCancel() {

            //使用dispose方法之后，该disposable观察者就不会接受以上过程中的任何事件了
            BRTMRxUtils.dispose(roomLoginDisposable);
        }

        @Override
        public void run() {

            BRTMRoomServer roomServer = (BRTMRoomServer) getRoomServer();

            if (roomServer.getWSConnectionState() == BJNetworkClientState.Connected) {
                roomServer.disconnect();
            }
            roomServer.setAddress(masterServerLoginModel.roomServer.url);
            roomServer.setBackupIpAddrs(masterServerLoginModel.roomServerProxyList);
            // The sender model takes userId from the master login and group, number and role from
            // the current user. It is serialized into the signal_send_by init parameter.
            additionUserModel = new BRTMRoomServerAdditionUserModel();
            additionUserModel.userId = String.valueOf(masterServerLoginModel.userId);
            additionUserModel.groupId = mCurrentUser.groupId;
            additionUserModel.number = mCurrentUser.number;
            additionUserModel.type = mCurrentUser.role;

            //组装初始化参数
            HashMap<String, Object> initParams = new HashMap<>();
            initParams.put("class_id", roomInfo.roomId);
            initParams.put("user_id", masterServerLoginModel.userId);
            initParams.put("signal_send_by", BRTMJsonUtils.toJsonObject(additionUserModel));
            roomServer.setInitCommonParams(initParams);

            try {
                roomServer.connect();
            } catch (Exception e) {
                roomServer.disconnect();
                // A connect exception is logged, and the task is marked with error 1001 after
                // disconnecting.
                setError(BRTMError.getNewError(1001));
                e.printStackTrace();
            }

            // getGlobalVM is called before the login subscription is made.
            getGlobalVM();

            roomLoginDisposable = roomServer.getObservableOfLogin()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BRTMResRoomLoginModel>() {
                        @Override
                        public void accept(BRTMResRoomLoginModel loginModel) throws Exception {
                            // Any non-zero code counts as a failed login. It is reported to
                            // roomListener and set as the task error, and no result is set.
                            if (loginModel.code != 0) {
                                BRTMError error = BRTMError.getNewError(BRTMError.CODE_ERROR_ROOM_SERVER_FAILED, "code=" + loginModel.code + ", roomserver登录失败");
                                roomListener.onError(error);
                                setError(error);
                                BRTMLogger.e("rs login rs " + error.getMessage());
                                return;
                            }
                            BRTMLogger.d("roomServer 3/3");
                            //online data
                            roomLoginModel = loginModel;
                            // The room server's auth value takes over from the one in the
                            // enter-room data only when it is non-empty.
                            if (!TextUtils.isEmpty(roomLoginModel.auth)) {
                                mCurrentUser.authOrigin = roomLoginModel.auth;
                            }
                            roomServer.setDocumentEnable(loginModel.rtmAbilities == 1 ? true : false);
                            setResult(loginModel);
                        }
                    });

            // The login is sent after the login subscription exists, so the response is not
            // missed.
            roomServer.login(roomInfo.title, mCurrentUser,
                    roomInfo.roomToken, partnerId, roomInfo.endTimets, true);

            BRTMRxUtils.dispose(connFailureDisposable);
            // Later connection failures are sent to roomListener and also set as this task's
            // error.
            connFailureDisposable = roomServer.getObservableOfConnFailure()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BRTMError>() {
                        @Override
                        public void accept(BRTMError brtmError) throws Exception {
                            roomListener.onError(brtmError);
                            setError(brtmError);
                        }
                    });

            //重连成功，刷新业务参数
            BRTMRxUtils.dispose(roomRestoredDisposable);
            roomRestoredDisposable = roomServer.getObservableOfConnectionRestored()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(connectionRestored -> onConnectionRestored(ConnectionType.ROOM));
        }
    }

    /**
     * Logs in to the master server and completes with its login model. The login result fills in
     * userId and webRTCInfo on the current user.
     */
    public class MasterServerTask extends BRTMSDKTaskQueue.TaskItem<BRTMLoginModel> {
        private Disposable loginDisposable;

        public MasterServerTask(BRTMSDKTaskQueue.LPTaskItemListener listener) {
            super(listener);
        }

        @Override
        public String getTaskName() {
            return "ms";
        }

        @Override
        public void onCancel() {
            // On cancel, the connection is closed and the login subscription is dropped, so a late
            // login cannot set a result.
            if (masterServer != null) {
                masterServer.disconnect();
            }
            //使用dispose方法之后，该disposable观察者就不会接受以上过程中的任何事件了
            BRTMRxUtils.dispose(loginDisposable);
        }

        @Override
        public void run() {
            // The master server is created once and reused on later runs, including restore
            // rebuilds. Creating it needs masterServerAddress.
            if (masterServer == null) {
                if (masterServerAddress == null) {
                    setError(new BRTMError(2000, "master server is null"));
                    return;
                } else {
                    masterServer = new BRTMMasterServer(masterServerAddress.url, null);
                    // The listener passed to setWSListener turns a lost master connection into a
                    // task error.
                    masterServer.setWSListener(() -> setError(BRTMError.getNewError(BRTMError.CODE_ERROR_MASTER_SERVER_LOSE_CONNECTION, "ms 服务已断开，请确认网络连接，并尝试重连")));
                }
            }

            if (masterServer.getWSConnectionState() == BJNetworkClientState.Connected) {
                masterServer.disconnect();
            }
            try {
                masterServer.connect();
            } catch (Exception e) {
                masterServer.disconnect();
                setError(BRTMError.getNewError(1001));
                e.printStackTrace();
            }
            // This subscription has no observeOn, unlike the room and chat logins, so accept runs
            // on whatever thread the master server emits on.
            loginDisposable = masterServer
                    .getObservableOfLogin()
                    .subscribe(new Consumer<BRTMLoginModel>() {
                        @Override
                        public void accept(BRTMLoginModel loginModel) throws Exception {
                            BRTMLogger.d("masterServer 2/3");
                            //online data
                            masterServerLoginModel = loginModel;
                            mCurrentUser.userId = String.valueOf(loginModel.userId);
                            mCurrentUser.webRTCInfo = loginModel.webRTCInfo;
                            //请求完成
                            setResult(loginModel);
                        }
                    });
            // The room id, the user number as a string, the role and several partner-config proxy
            // and codec settings are passed to login. partnerId is the last argument.
            masterServer.login(roomInfo.roomId, "", String.valueOf(mCurrentUser.number), mCurrentUser.role, 2,
                    roomInfo.linkCapability, lpPartnerConfig.liveUDPForeignProxy, lpPartnerConfig.liveTCPForeignProxy,
                    roomInfo.audioCodec, roomInfo.webRTCType, lpPartnerConfig.msConfig, partnerId);
        }
    }

    /**
     * Fetches enter-room data with the stored config and completes with the raw data object.
     */
    public class EnterRoomInfoTask extends BRTMSDKTaskQueue.TaskItem<JsonObject> {

        public EnterRoomInfoTask(BRTMSDKTaskQueue.LPTaskItemListener listener) {
            super(listener);
        }

        @Override
        public void run() {
            msLoginDisposable = getBrtmWebServer().getObservableOfEnterRoom(getConfig())
                    .subscribe(jsonObjectRootResponse -> {
                        BRTMLogger.d("getRoomInfo 1/3");
                        //online data
                        JsonObject data = (JsonObject) jsonObjectRootResponse.data;
                        enterRoomNative = BRTMJsonUtils.parseJsonObject(data, LPEnterRoomNative.class);
                        parseEnterRoomData(data);
                        buildUserAndRoomData();
                        setResult(data);
                    },
                            (Throwable t) -> {
                                // A failed request is reported both to roomListener and as the
                                // task error, under the same enter-room error code.
                                roomListener.onError(BRTMError.getNewError(BRTMError.CODE_ERROR_ENTER_ROOM, t.getMessage()));
                                setError(BRTMError.getNewError(BRTMError.CODE_ERROR_ENTER_ROOM, t.getMessage()));
                            }
                    );

        }

        @Override
        public String getTaskName() {
            return "php-getRoomInfo";
        }
    }

    /**
     * Called on the main thread by the room or chat restore subscription. While a rebuild is
     * running, later restore events are only logged.
     */
    private void onConnectionRestored(ConnectionType connType) {
        if (restoring) {
            BRTMLogger.w("!!!!! The connection to server (type [" + connType + "]) has been restored but there was a request exist already");
            return;
        }
        BRTMLogger.w("!!!!! The connection to server (type [" + connType + "]) has been restored, request all room data");
        restoring = true;

        // The user list is cleared before the rebuild, so users are reloaded from scratch by
        // requestRoomDocuments at the end.
        if (userVM != null) {
            userVM.resetUserList();
        }

        // The rebuild reuses the enter-room data already held and runs only the master and room
        // steps.
        BRTMSDKTaskQueue queue = new BRTMSDKTaskQueue(new BRTMSDKTaskQueue.LPTaskQueueListener() {
            @Override
            public void onTaskQueueShouldStart(BRTMSDKTaskQueue queue) {
            }

            @Override
            public boolean areYouNeedPauseTheTaskQueue(BRTMSDKTaskQueue queue, BRTMSDKTaskQueue.TaskItem task) {
                // A task with no error lets the queue continue. Any error is reported to
                // roomListener, and returning true stops the queue.
                BRTMError error = task.getError();
                if (error == null) {
                    return false;
                }

                BRTMLogger.e("Fatal error when execute connection rebuild, please leave room and rejoin");
                roomListener.onError(error);
                return true; // return true for stop the task queue
            }

            @Override
            public void onTaskQueueFinished(BRTMSDKTaskQueue queue) {

                // Once both logins succeed, the chat server is reconnected through the chat view
                // model, documents and users are requested again, and restoring is cleared.
                // restoring is reset only in this callback.
                if (getChatVM() != null) {
                    getChatVM().connectChatServer();
                }
                requestRoomDocuments();
                restoring = false;
            }
        });
        queue.addTaskItem(new MasterServerTask(null));
        queue.addTaskItem(new RoomServerTask(null));
        queue.start();
    }

    public BRTMConfig getConfig() {
        return config;
    }

    /**
     * Parses class_data into roomInfo. Values from class_data then replace partner_config values
     * whose keys already exist there. For example, class_data {"a":1,"b":2} with partner_config
     * {"a":0} leaves partner_config {"a":1}. The key b is not added, because only existing keys
     * are overwritten.
     */
    private void parseEnterRoomData(JsonObject jsonObject) {
        JsonObject partnerConfig = jsonObject.getAsJsonObject("partner_config");
        JsonObject classData = jsonObject.getAsJsonObject("class_data");
        enterRoomNative.roomInfo = BRTMJsonUtils.parseJsonObject(classData, BRTMRoomInfo.class);
        Set<Map.Entry<String, JsonElement>> set = classData.entrySet();
        Iterator iterator = set.iterator();//用class_data中的房间参数覆盖partner_config中的同名参数
        while (iterator.hasNext()) {
            Map.Entry<String, JsonElement> entry = (Map.Entry<String, JsonElement>) iterator.next();
            if (partnerConfig.has(entry.getKey())) {
                partnerConfig.add(entry.getKey(), entry.getValue());
            }
        }
        enterRoomNative.partnerConfig = partnerConfig;
    }

    /**
     * A null, empty or "0" number is replaced by one stored per role in shared preferences. The
     * same number is then reused on later entries with that role.
     */
    private String getUserNumber(String number) {
        if (TextUtils.isEmpty(number) || number.equals("0")) {
            if (sharePreferenceUtil == null) {
                sharePreferenceUtil = new SharePreferenceUtil(context, "brtm_sp_usernumber" + mCurrentUser.getRole().getRole());
            }
            String userNumber = sharePreferenceUtil.getStringValue("userNumber", "");
            if (TextUtils.isEmpty(userNumber)) {
                // The current time in milliseconds is multiplied by 1000 and a random value from 0
                // to 999 is added. For example, 5 ms and a random 42 give "5042". The result is
                // saved so it stays stable across entries.
                userNumber = System.currentTimeMillis() * 1000 + new Random().nextInt(1000) + "";
                sharePreferenceUtil.putString("userNumber", userNumber);
            }
            number = userNumber;
        }
        return number;
    }

    /**
     * Only ROOM and CHAT are passed to onConnectionRestored here. The value is used only in log
     * messages.
     */
    public enum ConnectionType {
        WEB, MASTER, ROOM, CHAT
    }
}
