/*
 * Bridges an animated-PPT web page and the document view model. Messages from the page arrive as
 * JSON in onJSCallBack. Requests for server info, login data, user-active state and the full
 * document list are answered by calling back into the page. Other room messages are forwarded to
 * the view model, and page-change, size and page-count events go to the listener. In the other
 * direction, subscribe listens to the view model's JS command stream on the main thread, caches or
 * patches docAllRes and userActiveJson, and pushes room messages to the page wrapped as
 * rs_receive. destroy drops the view, context and listener and disposes the subscription.
 */
package com.baijiayun.brtm;

import android.text.TextUtils;

import com.baijiayun.brtm.context.IBRTMSDKContext;
import com.baijiayun.brtm.models.doc.BRTMAnimPPTJSWrapperModel;
import com.baijiayun.brtm.models.doc.BRTMAnimPPTPageChangeEndModel;
import com.baijiayun.brtm.models.doc.BRTMDocumentModel;
import com.baijiayun.brtm.models.response.BRTMResRoomDocAllModel;
import com.baijiayun.brtm.ppt.listener.BRTMAnimPPTListener;
import com.baijiayun.brtm.util.BRTMJsonUtils;
import com.baijiayun.brtm.util.BRTMRxUtils;
import com.baijiayun.brtm.viewmodels.BRTMDocumentViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

/**
 * 动画PPT presenter
 */

public class AnimatedPPTPresenter implements BRTMAnimatedPPTContract.Presenter {

    /**
     * Document being followed. Null or empty means every document, as isDocIdMatch and the
     * doc_add/doc_del case show.
     */
    private String docId;
    /**
     * Local copy of the room's document list. doc_all_res replaces it, every push to the page
     * re-reads it from the view model, and page_add and page_del patch it in place.
     */
    private BRTMResRoomDocAllModel docAllRes;
    /**
     * Raw JSON of the last user_active_res. It stays null until one arrives and is replayed when
     * the page sends user_active_req.
     */
    private String userActiveJson;//文件切换信息

    private BRTMAnimatedPPTContract.View view;
    private IBRTMSDKContext context;
    private BRTMDocumentViewModel documentVM;

    /**
     * Subscription made in subscribe and disposed in destroy.
     */
    private Disposable subscription;

    private BRTMAnimPPTListener listener;

    /**
     * When false, page_change_trigger messages from the page are dropped instead of being sent to
     * the room.
     */
    private boolean pageChangeInSync = true;

    public AnimatedPPTPresenter(BRTMAnimatedPPTContract.View view, IBRTMSDKContext context) {
        this.view = view;
        this.context = context;
        // The view model and the first document list are read once here, so context must not be
        // null.
        this.documentVM = context.getDocumentVM();
        this.docAllRes = documentVM.getDocAllRes();

        // Subscribing in the constructor handles room messages from creation on, before any
        // setDocId call.
        subscribe();
    }

    /**
     * 判定回调的 ppt 文件id 与当前的关注的id 一致
     */
    private boolean isDocIdMatch(String currentDocId) {
        // Example: with docId null or "", any id matches; with docId "5", "5" matches but "6" does
        // not.
        return TextUtils.isEmpty(docId) || docId.equals(currentDocId);
    }

    /**
     * 文档消息同步至前端
     */
    private void pushToJs(String json) {
        // Any parse or serialization failure is swallowed, so a bad message is dropped without
        // notice.
        try {
            BRTMAnimPPTJSWrapperModel socketMessage = new BRTMAnimPPTJSWrapperModel();
            socketMessage.name = "rs_receive";
            socketMessage.data = BRTMJsonUtils.toJsonObject(json);
            // Re-reads the document list from the view model on every push, so it follows the
            // latest state.
            this.docAllRes = documentVM.getDocAllRes();
            // After destroy the view is null and the message is not delivered.
            if (view != null) {
                view.callJS(BRTMJsonUtils.toString(socketMessage));
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void destroy() {
        context = null;
        view = null;
        listener = null;
        BRTMRxUtils.dispose(subscription);
    }

    @Override
    public void onJSCallBack(String json) {
        BRTMLogger.d("onJSCallBack " + json);
        // Every exception below is swallowed. A message missing an expected field throws when the
        // field is read, and handling ends quietly.
        try {
            JSONObject root = new JSONObject(json);
            // A message named log is taken as the page signalling it is connected; nothing else in
            // it is read.
            if ("log".equals(root.getString("name"))) {
                view.onClassRoomConnect();
                return;
            }
            BRTMAnimPPTJSWrapperModel jsWrapperModel = BRTMJsonUtils.parseString(json, BRTMAnimPPTJSWrapperModel.class);
            // Read for every message but used only by size_change. It is true only when the field
            // is present and equals 1.
            boolean use_relative_page = jsWrapperModel.data.get("use_relative_page") != null && jsWrapperModel.data.get("use_relative_page").getAsInt() == 1;
            switch (jsWrapperModel.name) {
                case "ms_send":
                    // Only server_info_req is answered on this channel; other ms_send messages are
                    // ignored.
                    if ("server_info_req".equals(jsWrapperModel.data.get("message_type").getAsString())) {
                        BRTMAnimPPTJSWrapperModel wrapperModel = new BRTMAnimPPTJSWrapperModel();
                        wrapperModel.name = "ms_receive";
                        wrapperModel.data = BRTMJsonUtils.toJsonObject(context.getMasterServerInfo());
                        view.callJS(BRTMJsonUtils.toString(wrapperModel));
                    }
                    break;
                case "rs_send":
                    String messageType = jsWrapperModel.data.get("message_type").getAsString();

                    if ("login_req".equals(messageType)) {
                        BRTMAnimPPTJSWrapperModel wrapperModel = new BRTMAnimPPTJSWrapperModel();
                        wrapperModel.name = "rs_receive";
                        wrapperModel.data = BRTMJsonUtils.toJsonObject(context.getRoomLoginModel());
                        view.callJS(BRTMJsonUtils.toString(wrapperModel));
                    } else if ("user_active_req".equals(messageType)) {
                        BRTMAnimPPTJSWrapperModel wrapperModel = new BRTMAnimPPTJSWrapperModel();
                        wrapperModel.name = "rs_receive";
                        wrapperModel.data = BRTMJsonUtils.toJsonObject(userActiveJson);
                        view.callJS(BRTMJsonUtils.toString(wrapperModel));
                    } else if ("doc_all_req".equals(messageType)) {


                        // Sets fitWay to 1 on each document's extra model before the list goes to
                        // the page. This edits the docAllRes objects in place.
                        for (BRTMDocumentModel doc : docAllRes.docList) {
                            if (doc.extraModel != null) {
                                doc.extraModel.fitWay = 1;
                            }
                        }
                        BRTMAnimPPTJSWrapperModel wrapperModel = new BRTMAnimPPTJSWrapperModel();
                        wrapperModel.name = "rs_receive";
                        wrapperModel.data = BRTMJsonUtils.toJsonObject(docAllRes);
                        BRTMLogger.w("### LPAnimatedPPTPresenter, doc_all_req -> js, current docId:" + docAllRes.docId);
                        view.callJS(BRTMJsonUtils.toString(wrapperModel));
                    } else if ("page_change_trigger".equals(messageType)) {
                        if (!pageChangeInSync) {
                            // return leaves onJSCallBack entirely, so the trigger is not forwarded
                            // while sync is off.
                            return;
                        }
                        documentVM.sendJsCommand(jsWrapperModel.data.toString());
                    } else {
                        // Any other rs_send type is sent on to the room as the data object's JSON
                        // text.
                        documentVM.sendJsCommand(jsWrapperModel.data.toString());
                    }
                    break;
                case "page_change_start":
                    // Listener events are dropped when no listener is set.
                    if (listener != null) {
                        listener.onPageChangeStarted(jsWrapperModel.data.get("is_step_change").getAsBoolean());
                    }
                    break;
                case "page_change_end":
                    if (listener != null) {
                        BRTMAnimPPTPageChangeEndModel pageChangeEndModel = BRTMJsonUtils.parseJsonObject(jsWrapperModel.data, BRTMAnimPPTPageChangeEndModel.class);
                        listener.onPageChangeFinish(pageChangeEndModel);
                    }
                    break;
                case "size_change":
                    if (listener != null) {
                        listener.onPageSizeChanged(jsWrapperModel.data.get("width").getAsInt(), jsWrapperModel.data.get("height").getAsInt(), use_relative_page);
                    }
                    break;
                case "max_page_change":
                    if (listener != null) {
                        // max_page is read through the org.json tree parsed at the top, not
                        // through the Gson data object.
                        int max_page = root.getJSONObject("data").getInt("max_page");
                        listener.onMaxPageChanged(max_page);
                    }
                    break;
                case "page_count_change":
                    if (listener != null) {
                        listener.onPageCountChanged(jsWrapperModel.data.get("doc_id").getAsString(), jsWrapperModel.data.get("page_count").getAsInt());
                    }
                    break;
            }
        } catch (Exception ignore) {

        }
    }

    @Override
    public void setDocId(String docId) {
        BRTMLogger.d("### LPAnimatedPPTPresenter, setDocId from " + this.docId + " to " + docId);
        this.docId = docId;
        // The view model is asked to activate the document only when its id differs from
        // docAllRes.docId, which must not be null here.
        if (!docAllRes.docId.equals(docId)) {
            documentVM.setActivateDocId(docId);
        }
    }

    @Override
    public void setListener(BRTMAnimPPTListener listener) {
        this.listener = listener;
    }

    @Override
    public void setPageChangeInSync(boolean pageChangeInSync) {
        this.pageChangeInSync = pageChangeInSync;
    }

    @Override
    public void subscribe() {
        // Observed on the Android main thread, so every case below, and pushToJs, runs there.
        subscription = documentVM.getObservableOfJSCommandNotifier()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    JsonObject jsonObject = BRTMJsonUtils.toJsonObject(json);
                    // Text that does not parse to a JSON object is ignored.
                    if (jsonObject == null) return;
                    switch (jsonObject.get("message_type").getAsString()) {
                        case "user_active_res":
                            userActiveJson = json;
                            break;
                        case "doc_add":
                        case "doc_del":
                            docAllRes = documentVM.getDocAllRes();
                            // A null docId counts as empty. Add and delete events are forwarded
                            // only when no document is being followed.
                            if (TextUtils.isEmpty(docId)) {
                                pushToJs(json);
                            }
                            break;
                        case "doc_update":
                            // An update counts as self-made only when user_id is present and
                            // equals the current user's id. Self-made updates are not echoed back
                            // to the page.
                            boolean isChangeFromSelf = false;
                            if (jsonObject.has("user_id") && context != null && context.getCurrentUser() != null) {
                                isChangeFromSelf = TextUtils.equals(jsonObject.get("user_id").getAsString(), context.getCurrentUser().getUserId());
                            }
                            if (jsonObject.has("extra")) {
                                // Writes fit_way 1 into the extra object, matching the fitWay that
                                // doc_all_req sets.
                                jsonObject.get("extra").getAsJsonObject().addProperty("fit_way", 1);
                            }
                            if (!isChangeFromSelf) {
                                pushToJs(new Gson().toJson(jsonObject));
                            }
                            break;
                        case "doc_all_res":
                            //全量更新
                            docAllRes = BRTMJsonUtils.parseString(json, BRTMResRoomDocAllModel.class);
                            break;
                        case "page_change":
                            // Forwarded only for the followed document, or for any document when
                            // none is followed.
                            if (isDocIdMatch(jsonObject.get("doc_id").getAsString())) {
                                pushToJs(json);
                            }
                            break;
                        case "page_add": {
                            //实时更新docAllRes中对应文件的pageIds
                            for (BRTMDocumentModel documentModel : docAllRes.docList) {
                                if (!"0".equals(documentModel.id)) {
                                    break;
                                }
                                if (documentModel.pageInfoModel.pageIds != null) {
                                    // Appends by copying into an array one longer. Example: [3, 7]
                                    // with page_id 9 becomes [3, 7, 9].
                                    int[] nPageIds = new int[documentModel.pageInfoModel.pageIds.length + 1];
                                    System.arraycopy(documentModel.pageInfoModel.pageIds, 0, nPageIds, 0, documentModel.pageInfoModel.pageIds.length);
                                    nPageIds[nPageIds.length - 1] = jsonObject.get("page_id").getAsInt();
                                    documentModel.pageInfoModel.pageIds = nPageIds;
                                } else {
                                    documentModel.pageInfoModel.pageIds = new int[]{jsonObject.get("page_id").getAsInt()};
                                }
                            }
                            // The message is pushed to the page whatever the list update did.
                            pushToJs(json);
                        }
                        break;
                        case "page_del": {
                            //实时更新docAllRes中对应文件的pageIds
                            int deletedPageId = jsonObject.get("page_id").getAsInt();
                            for (BRTMDocumentModel documentModel : docAllRes.docList) {
                                if (!"0".equals(documentModel.id)) {
                                    break;
                                }
                                if (documentModel.pageInfoModel.pageIds != null && documentModel.pageInfoModel.pageIds.length >= 1) {
                                    // The new array is always one shorter. Entries equal to
                                    // deletedPageId are skipped, and copying stops once the array
                                    // is full. Example: [3, 7, 9] with 7 deleted gives [3, 9].
                                    int[] nPageIds = new int[documentModel.pageInfoModel.pageIds.length - 1];
                                    int index = 0;
                                    for (int j = 0; j < documentModel.pageInfoModel.pageIds.length && index < nPageIds.length; j++) {
                                        if (documentModel.pageInfoModel.pageIds[j] == deletedPageId)
                                            continue;
                                        nPageIds[index++] = documentModel.pageInfoModel.pageIds[j];
                                    }
                                    documentModel.pageInfoModel.pageIds = nPageIds;
                                }
                            }
                            pushToJs(json);
                        }
                        break;
                    }
                });
    }

}
