/*
 * Acts as the client side of a room signalling channel over a WebSocket. Each outgoing action is
 * built as a JSON object tagged with a message_type and passed to sendRequest(JsonObject). That
 * method drops document, shape and page signals while documents are disabled, writes in the shared
 * common parameters, and hands the text to sendRequest(String) for login de-duplication and
 * sending. Incoming text frames go through onMessage, which applies the same document filter
 * before passing them to the base class and echoing doc, page and user messages on the JS command
 * subject. Each server push type is exposed as a lazily built, cached Observable or Flowable keyed
 * by its message_type string, and broadcast and command sends share a one-minute rate limit.
 */
package com.baijiayun.brtm.network;

import com.baijiahulian.common.networkv2_ws.common.BJMessageBody;
import com.baijiahulian.common.networkv2_ws.common.BJNetworkClientState;
import com.baijiahulian.common.networkv2_ws.common.IBJNetworkClient;
import com.baijiayun.brtm.BRTMLogger;
import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.context.BRTMError;
import com.baijiayun.brtm.models.BRTMJsonModel;
import com.baijiayun.brtm.models.BRTMUserModel;
import com.baijiayun.brtm.models.BRTMUserSearchResModel;
import com.baijiayun.brtm.models.doc.BRTMDocumentModel;
import com.baijiayun.brtm.models.doc.BRTMResRoomDocUpdateModel;
import com.baijiayun.brtm.models.doc.BRTMResRoomPageChangeModel;
import com.baijiayun.brtm.models.doc.LPRTMAbilitiesChangeModel;
import com.baijiayun.brtm.models.response.BRTMResRoomCommandModel;
import com.baijiayun.brtm.models.response.BRTMResRoomDocAddModel;
import com.baijiayun.brtm.models.response.BRTMResRoomDocAllModel;
import com.baijiayun.brtm.models.response.BRTMResRoomDocDelModel;
import com.baijiayun.brtm.models.response.BRTMResRoomLoginConflictModel;
import com.baijiayun.brtm.models.response.BRTMResRoomLoginModel;
import com.baijiayun.brtm.models.response.BRTMResRoomModel;
import com.baijiayun.brtm.models.response.BRTMResRoomUserInModel;
import com.baijiayun.brtm.models.response.BRTMResRoomUserMoreModel;
import com.baijiayun.brtm.models.response.BRTMResRoomWhiteboardModel;
import com.baijiayun.brtm.models.response.BRTMResUserUpdateModel;
import com.baijiayun.brtm.models.shape.BRTMResRoomShapeDelModel;
import com.baijiayun.brtm.models.shape.BRTMResRoomShapeMultipleModel;
import com.baijiayun.brtm.models.shape.BRTMResRoomShapeSingleModel;
import com.baijiayun.brtm.network.interfaces.IBRTMRoomServer;
import com.baijiayun.brtm.util.BRTMFlowable;
import com.baijiayun.brtm.util.BRTMJsonUtils;
import com.baijiayun.brtm.util.BRTMObservable;
import com.baijiayun.brtm.util.BRTMRxUtils;
import com.baijiayun.brtm.util.BRTMUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Reads and sets inherited members of BRTMWSServer directly, such as wsClient, serverType,
 * isOfflineHappened, disposableOfHeartBeat, subscribeHeartBeat and notifyConnectionRestored.
 */
public class BRTMRoomServer extends BRTMWSServer implements IBRTMRoomServer {
    private static final String TAG = "BRTMRoomServer";

    /**
     * Extra key/value pairs merged into every outgoing JSON message. It stays null until
     * setInitCommonParams is called, and while null nothing is merged.
     */
    private HashMap<String, Object> mCommonParams;

    /**
     * While false, any message_type starting with doc, shape or page is dropped both when sending
     * and when receiving. It starts enabled.
     */
    private boolean documentEnable = true;
    /**
     * The last login request as sent, including the common params that sendRequest wrote into it.
     * It is reused to resend a failed login, and while non-null a reconnect after going offline is
     * reported as restored.
     */
    private JsonObject loginJsonObject;
    /**
     * Together with _1minute this forms a sliding window: at most 60 rate-limited sends in any
     * span of 60 000 ms.
     */
    private final int _1minuteMaxCount = 60;
    private final long _1minute = 60 * 1000;
    /**
     * Millisecond timestamps of recent rate-limited sends, appended in call order and created on
     * first use.
     */
    private List<Long> frequencyControlList;

    /**
     * Carries the raw text of each received doc, page or user message that passed the document
     * filter; it is completed in destroy.
     */
    private PublishSubject<String> publishSubjectOfJsCommand = PublishSubject.create();
    /**
     * Emits a BRTMError with code 1004 each time onConnectionFailed runs; it is completed in
     * destroy.
     */
    private PublishSubject<BRTMError> publishSubjectOfConnFailure = PublishSubject.create();

    /**
     * Each of these stream fields is created by its getter on first request and then reused, so
     * every caller asking for a given message_type gets the same instance.
     */
    private Observable<BRTMResRoomLoginModel> observableOfLogin;
    private Observable<BRTMResRoomLoginConflictModel> observableOfLoginConflict;
    private Flowable<BRTMResRoomUserInModel> observableOfUserIn;
    private Flowable<BRTMResRoomModel> observableOfUserOut;
    private Observable<BRTMResRoomUserMoreModel> observableOfMoreUser;
    private Observable<BRTMResRoomCommandModel> observableOfCommandReceive;
    private Observable<BRTMUserSearchResModel> observableOfUserSearch;
    private Observable<BRTMResUserUpdateModel> observableOfUserUpdate;
    private Flowable<BRTMJsonModel> observableOfBroadcastReceive;
    private Flowable<BRTMJsonModel> observableOfBroadcastCache;
    private Flowable<BRTMJsonModel> observableOfCustomCastReceive;
    private Flowable<BRTMJsonModel> observableOfCustomCastCache;
    private Observable<BRTMResRoomDocAllModel> observableOfDocAll;
    private Flowable<BRTMResRoomDocAddModel> observableOfDocAdd;
    private Flowable<BRTMResRoomDocDelModel> observableOfDocDel;
    private Flowable<BRTMResRoomDocUpdateModel> observableOfDocUpdate;
    private Observable<BRTMResRoomShapeMultipleModel> observableOfShapeAll;
    private Flowable<BRTMResRoomShapeSingleModel> observableOfShapeAdd;
    private Flowable<BRTMResRoomShapeSingleModel> observableOfShapeAppend;
    private Flowable<BRTMResRoomShapeDelModel> observableOfShapeDel;
    private Flowable<BRTMResRoomShapeMultipleModel> observableOfShapeUpdate;
    private Flowable<BRTMResRoomShapeSingleModel> observableOfShapeLaser;
    private Flowable<BRTMResRoomPageChangeModel> observableOfPageChange;
    private Flowable<BRTMResRoomWhiteboardModel> observableOfPageAdd;
    private Flowable<BRTMResRoomWhiteboardModel> observableOfPageDel;
    private Observable<LPRTMAbilitiesChangeModel> observableOfRTMAbilitiesChange;

    /**
     * The subscription waiting for the user search answer of the last sendBRTMCommand. It is
     * disposed on the next such call and in destroy, so at most one is pending.
     */
    private Disposable disposableOfUserSearch;

    private static final int MAX_RECONNECT_COUNT = 3;

    /**
     * Wire values of message_type. The names ending in _REQ or _TRIGGER and the *_SEND ones are
     * sent by this class; the others name messages that arrive from the server.
     */
    private static final String LP_ROOM_SERVER_LOGIN_REQ = "login_req";
    private static final String LP_ROOM_SERVER_LOGIN_RES = "login_res";

    private static final String LP_ROOM_SERVER_LOGIN_CONFLICT = "login_conflict";

    private static final String LP_ROOM_SERVER_USER_IN = "user_in";
    private static final String LP_ROOM_SERVER_USER_OUT = "user_out";
    private static final String LP_ROOM_SERVER_USER_UPDATE_REQ = "user_update_trigger";
    private static final String LP_ROOM_SERVER_USER_UPDATE_RES = "user_update";
    private static final String LP_ROOM_SERVER_USER_MORE_REQ = "user_more_req";
    private static final String LP_ROOM_SERVER_USER_MORE_RES = "user_more_res";

    private static final String LP_ROOM_SERVER_USER_SEARCH_REQ = "user_search_req";
    private static final String LP_ROOM_SERVER_USER_SEARCH_RES = "user_search_res";

    private static final String LP_ROOM_SERVER_COMMAND_SEND_REQ = "command_send";
    private static final String LP_ROOM_SERVER_COMMAND_SEND_RES = "command_receive";
    /**
     * Keys and value of the data object of a custom command, as built by sendBRTMCommandReq and
     * read back by getObservableOfBRTMCommandReceive; sendCommand also writes command_type.
     */
    public static final String LP_ROOM_SERVER_RTM_COMMAND_KEY = "command_type";

    private static final String LP_ROOM_SERVER__RTM_ABILITIES_CHANGE_RES = "rtm_abilities_change";
    private static final String LP_ROOM_SERVER_RTM_ABILITIES_CHANGE_REQ = "rtm_abilities_change_trigger";

    public static final String LP_ROOM_SERVER_RTM_COMMAND_VALUE = "rtm_custom_command";
    public static final String LP_ROOM_SERVER_RTM_COMMAND_CUSTOM_KEY = "rtm_custom_key";
    public static final String LP_ROOM_SERVER_RTM_COMMAND_CUSTOM_VALUE = "rtm_custom_value";

    private static final String LP_ROOM_SERVER_BROADCAST_SEND = "broadcast_send";
    private static final String LP_ROOM_SERVER_BROADCAST_CACHE_REQ = "broadcast_cache_req";
    private static final String LP_ROOM_SERVER_BROADCAST_CACHE_RES = "broadcast_cache_res";
    private static final String LP_ROOM_SERVER_BROADCAST_RECEIVE = "broadcast_receive";

    private static final String LP_ROOM_SERVER_CUSTOM_CAST_SEND = "customcast_send";
    private static final String LP_ROOM_SERVER_CUSTOM_CAST_CACHE_REQ = "customcast_cache_req";
    private static final String LP_ROOM_SERVER_CUSTOM_CAST_CACHE_RES = "customcast_cache_res";
    private static final String LP_ROOM_SERVER_CUSTOM_CAST_CACHE_CLEAR_REQ = "customcast_cache_clear_req";
    private static final String LP_ROOM_SERVER_CUSTOM_CAST_CACHE_CLEAR_RES = "customcast_cache_clear_res";
    private static final String LP_ROOM_SERVER_CUSTOM_CAST_RECEIVE = "customcast_receive";


    private static final String LP_ROOM_SERVER_DOC_ALL_REQ = "doc_all_req";
    private static final String LP_ROOM_SERVER_DOC_ALL_RES = "doc_all_res";
    private static final String LP_ROOM_SERVER_DOC_ADD_REQ = "doc_add_trigger";
    private static final String LP_ROOM_SERVER_DOC_ADD_RES = "doc_add";
    private static final String LP_ROOM_SERVER_DOC_DEL_REQ = "doc_del_trigger";
    private static final String LP_ROOM_SERVER_DOC_DEL_RES = "doc_del";
    private static final String LP_ROOM_SERVER_DOC_UPDATE_REQ = "doc_update_trigger";
    private static final String LP_ROOM_SERVER_DOC_UPDATE_RES = "doc_update";

    /**
     * The shape senders can prefix these trigger names, and shape_all_req, with s_ on request. The
     * prefixed forms do not start with shape, so shouldInterceptSignal lets them through even
     * while documents are disabled.
     */
    private static final String LP_ROOM_SERVER_SHAPE_ALL_REQ = "shape_all_req";
    private static final String LP_ROOM_SERVER_SHAPE_ALL_RES = "shape_all_res";
    private static final String LP_ROOM_SERVER_SHAPE_ADD_TRIGGER = "shape_add_trigger";
    private static final String LP_ROOM_SERVER_SHAPE_ADD = "shape_add";
    private static final String LP_ROOM_SERVER_SHAPE_APPEND_TRIGGER = "shape_append_trigger";
    private static final String LP_ROOM_SERVER_SHAPE_APPEND = "shape_append";
    private static final String LP_ROOM_SERVER_SHAPE_DEL_TRIGGER = "shape_del_trigger";
    private static final String LP_ROOM_SERVER_SHAPE_DEL = "shape_del";
    private static final String LP_ROOM_SERVER_SHAPE_UPDATE_TRIGGER = "shape_update_trigger";
    private static final String LP_ROOM_SERVER_SHAPE_UPDATE = "shape_update";
    private static final String LP_ROOM_SERVER_SHAPE_LASER_TRIGGER = "shape_laser_trigger";
    private static final String LP_ROOM_SERVER_SHAPE_LASER = "shape_laser";
    private static final String LP_ROOM_SERVER_PAGE_CHANGE_REQ = "page_change_trigger";
    private static final String LP_ROOM_SERVER_PAGE_CHANGE_RES = "page_change";
    private static final String LP_ROOM_SERVER_PAGE_ADD_TRIGGER = "page_add_trigger";
    private static final String LP_ROOM_SERVER_PAGE_ADD = "page_add";
    private static final String LP_ROOM_SERVER_PAGE_DEL_TRIGGER = "page_del_trigger";
    private static final String LP_ROOM_SERVER_PAGE_DEL = "page_del";

    /**
     * serverType labels this server in log lines, such as the send and destroy messages.
     */
    public BRTMRoomServer() {
        super();
        this.serverType = "RoomServer";
    }

    /**
     * Returns true when this call goes over the limit. It first prunes stamps more than 60 000 ms
     * older than now; a stamp exactly 60 000 ms old stays. It then records this call and compares
     * the count with 60. With 60 recent sends, the 61st call leaves 61 entries and returns true.
     * The stamp is added before the check, so a refused call still takes a slot until it ages out.
     */
    private boolean interceptBroadcastSend() {
        if (frequencyControlList == null) {
            frequencyControlList = new ArrayList<>();
        }
        long currentTimeMillis = System.currentTimeMillis();
        Iterator<Long> iterator = frequencyControlList.iterator();
        while (iterator.hasNext()) {
            Long time = iterator.next();
            if (currentTimeMillis - time > _1minute) {
                iterator.remove();
            }
        }
        frequencyControlList.add(System.currentTimeMillis());
        return frequencyControlList.size() > _1minuteMaxCount;
    }

    /**
     * Decides by prefix only. With documentEnable true nothing is blocked. Otherwise doc_all_res,
     * shape_del or page_change_trigger are blocked, while user_in or s_shape_add_trigger are not.
     */
    @SuppressWarnings("RedundantIfStatement")
    private boolean shouldInterceptSignal(String type) {
        if (documentEnable) {
            return false;
        }
        if (type.startsWith("doc") || type.startsWith("shape") || type.startsWith("page")) {
            return true;
        }
        return false;
    }

    /**
     * Asks the server to drop the custom broadcast cache stored under cacheKey. The request passes
     * through the rate limit untouched, since only the send methods call interceptBroadcastSend.
     */
    @Override
    public void clearCustomBroadcastCache(String cacheKey) {
        JsonObject object = new JsonObject();
        object.addProperty("message_type", LP_ROOM_SERVER_CUSTOM_CAST_CACHE_CLEAR_REQ);
        object.addProperty("key", cacheKey);
        sendRequest(object);
    }

    /**
     * Tears down in order: first the base cleanup, then disconnect, which also forgets the login
     * request. Next it completes both subjects so their subscribers receive onComplete, and last
     * it drops any pending command user search. A completed PublishSubject ignores later onNext
     * calls, so neither subject emits again.
     */
    @Override
    public void destroy() {
        BRTMLogger.d("[" + serverType + "] destroy");
        super.destroy();
        disconnect();
        publishSubjectOfJsCommand.onComplete();
        publishSubjectOfConnFailure.onComplete();
        BRTMRxUtils.dispose(disposableOfUserSearch);
    }

    /**
     * Clearing loginJsonObject means a later Connected state is not reported as restored. A failed
     * login_req then resends nothing, because sendRequest(JsonObject) returns early on null.
     */
    @Override
    public void disconnect() {
        super.disconnect();
        loginJsonObject = null;
    }

    /**
     * Narrows command_receive messages to custom commands for one stream and yields their payload
     * as text. For data {command_type: rtm_custom_command, rtm_custom_key: s1, rtm_custom_value:
     * hi} and streamId s1 it emits hi. Another key, another command_type or a missing value is
     * skipped.
     */
    @Override
    public Observable<String> getObservableOfBRTMCommandReceive(String streamId) {
        //noinspection unchecked
        return getObservableOfCommandReceive()
                .filter(resRoomCommandModel -> resRoomCommandModel.data != null)
                .map(resRoomCommandModel -> resRoomCommandModel.data)
                .filter(jsonObject -> {
                    if (jsonObject.has(LP_ROOM_SERVER_RTM_COMMAND_KEY)) {
                        // A custom key that is absent or not readable as a string throws inside
                        // this expression. The catch turns that into a rejected item instead of an
                        // error that would end the stream for every subscriber.
                        try {
                            return jsonObject.get(LP_ROOM_SERVER_RTM_COMMAND_KEY).getAsString().equals(LP_ROOM_SERVER_RTM_COMMAND_VALUE)
                                    && jsonObject.get(LP_ROOM_SERVER_RTM_COMMAND_CUSTOM_KEY).getAsString().equals(streamId)
                                    && jsonObject.has(LP_ROOM_SERVER_RTM_COMMAND_CUSTOM_VALUE);
                        } catch (Exception e) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                })
                .map(jsonObject -> {
                    // A value Gson cannot read as a string, such as a JSON object, emits an empty
                    // string rather than failing the stream.
                    try {
                        return jsonObject.get(LP_ROOM_SERVER_RTM_COMMAND_CUSTOM_VALUE).getAsString();
                    } catch (Exception e) {
                        return "";
                    }
                });
    }

    /**
     * Flowable.create with BUFFER keeps every item a slow subscriber has not yet requested, so
     * bursts of cached broadcasts are held rather than dropped. The same instance is returned to
     * later callers.
     */
    public Flowable<BRTMJsonModel> getObservableOfBroadcastCache() {
        if (observableOfBroadcastCache == null) {
            observableOfBroadcastCache = Flowable.create(new BRTMWSResponseEmitterFlowable<>(this, BRTMJsonModel.class, LP_ROOM_SERVER_BROADCAST_CACHE_RES)
                    , BackpressureStrategy.BUFFER);
        }
        return observableOfBroadcastCache;
    }

    /**
     * Live broadcasts use the same buffering strategy as the cache stream, under
     * broadcast_receive.
     */
    public Flowable<BRTMJsonModel> getObservableOfBroadcastReceive() {
        if (observableOfBroadcastReceive == null) {
            observableOfBroadcastReceive = Flowable.create(new BRTMWSResponseEmitterFlowable<>(this, BRTMJsonModel.class, LP_ROOM_SERVER_BROADCAST_RECEIVE)
                    , BackpressureStrategy.BUFFER);
        }
        return observableOfBroadcastReceive;
    }

    @Override
    public Observable<BRTMResRoomCommandModel> getObservableOfCommandReceive() {
        // The raw command_receive stream, shared as the source of
        // getObservableOfBRTMCommandReceive.
        if (observableOfCommandReceive == null) {
            observableOfCommandReceive = BRTMObservable.create(new BRTMWSResponseEmitter<>(this, BRTMResRoomCommandModel.class, LP_ROOM_SERVER_COMMAND_SEND_RES));
        }
        return observableOfCommandReceive;
    }

    /**
     * Returns the subject itself. As a PublishSubject it delivers only the failures raised after a
     * caller subscribes.
     */
    @Override
    public Observable<BRTMError> getObservableOfConnFailure() {
        if (publishSubjectOfConnFailure == null) {
            publishSubjectOfConnFailure = PublishSubject.create();
        }
        return publishSubjectOfConnFailure;
    }

    /**
     * Custom broadcast cache answers are buffered without limit, like the plain broadcast streams.
     */
    @Override
    public Flowable<BRTMJsonModel> getObservableOfCustomCastCache() {
        if (observableOfCustomCastCache == null) {
            observableOfCustomCastCache = Flowable.create(new BRTMWSResponseEmitterFlowable<>(this, BRTMJsonModel.class, LP_ROOM_SERVER_CUSTOM_CAST_CACHE_RES)
                    , BackpressureStrategy.BUFFER);
        }
        return observableOfCustomCastCache;
    }

    @Override
    public Flowable<BRTMJsonModel> getObservableOfCustomCastReceive() {
        if (observableOfCustomCastReceive == null) {
            observableOfCustomCastReceive = Flowable.create(new BRTMWSResponseEmitterFlowable<>(this, BRTMJsonModel.class, LP_ROOM_SERVER_CUSTOM_CAST_RECEIVE)
                    , BackpressureStrategy.BUFFER);
        }
        return observableOfCustomCastReceive;
    }

    /**
     * Document, shape and page streams only see messages while documentEnable is true, since
     * onMessage drops those types before they reach the base class.
     */
    @Override
    public Flowable<BRTMResRoomDocAddModel> getObservableOfDocAdd() {
        if (observableOfDocAdd == null) {
            observableOfDocAdd = BRTMFlowable.create(new BRTMWSResponseEmitterFlowable<>(this, BRTMResRoomDocAddModel.class, LP_ROOM_SERVER_DOC_ADD_RES));
        }
        return observableOfDocAdd;
    }

    @Override
    public Observable<BRTMResRoomDocAllModel> getObservableOfDocAll() {
        if (observableOfDocAll == null) {
            observableOfDocAll = BRTMObservable.create(new BRTMWSResponseEmitter<>(this, BRTMResRoomDocAllModel.class, LP_ROOM_SERVER_DOC_ALL_RES));
        }
        return observableOfDocAll;
    }

    @Override
    public Flowable<BRTMResRoomDocDelModel> getObservableOfDocDel() {
        if (observableOfDocDel == null) {
            observableOfDocDel = BRTMFlowable.create(new BRTMWSResponseEmitterFlowable<>(this, BRTMResRoomDocDelModel.class, LP_ROOM_SERVER_DOC_DEL_RES));
        }
        return observableOfDocDel;
    }

    @Override
    public Flowable<BRTMResRoomDocUpdateModel> getObservableOfDocUpdate() {
        if (observableOfDocUpdate == null) {
            observableOfDocUpdate = BRTMFlowable.create(new BRTMWSResponseEmitterFlowable<>(this, BRTMResRoomDocUpdateModel.class, LP_ROOM_SERVER_DOC_UPDATE_RES));
        }
        return observableOfDocUpdate;
    }

    /**
     * Hands out the subject itself. It carries the raw text of doc, page and user messages that
     * passed the document filter.
     */
    @Override
    public PublishSubject<String> getObservableOfJSCommandNotifier() {
        return publishSubjectOfJsCommand;
    }

    /**
     * Login answers arrive under login_res after login sends login_req, including resends
     * triggered by onSentMessageFailure.
     */
    @Override
    public Observable<BRTMResRoomLoginModel> getObservableOfLogin() {
        if (observableOfLogin == null) {
            observableOfLogin = BRTMObservable.create(new BRTMWSResponseEmitter<>(this, BRTMResRoomLoginModel.class, LP_ROOM_SERVER_LOGIN_RES));
        }
        return observableOfLogin;
    }

    @Override
    public Observable<BRTMResRoomLoginConflictModel> getObservableOfLoginConflict() {
        if (observableOfLoginConflict == null) {
            observableOfLoginConflict = BRTMObservable.create(new BRTMWSResponseEmitter<>(this, BRTMResRoomLoginConflictModel.class, LP_ROOM_SERVER_LOGIN_CONFLICT));
        }
        return observableOfLoginConflict;
    }

    @Override
    public Flowable<BRTMResRoomPageChangeModel> getObservableOfPageChange() {
        if (observableOfPageChange == null) {
            observableOfPageChange = BRTMFlowable.create(new BRTMWSResponseEmitterFlowable<>(this, BRTMResRoomPageChangeModel.class, LP_ROOM_SERVER_PAGE_CHANGE_RES));
        }
        return observableOfPageChange;
    }

    @Override
    public Observable<LPRTMAbilitiesChangeModel> getObservableOfRTMAbilitiesChange() {
        if (observableOfRTMAbilitiesChange == null) {
            observableOfRTMAbilitiesChange = BRTMObservable.create(new BRTMWSResponseEmitter<>(this, LPRTMAbilitiesChangeModel.class, LP_ROOM_SERVER__RTM_ABILITIES_CHANGE_RES));
        }
        return observableOfRTMAbilitiesChange;
    }

    @Override
    public Flowable<BRTMResRoomShapeSingleModel> getObservableOfShapeAdd() {
        if (observableOfShapeAdd == null) {
            observableOfShapeAdd = BRTMFlowable.create(new BRTMWSResponseEmitterFlowable<>(this, BRTMResRoomShapeSingleModel.class, LP_ROOM_SERVER_SHAPE_ADD, true));
        }
        return observableOfShapeAdd;
    }

    @Override
    public Observable<BRTMResRoomShapeMultipleModel> getObservableOfShapeAll() {
        if (observableOfShapeAll == null) {
            observableOfShapeAll = BRTMObservable.create(new BRTMWSResponseEmitter<>(this, BRTMResRoomShapeMultipleModel.class, LP_ROOM_SERVER_SHAPE_ALL_RES, true));
        }
        return observableOfShapeAll;
    }

    @Override
    public Flowable<BRTMResRoomShapeSingleModel> getObservableOfShapeAppend() {
        if (observableOfShapeAppend == null) {
            observableOfShapeAppend = BRTMFlowable.create(new BRTMWSResponseEmitterFlowable<>(this, BRTMResRoomShapeSingleModel.class, LP_ROOM_SERVER_SHAPE_APPEND, true));
        }
        return observableOfShapeAppend;
    }

    @Override
    public Flowable<BRTMResRoomShapeDelModel> getObservableOfShapeDel() {
        if (observableOfShapeDel == null) {
            observableOfShapeDel = BRTMFlowable.create(new BRTMWSResponseEmitterFlowable<>(this, BRTMResRoomShapeDelModel.class, LP_ROOM_SERVER_SHAPE_DEL, true));
        }
        return observableOfShapeDel;
    }

    @Override
    public Flowable<BRTMResRoomShapeSingleModel> getObservableOfShapeLaser() {
        if (observableOfShapeLaser == null) {
            observableOfShapeLaser = BRTMFlowable.create(new BRTMWSResponseEmitterFlowable<>(this, BRTMResRoomShapeSingleModel.class, LP_ROOM_SERVER_SHAPE_LASER));
        }
        return observableOfShapeLaser;
    }

    @Override
    public Flowable<BRTMResRoomShapeMultipleModel> getObservableOfShapeUpdate() {
        if (observableOfShapeUpdate == null) {
            observableOfShapeUpdate = BRTMFlowable.create(new BRTMWSResponseEmitterFlowable<>(this, BRTMResRoomShapeMultipleModel.class, LP_ROOM_SERVER_SHAPE_UPDATE, true));
        }
        return observableOfShapeUpdate;
    }

    /**
     * User join and leave notices are buffered without limit, like the broadcast streams, so a
     * slow subscriber still gets each one.
     */
    @Override
    public Flowable<BRTMResRoomUserInModel> getObservableOfUserIn() {
        if (observableOfUserIn == null) {
            observableOfUserIn = Flowable.create(new BRTMWSResponseEmitterFlowable<>(this, BRTMResRoomUserInModel.class, LP_ROOM_SERVER_USER_IN)
                    , BackpressureStrategy.BUFFER);
        }
        return observableOfUserIn;
    }

    @Override
    public Observable<BRTMResRoomUserMoreModel> getObservableOfUserMore() {
        if (observableOfMoreUser == null) {
            observableOfMoreUser = BRTMObservable.create(new BRTMWSResponseEmitter<>(this, BRTMResRoomUserMoreModel.class, LP_ROOM_SERVER_USER_MORE_RES));
        }
        return observableOfMoreUser;
    }

    @Override
    public Flowable<BRTMResRoomModel> getObservableOfUserOut() {
        if (observableOfUserOut == null) {
            observableOfUserOut = Flowable.create(new BRTMWSResponseEmitterFlowable<>(this, BRTMResRoomModel.class, LP_ROOM_SERVER_USER_OUT)
                    , BackpressureStrategy.BUFFER);
        }
        return observableOfUserOut;
    }

    @Override
    public Observable<BRTMUserSearchResModel> getObservableOfUserSearch() {
        if (observableOfUserSearch == null) {
            observableOfUserSearch = BRTMObservable.create(new BRTMWSResponseEmitter<>(this, BRTMUserSearchResModel.class, LP_ROOM_SERVER_USER_SEARCH_RES));
        }
        return observableOfUserSearch;
    }

    @Override
    public Observable<BRTMResUserUpdateModel> getObservableOfUserUpdate() {
        if (observableOfUserUpdate == null) {
            observableOfUserUpdate = BRTMObservable.create(new BRTMWSResponseEmitter<>(this, BRTMResUserUpdateModel.class, LP_ROOM_SERVER_USER_UPDATE_RES));
        }
        return observableOfUserUpdate;
    }

    @Override
    public Flowable<BRTMResRoomWhiteboardModel> getObservableOfWhiteboardAdd() {
        if (observableOfPageAdd == null) {
            observableOfPageAdd = BRTMFlowable.create(new BRTMWSResponseEmitterFlowable<>(this, BRTMResRoomWhiteboardModel.class, LP_ROOM_SERVER_PAGE_ADD));
        }
        return observableOfPageAdd;
    }

    @Override
    public Flowable<BRTMResRoomWhiteboardModel> getObservableOfWhiteboardDel() {
        if (observableOfPageDel == null) {
            observableOfPageDel = BRTMFlowable.create(new BRTMWSResponseEmitterFlowable<>(this, BRTMResRoomWhiteboardModel.class, LP_ROOM_SERVER_PAGE_DEL));
        }
        return observableOfPageDel;
    }

    @Override
    public boolean isDocumentEnable() {
        return documentEnable;
    }

    /**
     * Builds the login_req message. The serial argument is written as token and the token argument
     * as partner_id. checkAuth becomes check_unique 1 or 0, and speak_state is always 1.
     */
    @Override
    public void login(String roomId, BRTMUserModel user, String serial, String token, long endTime, boolean checkAuth) {
        JsonObject object = new JsonObject();
        object.addProperty("message_type", LP_ROOM_SERVER_LOGIN_REQ);
        object.addProperty("speak_state", 1);
        object.addProperty("token", serial);
        object.addProperty("class_name", roomId);
        object.addProperty("check_unique", checkAuth ? 1 : 0);
        object.addProperty("partner_id", token);
        object.addProperty("end_time", endTime);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("points_decoder", 2);
        jsonObject.addProperty("doodle_version", 1);
        jsonObject.addProperty("protocol_version", 1);
        object.add("support", jsonObject);
        // The user model is serialized and reparsed so that its auth field can be stripped before
        // sending. If the parsed result is not a JSON object, it is attached unchanged.
        JsonElement jsonElement = BRTMJsonUtils.jsonParser.parse(BRTMJsonUtils.toString(user));
        if (jsonElement instanceof JsonObject) {
            JsonObject user1 = (JsonObject) jsonElement;
            if (user1.has("auth")) {
                user1.remove("auth");
            }
            object.add("user", user1);
        } else {
            object.add("user", jsonElement);
        }
        // The request is stored before sending. sendRequest then writes the common params into
        // this same object, so the saved request used for resends already carries them.
        this.loginJsonObject = object;
        sendRequest(object);
    }

    @Override
    public void onClose(IBJNetworkClient networkClient) {
        super.onClose(networkClient);
    }

    /**
     * Reports the failure through the subject instead of throwing; the code 1004 and the message
     * text are fixed.
     */
    @Override
    public void onConnectionFailed() {
        if (this.publishSubjectOfConnFailure != null) {
            this.publishSubjectOfConnFailure.onNext(new BRTMError(1004, "Failed to connect to the room server"));
        }
    }

    @Override
    public void onFailure(IBJNetworkClient networkClient, Throwable t) {
        super.onFailure(networkClient, t);
    }

    /**
     * Text that does not parse is dropped silently. Filtering runs before super.onMessage, so
     * disabled document traffic reaches neither the base class nor the JS subject. Only doc, page
     * and user types are echoed afterwards; shape, command and broadcast messages are not.
     */
    @Override
    public void onMessage(IBJNetworkClient networkClient, String message) {
        JsonObject jsonObject = BRTMJsonUtils.toJsonObject(message);
        if (jsonObject == null) {
            return;
        }
        String messageType = jsonObject.get("message_type").getAsString();
        if (shouldInterceptSignal(messageType)) {
            BRTMLogger.w("Intercept receive message(" + message + ") since document service had been disabled");
            return;
        }
        super.onMessage(networkClient, message);

        if (messageType.startsWith("doc") || messageType.startsWith("page") || messageType.startsWith("user")) {
            if (this.publishSubjectOfJsCommand != null) {
                this.publishSubjectOfJsCommand.onNext(message);
            }
        }
    }

    @Override
    public void onReconnect(IBJNetworkClient networkClient) {
        super.onReconnect(networkClient);
    }

    /**
     * A failed login is not left in the queue. The failed body is removed from the request queue
     * and the stored login is sent again, and that send first prunes duplicate queued login
     * bodies. After disconnect the stored login is null and nothing is resent.
     */
    @Override
    public void onSentMessageFailure(IBJNetworkClient networkClient, BJMessageBody messageBody) {
        super.onSentMessageFailure(networkClient, messageBody);
        if (messageBody.getContent().contains("login_req")) {
            BRTMLogger.w(TAG, "Re-send rs login_req message");
            wsClient.getRequestQueue().remove(messageBody);
            sendRequest(loginJsonObject);
        }
    }

    /**
     * Offline sets the shared flag. The next Connected state reports a restored connection only if
     * a login was sent and an offline state came in between; it then clears the flag and starts a
     * heartbeat. Any state other than Connected disposes the heartbeat.
     */
    @Override
    public void onStateChanged(IBJNetworkClient networkClient, BJNetworkClientState clientState) {
        super.onStateChanged(networkClient, clientState);
        if (clientState == BJNetworkClientState.Offline) {
            this.isOfflineHappened = true;
        }
        if (clientState == BJNetworkClientState.Connected) {
            if (BRTMRoomServer.this.loginJsonObject != null && isOfflineHappened) {
                notifyConnectionRestored();
            }
            isOfflineHappened = false;
            disposableOfHeartBeat = subscribeHeartBeat();
        } else {
            BRTMRxUtils.dispose(disposableOfHeartBeat);
        }
    }

    /**
     * Whiteboard pages live under doc_id "0"; requestDeleteWhiteboard and requestPageChange use
     * the same id.
     */
    @Override
    public void requestAddWhiteboard() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("message_type", LP_ROOM_SERVER_PAGE_ADD_TRIGGER);
        jsonObject.addProperty("doc_id", "0");
        sendRequest(jsonObject);
    }

    /**
     * The answer is expected under broadcast_cache_res, which getObservableOfBroadcastCache
     * listens for.
     */
    public void requestBroadcastCache(String key) {
        JsonObject object = new JsonObject();
        object.addProperty("message_type", LP_ROOM_SERVER_BROADCAST_CACHE_REQ);
        object.addProperty("key", key);
        sendRequest(object);
    }

    /**
     * The answer is expected under customcast_cache_res, the type getObservableOfCustomCastCache
     * listens for.
     */
    @Override
    public void requestCustomBroadcastCache(String cacheKey) {
        JsonObject object = new JsonObject();
        object.addProperty("message_type", LP_ROOM_SERVER_CUSTOM_CAST_CACHE_REQ);
        object.addProperty("key", cacheKey);
        sendRequest(object);
    }

    @Override
    public void requestDeleteWhiteboard(int pageId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("message_type", LP_ROOM_SERVER_PAGE_DEL_TRIGGER);
        jsonObject.addProperty("doc_id", "0");
        jsonObject.addProperty("page_id", pageId);
        sendRequest(jsonObject);
    }

    /**
     * The id key is removed from the serialized document before it is wrapped under doc.
     */
    @Override
    public void requestDocAdd(BRTMDocumentModel document) {
        JsonObject object = new JsonObject();
        object.addProperty("message_type", LP_ROOM_SERVER_DOC_ADD_REQ);
        JsonObject jsonObject = BRTMJsonUtils.toJsonObject(document);
        jsonObject.remove("id");
        object.add("doc", jsonObject);
        sendRequest(object);
    }

    @Override
    public void requestDocAllReq() {
        JsonObject object = new JsonObject();
        object.addProperty("message_type", LP_ROOM_SERVER_DOC_ALL_REQ);
        sendRequest(object);
    }

    @Override
    public void requestDocDelete(String docId) {
        JsonObject object = new JsonObject();
        object.addProperty("message_type", LP_ROOM_SERVER_DOC_DEL_REQ);
        object.addProperty("doc_id", docId);
        sendRequest(object);
    }

    @Override
    public void requestDocUpdate(BRTMResRoomDocUpdateModel document) {

    }

    /**
     * For the whiteboard (docId "0") the page goes out both as page and as page_id. For example,
     * ("0", 3) sends page 3 and page_id 3, while ("7", 3) sends only page 3.
     */
    @Override
    public void requestPageChange(String docId, int page) {
        JsonObject object = new JsonObject();
        object.addProperty("message_type", LP_ROOM_SERVER_PAGE_CHANGE_REQ);
        object.addProperty("doc_id", docId);
        object.addProperty("page", page);
        if ("0".equals(docId)) {
            object.addProperty("page_id", page);
        }
        sendRequest(object);
    }

    @Override
    public void requestRTMAbilitiesChange(int rtmAbilities) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("message_type", LP_ROOM_SERVER_RTM_ABILITIES_CHANGE_REQ);
        jsonObject.addProperty("rtm_abilities", rtmAbilities);
        sendRequest(jsonObject);
    }

    /**
     * Like the other short shape overloads in this class, this passes containsSPrefix false, so
     * the plain trigger name is sent.
     */
    @Override
    public void requestShapeAdd(BRTMResRoomShapeSingleModel model, int hasAppend) {
        requestShapeAdd(model, hasAppend, false);
    }

    @Override
    public void requestShapeAll(String docId, int page) {
        // Without the prefix no layer field is added, so the empty device string is never sent.
        requestShapeAll(docId, page, "", false);
    }

    @Override
    public void requestShapeAppendAdd(BRTMResRoomShapeSingleModel model) {
        requestShapeAppendAdd(model, false);
    }

    public void requestShapeDel(BRTMResRoomShapeDelModel model) {
        requestShapeDel(model, false);
    }

    @Override
    public void requestShapeLaserUpdate(BRTMResRoomShapeSingleModel model) {
        JsonObject jsonObject = BRTMJsonUtils.toJsonObject(model);
        if (jsonObject == null) return;
        jsonObject.addProperty("message_type", LP_ROOM_SERVER_SHAPE_LASER_TRIGGER);
        sendRequest(jsonObject);
    }

    @Override
    public void requestShapeUpdate(BRTMResRoomShapeMultipleModel shape) {
        requestShapeUpdate(shape, false);
    }

    /**
     * The index argument is sent under the count key.
     */
    @Override
    public void requestUserMore(int index) {
        JsonObject object = new JsonObject();
        object.addProperty("message_type", LP_ROOM_SERVER_USER_MORE_REQ);
        object.addProperty("count", index);
        sendRequest(object);
    }

    /**
     * Answers arrive on getObservableOfUserSearch. The seq value lets a listener pick out replies
     * to its own request, as sendBRTMCommand does with BRTMCommand.
     */
    @Override
    public void requestUserSearch(String userNumber, BRTMConstants.BRTMUserSearchType searchType, BRTMConstants.BRTMUserSearchSeq searchSeq) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("query", userNumber);
        jsonObject.addProperty("field", searchType.getType());
        jsonObject.addProperty("seq", searchSeq.getSeq());
        jsonObject.addProperty("message_type", LP_ROOM_SERVER_USER_SEARCH_REQ);
        sendRequest(jsonObject);
    }

    /**
     * Null or empty updates send nothing. Otherwise update_keys lists the map's keys and user
     * carries the same map as an object; for example, {name: x} gives update_keys [name] and user
     * {name: x}.
     */
    @Override
    public void requestUserUpdate(String roomId, String userId, Map<String, Object> updateFields) {
        if (updateFields == null || updateFields.isEmpty()) return;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("message_type", LP_ROOM_SERVER_USER_UPDATE_REQ);
        jsonObject.addProperty("class_id", roomId);
        jsonObject.addProperty("user_number", userId);
        jsonObject.add("update_keys", BRTMJsonUtils.toJsonArray(new ArrayList<>(updateFields.keySet())));
        jsonObject.add("user", BRTMJsonUtils.toJsonObject(updateFields));
        sendRequest(jsonObject);
    }

    /**
     * Returns CODE_OK once the command is sent or the search is started; it does not wait for
     * delivery. With sendToMyselfFirst the command goes straight to the to argument. Otherwise to
     * is looked up as a user number, and when a BRTMCommand-tagged answer arrives the command is
     * sent to the first match's userId. An empty result sends nothing.
     */
    @Override
    public BRTMError sendBRTMCommand(String streamId, JsonPrimitive data, String from, String to, boolean sendToMyselfFirst) {
        if (interceptBroadcastSend()) {
            return BRTMError.getNewError(BRTMError.CODE_ERROR_SIGNAL_FREQUENCY_TOO_HIGH, "发送频率过高");
        }
        // Dropping the previous search subscription keeps an older pending lookup from also
        // sending its command when a later answer arrives.
        BRTMRxUtils.dispose(disposableOfUserSearch);
        if (sendToMyselfFirst) {
            sendBRTMCommandReq(streamId, data, from, to);
        } else {
            requestUserSearch(to, BRTMConstants.BRTMUserSearchType.Number, BRTMConstants.BRTMUserSearchSeq.BRTMCommand);
            // This subscription stays open until the next call or destroy, and it acts on every
            // BRTMCommand-tagged search answer received in that time.
            disposableOfUserSearch = getObservableOfUserSearch()
                    .filter(userSearchResModel -> userSearchResModel.seq == BRTMConstants.BRTMUserSearchSeq.BRTMCommand)
                    .subscribe(userSearchResModel -> {
                        if (BRTMUtils.isEmptyList(userSearchResModel.result)) {
                            return;
                        }
                        sendBRTMCommandReq(streamId, data, from, userSearchResModel.result.get(0).userId);
                    });
        }
        return BRTMError.getNewError(BRTMError.CODE_OK);
    }

    /**
     * Not rate limited. Wraps data as rtm_custom_value, together with command_type
     * rtm_custom_command and rtm_custom_key streamId, which is the shape
     * getObservableOfBRTMCommandReceive filters for.
     */
    @Override
    public void sendBRTMCommandReq(String streamId, JsonPrimitive data, String from, String to) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("message_type", LP_ROOM_SERVER_COMMAND_SEND_REQ);
        JsonObject object = new JsonObject();
        object.addProperty("command_type", LP_ROOM_SERVER_RTM_COMMAND_VALUE);
        object.addProperty("rtm_custom_key", streamId);
        object.add("rtm_custom_value", data);
        jsonObject.add("data", object);
        jsonObject.addProperty("from", from);
        jsonObject.addProperty("to", to);
        sendRequest(jsonObject);
    }

    /**
     * Returns null when sent and an error object only when rate limited, unlike
     * sendCustomBroadcast, which returns a CODE_OK object. The options carry the cache flag; for
     * example, cache false gives {cache: false, all: true}.
     */
    public BRTMError sendBroadcast(String key, JsonElement data, boolean cache) {
        if (interceptBroadcastSend()) {
            return BRTMError.getNewError(BRTMError.CODE_ERROR_SIGNAL_FREQUENCY_TOO_HIGH, "发送频率过高");
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("message_type", LP_ROOM_SERVER_BROADCAST_SEND);
        jsonObject.addProperty("key", key);
        jsonObject.add("value", data);
        // 广播消息只能所有用户接收
        jsonObject.add("options", BRTMJsonUtils.jsonParser.parse("{cache: " + cache + ", all: true}"));
        sendRequest(jsonObject);
        return null;
    }

    /**
     * Writes command_type into the caller's data object before wrapping it, so the caller's
     * JsonObject is changed and any command_type it already held is replaced. Returns null when
     * sent.
     */
    public BRTMError sendCommand(String commandType, JsonObject data, String from, String to) {
        if (interceptBroadcastSend()) {
            return BRTMError.getNewError(BRTMError.CODE_ERROR_SIGNAL_FREQUENCY_TOO_HIGH, "发送频率过高");
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("message_type", LP_ROOM_SERVER_COMMAND_SEND_REQ);
        data.addProperty(LP_ROOM_SERVER_RTM_COMMAND_KEY, commandType);
        jsonObject.add("data", data);
        jsonObject.addProperty("from", from);
        jsonObject.addProperty("to", to);
        sendRequest(jsonObject);
        return null;
    }

    /**
     * Same payload shape as sendBroadcast but under customcast_send, and it shares the same
     * one-minute send window.
     */
    @Override
    public BRTMError sendCustomBroadcast(String key, JsonElement data, boolean cache) {
        if (interceptBroadcastSend()) {
            return BRTMError.getNewError(BRTMError.CODE_ERROR_SIGNAL_FREQUENCY_TOO_HIGH, "发送频率过高");
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("message_type", LP_ROOM_SERVER_CUSTOM_CAST_SEND);
        jsonObject.addProperty("key", key);
        jsonObject.add("value", data);
        // 广播消息只能所有用户接收
        jsonObject.add("options", BRTMJsonUtils.jsonParser.parse("{cache: " + cache + ", all: true}"));
        sendRequest(jsonObject);
        return BRTMError.getNewError(BRTMError.CODE_OK);
    }

    /**
     * Carries the send time in milliseconds. sendRequest(String) leaves heart_beat messages out of
     * the debug log.
     */
    @Override
    public void sendHeartBeat() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("message_type", "heart_beat");
        jsonObject.addProperty("timestamp", System.currentTimeMillis());
        sendRequest(jsonObject);
    }

    /**
     * For a login message, this walks the queued request bodies and keeps only the first one whose
     * text equals the message, removing later copies; for other messages it removes nothing. For
     * example, two queued copies of the same login_req become one, and then this copy is sent.
     * Called directly, it skips the document filter and the common params.
     */
    public void sendRequest(String message) {
        // 重新登录的消息唯一性
        int count = 0;
        Iterator<BJMessageBody> iter = wsClient.getRequestQueue().iterator();
        while (iter.hasNext()) {
            BJMessageBody body = iter.next();
            if (body.getContent().equals(message) && message.contains("login_req")) {
                count++;
                if (count > 1) {
                    iter.remove();
                }
            }
        }
        if (BRTMLogger.enableLog && !message.contains("heart_beat")) {
            BRTMLogger.d("↑ [" + serverType + "] send message: " + message);
        }
        wsClient.sendMessage(message);
    }

    /**
     * Takes effect on the next message sent or received; streams already created are kept.
     */
    @Override
    public void setDocumentEnable(boolean enable) {
        documentEnable = enable;
    }

    /**
     * Null becomes an empty map. Otherwise the caller's map is kept by reference, so later changes
     * to it show up in later messages.
     */
    @Override
    public void setInitCommonParams(HashMap<String, Object> commonParams) {
        if (commonParams == null) {
            this.mCommonParams = new HashMap<>();
        } else {
            this.mCommonParams = commonParams;
        }
    }

    /**
     * Serializes the shape and edits its inner shape object: hasAppend is set, index is removed
     * and doodleVersion is forced to 1. Font style keys are dropped when the shape has no text, so
     * only text shapes send them. containsSPrefix switches the type to s_shape_add_trigger.
     */
    @Override
    public void requestShapeAdd(BRTMResRoomShapeSingleModel model, int hasAppend, boolean containsSPrefix) {
        JsonObject jsonObject = BRTMJsonUtils.toJsonObject(model);
        if (jsonObject == null) return;
        JsonObject shapeObject = jsonObject.getAsJsonObject("shape");
        shapeObject.addProperty("hasAppend", hasAppend);
        shapeObject.remove("index");
        shapeObject.addProperty("doodleVersion", 1);
        if (model.shape.text == null) {
            shapeObject.remove("fontItalic");
            shapeObject.remove("fontWeight");
        }
        jsonObject.addProperty("message_type", containsSPrefix ? "s_" + LP_ROOM_SERVER_SHAPE_ADD_TRIGGER : LP_ROOM_SERVER_SHAPE_ADD_TRIGGER);
        sendRequest(jsonObject);
    }

    /**
     * With the prefix the request becomes s_shape_all_req and also carries device as layer. For
     * example, ("5", 2, "pc", true) sends doc_id 5, page 2 and layer pc.
     */
    @Override
    public void requestShapeAll(String docId, int page, String device, boolean containsSPrefix) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("message_type", containsSPrefix ? "s_" + LP_ROOM_SERVER_SHAPE_ALL_REQ : LP_ROOM_SERVER_SHAPE_ALL_REQ);
        jsonObject.addProperty("doc_id", docId);
        jsonObject.addProperty("page", page);
        if (containsSPrefix) {
            jsonObject.addProperty("layer", device);
        }
        sendRequest(jsonObject);
    }

    /**
     * Unlike requestShapeAdd, this removes the font style keys whatever the shape's text, and it
     * leaves hasAppend and index as serialized.
     */
    @Override
    public void requestShapeAppendAdd(BRTMResRoomShapeSingleModel model, boolean containsSPrefix) {
        JsonObject jsonObject = BRTMJsonUtils.toJsonObject(model);
        if (jsonObject == null) return;
        JsonObject shapeObject = jsonObject.getAsJsonObject("shape");
        shapeObject.remove("fontItalic");
        shapeObject.remove("fontWeight");
        jsonObject.addProperty("message_type", containsSPrefix ? ("s_" + LP_ROOM_SERVER_SHAPE_APPEND_TRIGGER) : (LP_ROOM_SERVER_SHAPE_APPEND_TRIGGER));
        sendRequest(jsonObject);
    }

    /**
     * Serializes the model, sets the trigger type (with the s_ prefix when asked) and sends it. A
     * model that serializes to null sends nothing; the update and laser senders below follow the
     * same steps.
     */
    @Override
    public void requestShapeDel(BRTMResRoomShapeDelModel model, boolean containsSPrefix) {
        JsonObject jsonObject = BRTMJsonUtils.toJsonObject(model);
        if (jsonObject == null) return;
        jsonObject.addProperty("message_type", containsSPrefix ? ("s_" + LP_ROOM_SERVER_SHAPE_DEL_TRIGGER) : (LP_ROOM_SERVER_SHAPE_DEL_TRIGGER));
        sendRequest(jsonObject);
    }

    @Override
    public void requestShapeUpdate(BRTMResRoomShapeMultipleModel shape, boolean containsSPrefix) {
        JsonObject jsonObject = BRTMJsonUtils.toJsonObject(shape);
        if (jsonObject == null) return;
        jsonObject.addProperty("message_type", containsSPrefix ? ("s_" + LP_ROOM_SERVER_SHAPE_UPDATE_TRIGGER) : (LP_ROOM_SERVER_SHAPE_UPDATE_TRIGGER));
        sendRequest(jsonObject);
    }

    @Override
    public void requestShapeLaserUpdate(BRTMResRoomShapeSingleModel shape, boolean containsSPrefix) {
        JsonObject jsonObject = BRTMJsonUtils.toJsonObject(shape);
        if (jsonObject == null) return;
        jsonObject.addProperty("message_type", containsSPrefix ? ("s_" + LP_ROOM_SERVER_SHAPE_LASER_TRIGGER) : LP_ROOM_SERVER_SHAPE_LASER_TRIGGER);
        sendRequest(jsonObject);
    }

    /**
     * The single-shape update goes out under the same shape_update_trigger type as the multi-shape
     * form.
     */
    @Override
    public void requestShapeUpdate(BRTMResRoomShapeSingleModel shape) {
        requestShapeUpdate(shape, false);
    }

    public void requestShapeUpdate(BRTMResRoomShapeSingleModel shape, boolean containsSPrefix) {
        JsonObject jsonObject = BRTMJsonUtils.toJsonObject(shape);
        if (jsonObject == null) return;
        jsonObject.addProperty("message_type", containsSPrefix ? ("s_" + LP_ROOM_SERVER_SHAPE_UPDATE_TRIGGER) : LP_ROOM_SERVER_SHAPE_UPDATE_TRIGGER);
        sendRequest(jsonObject);
    }

    /**
     * Binary frames go straight to the base class, without the document filter or the JS command
     * echo.
     */
    @Override
    public void onMessage(IBJNetworkClient networkClient, ByteString bytes) {
        super.onMessage(networkClient, bytes);
    }

    /**
     * Every JSON send passes here, and null does nothing. Filtered doc, shape and page types
     * return before anything is merged. Common params are written into the caller's object,
     * replacing same-named keys. Only String, Boolean, Integer, Long and JsonObject values are
     * copied, so a Double or a list is skipped. Any exception, such as a missing message_type, is
     * logged and the message is dropped.
     */
    @Override
    public void sendRequest(JsonObject object) {
        if (object == null) {
            return;
        }
        try {
            String messageType = object.get("message_type").getAsString();
            if (shouldInterceptSignal(messageType)) {
                return;
            }
            if (this.mCommonParams != null) {
                for (String key : this.mCommonParams.keySet()) {
                    Object value = this.mCommonParams.get(key);
                    if (value instanceof String) {
                        object.addProperty(key, (String) value);
                    } else if (value instanceof Boolean) {
                        object.addProperty(key, (Boolean) value);
                    } else if (value instanceof Integer) {
                        object.addProperty(key, (Integer) value);
                    } else if (value instanceof Long) {
                        object.addProperty(key, (Long) value);
                    } else if (value instanceof JsonObject) {
                        object.add(key, (JsonObject) value);
                    }
                }
            }
            // Converts the object to text and goes through the login de-duplication in
            // sendRequest(String).
            sendRequest(BRTMJsonUtils.toString(object));
        } catch (Exception e) {
            BRTMLogger.e(e.getMessage());
        }
    }
}
