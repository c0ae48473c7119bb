/*
 * Declares the room connection: login, user listing and search, documents, pages, whiteboards,
 * drawn shapes, custom broadcasts and commands. Each action is a request method paired with a
 * stream that carries the matching response model. Event streams that can arrive often, such as
 * shape, document and user-in updates, are Flowables so backpressure applies. Replies such as
 * login, user more or search are plain Observables. Several requests come in overloads with and
 * without an isDown flag or extra targeting arguments.
 */
package com.baijiayun.brtm.network.interfaces;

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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public interface IBRTMRoomServer extends IBRTMServer {

    /**
     * The isOldDocument flag also appears in the web server's document upload call.
     */
    void login(String roomId, BRTMUserModel user, String token, String serial, long roomNumber, boolean isOldDocument);

    /**
     * The params map holds Object values, so any JSON-compatible value can be set as a common
     * parameter.
     */
    void setInitCommonParams(HashMap<String, Object> params);

    /**
     * Takes an already-built JsonObject, allowing messages that no typed request method here
     * covers.
     */
    void sendRequest(JsonObject request);

    Flowable<BRTMResRoomModel> getObservableOfUserOut();

    Observable<BRTMResRoomLoginModel> getObservableOfLogin();

    Observable<BRTMResRoomUserMoreModel> getObservableOfUserMore();

    Observable<BRTMResUserUpdateModel> getObservableOfUserUpdate();

    Flowable<BRTMResRoomUserInModel> getObservableOfUserIn();

    Flowable<BRTMResRoomShapeSingleModel> getObservableOfShapeAppend();

    Flowable<BRTMResRoomDocAddModel> getObservableOfDocAdd();

    Flowable<BRTMResRoomDocDelModel> getObservableOfDocDel();

    Observable<BRTMResRoomDocAllModel> getObservableOfDocAll();

    Flowable<BRTMResRoomDocUpdateModel> getObservableOfDocUpdate();

    Flowable<BRTMResRoomPageChangeModel> getObservableOfPageChange();

    Flowable<BRTMResRoomShapeDelModel> getObservableOfShapeDel();

    Flowable<BRTMResRoomShapeSingleModel> getObservableOfShapeLaser();

    Flowable<BRTMResRoomShapeSingleModel> getObservableOfShapeAdd();

    Flowable<BRTMResRoomShapeMultipleModel> getObservableOfShapeUpdate();

    Observable<BRTMResRoomShapeMultipleModel> getObservableOfShapeAll();

    Flowable<BRTMResRoomWhiteboardModel> getObservableOfWhiteboardAdd();

    Flowable<BRTMResRoomWhiteboardModel> getObservableOfWhiteboardDel();

    Observable<BRTMUserSearchResModel> getObservableOfUserSearch();

    /**
     * Returned as a PublishSubject rather than an Observable, so a holder can both subscribe and
     * push strings into it with onNext.
     */
    PublishSubject<String> getObservableOfJSCommandNotifier();

    void requestAddWhiteboard();

    void requestDeleteWhiteboard(int urlId);

    void requestUserMore(int page);

    void requestUserUpdate(String userId, String userName, Map<String, Object> param);

    void requestDocUpdate(BRTMResRoomDocUpdateModel model);

    void requestPageChange(String docId, int page);

    void requestShapeAppendAdd(BRTMResRoomShapeSingleModel shapeSingleModel);

    /**
     * The isDown flag recurs across the shape requests; methods without it leave its value to the
     * implementation.
     */
    void requestShapeDel(BRTMResRoomShapeDelModel shapeDelModel, boolean isDown);

    void requestShapeLaserUpdate(BRTMResRoomShapeSingleModel shapeSingleModel, boolean isDown);

    /**
     * This overload takes no isDown argument.
     */
    void requestShapeLaserUpdate(BRTMResRoomShapeSingleModel shapeSingleModel);

    /**
     * toPage names the target page separately from whatever page the shape model itself holds.
     */
    void requestShapeAdd(BRTMResRoomShapeSingleModel shapeSingleModel, int toPage, boolean isDown);

    void requestShapeUpdate(BRTMResRoomShapeMultipleModel shapeMultipleModel, boolean isDown);

    void requestShapeUpdate(BRTMResRoomShapeMultipleModel shapeMultipleModel);

    void requestShapeUpdate(BRTMResRoomShapeSingleModel shapeSingleModel);

    void requestShapeAdd(BRTMResRoomShapeSingleModel shapeSingleModel, int toPage);

    /**
     * This overload narrows the request by a userId as well as by destination and page.
     */
    void requestShapeAll(String dstId, int page, String userId, boolean isDown);

    /**
     * This overload omits userId and isDown, both of which the four-argument overload takes.
     */
    void requestShapeAll(String dstId, int page);

    void requestShapeAppendAdd(BRTMResRoomShapeSingleModel shapeSingleModel, boolean isDown);

    void requestDocDelete(String docId);

    void requestDocAdd(BRTMDocumentModel documentModel);

    void requestDocAllReq();

    void requestUserSearch(String keyword, BRTMConstants.BRTMUserSearchType searchType, BRTMConstants.BRTMUserSearchSeq searchSeq);

    void requestRTMAbilitiesChange(int mode);

    void requestCustomBroadcastCache(String key);

    void clearCustomBroadcastCache(String key);

    /**
     * Two Flowables separate live custom broadcasts from cached ones returned by
     * requestCustomBroadcastCache.
     */
    Flowable<BRTMJsonModel> getObservableOfCustomCastReceive();

    Flowable<BRTMJsonModel> getObservableOfCustomCastCache();

    /**
     * Unlike most requests here, this returns a BRTMError, so callers can check the result
     * synchronously; the cache flag asks for the message to be kept for later cache requests.
     */
    BRTMError sendCustomBroadcast(String key, JsonElement msg, boolean cache);

    /**
     * Command values are JsonPrimitive, so only a single string, number or boolean fits, not an
     * object or array.
     */
    BRTMError sendBRTMCommand(String key, JsonPrimitive msg, String fromId, String toId, boolean cache);

    /**
     * This is the void variant of the command send, with no cache flag and no error result.
     */
    void sendBRTMCommandReq(String key, JsonPrimitive msg, String fromId, String toId);

    /**
     * This is the only stream that takes an argument, a sender id that selects the commands it
     * reports.
     */
    Observable<String> getObservableOfBRTMCommandReceive(String fromId);

    Observable<BRTMResRoomCommandModel> getObservableOfCommandReceive();

    Observable<LPRTMAbilitiesChangeModel> getObservableOfRTMAbilitiesChange();

    Observable<BRTMResRoomLoginConflictModel> getObservableOfLoginConflict();

    Observable<BRTMError> getObservableOfConnFailure();

    /**
     * The setter and the query below form a paired flag for document features.
     */
    void setDocumentEnable(boolean isDocumentEnable);

    boolean isDocumentEnable();
}
