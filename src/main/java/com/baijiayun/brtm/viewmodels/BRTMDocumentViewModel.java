/*
 * Keeps a flattened, page-by-page view of the room's documents and whiteboards in sync with
 * room-server events, and sends document and whiteboard requests. Each room-server stream is
 * observed on the Android main thread and goes to a handler that changes lstAllDocModels and
 * docAllModel; the handler then reports through a KVO subject, and the room's document listener is
 * called after it. In lstAllDocModels each entry stands for one page and its page field is its
 * list position; whiteboard entries (docId "0") lead the list. currentPageModel tracks the page on
 * show and is shared by the page-change, delete and initial-page paths. Upload,
 * conversion-progress and remark calls go through the web server and answer through callbacks.
 */
package com.baijiayun.brtm.viewmodels;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.baijiahulian.common.networkv2.BJProgressCallback;
import com.baijiahulian.common.networkv2.HttpException;
import com.baijiayun.brtm.BRTMLogger;
import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.context.BRTMError;
import com.baijiayun.brtm.context.IBRTMSDKContext;
import com.baijiayun.brtm.listener.IBRTMResponseCallback;
import com.baijiayun.brtm.models.BRTMUploadDocModel;
import com.baijiayun.brtm.models.doc.BRTMDocExtraModel;
import com.baijiayun.brtm.models.doc.BRTMDocModel;
import com.baijiayun.brtm.models.doc.BRTMDocTranslateProgressModel;
import com.baijiayun.brtm.models.doc.BRTMDocumentImageModel;
import com.baijiayun.brtm.models.doc.BRTMDocumentModel;
import com.baijiayun.brtm.models.doc.BRTMResRoomDocUpdateModel;
import com.baijiayun.brtm.models.doc.BRTMResRoomPageChangeModel;
import com.baijiayun.brtm.models.response.BRTMRemarkInfoModel;
import com.baijiayun.brtm.models.response.BRTMResRoomDocAddModel;
import com.baijiayun.brtm.models.response.BRTMResRoomDocAllModel;
import com.baijiayun.brtm.models.response.BRTMResRoomDocDelModel;
import com.baijiayun.brtm.models.response.BRTMResRoomWhiteboardModel;
import com.baijiayun.brtm.models.room.BRTMRoomInfo;
import com.baijiayun.brtm.util.BRTMJsonUtils;
import com.baijiayun.brtm.util.BRTMKVOSubject;
import com.baijiayun.brtm.util.BRTMUtils;
import com.baijiayun.brtm.viewmodels.interfaces.IBRTMDocumentManager;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Many flows call handlers that read currentPageModel without a null check, so a doc-all snapshot,
 * a page change or a getInitialPageModel call is expected to have set it first.
 */
public class BRTMDocumentViewModel extends BRTMBaseViewModel implements IBRTMDocumentManager {
    private static final String TAG = "BRTMDocumentViewModel";
    /**
     * Upper bound on whiteboard pages, counted by getWhiteboardCount; addPageToDocument refuses to
     * ask for more.
     */
    private static final int MAX_WHITEBOARD_COUNT = 10;
    /**
     * Minimum gap in milliseconds between two accepted whiteboard add requests, and between two
     * accepted delete requests; each kind keeps its own timestamp.
     */
    private static final int WHITEBOARD_OPERATE_COOL_DOWN_DURATION = 500;

    /**
     * Set only when an add request passes the cooldown check, so later calls are measured from the
     * last accepted call.
     */
    private long lastAddPageTimestamp;
    private long lastDeletePageTimestamp;

    /**
     * One entry per page: whiteboard pages first, then each document's pages in order. A
     * copy-on-write list lets handlers remove entries while a for-each loop walks a snapshot.
     */
    private final List<BRTMDocModel> lstAllDocModels = new CopyOnWriteArrayList<>();
    /**
     * Raw document snapshot from the server, replaced on each doc-all event and then patched by
     * doc add and doc delete and by page changes.
     */
    private BRTMResRoomDocAllModel docAllModel = new BRTMResRoomDocAllModel();
    /**
     * The same instance is changed in place by notifyPageChanged and sent to observers, so
     * subscribers hold a live reference.
     */
    private BRTMResRoomPageChangeModel currentPageModel;

    /**
     * Carries the resolved current page; page holds a position in lstAllDocModels, not the
     * server's raw value.
     */
    private BRTMKVOSubject<BRTMResRoomPageChangeModel> kvoOfPageChange = new BRTMKVOSubject<>();
    /**
     * Carries the id of the document whose add or delete changed the page list.
     */
    private BRTMKVOSubject<String> kvoOfDocListChange = new BRTMKVOSubject<>();
    /**
     * Carries the page to move to when the whiteboard page on show, or one before it, has been
     * deleted.
     */
    private BRTMKVOSubject<BRTMResRoomPageChangeModel> kvoOfPageDelete = new BRTMKVOSubject<>();
    /**
     * Carries the page entry whose scroll and fit values were refreshed by an update event.
     */
    private BRTMKVOSubject<BRTMDocModel> kvoOfDocUpdate = new BRTMKVOSubject<>();

    /**
     * Applied only to whiteboard entries built later by doc-all and whiteboard-add events; entries
     * already in the list keep their url.
     */
    private String whiteboardBackgroundUrl;
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private float whiteboardAspectRation = 0f;
    private ImageView.ScaleType whiteboardScaleType = ImageView.ScaleType.FIT_CENTER;

    /**
     * Subscriptions start right away, so events sent before the first doc-all event reach handlers
     * while the list is still empty.
     */
    public BRTMDocumentViewModel(IBRTMSDKContext LPSDKContext) {
        super(LPSDKContext);
        subscribe();
    }

    /**
     * Turns a page-change model into a position in lstAllDocModels. For a whiteboard it counts
     * leading entries until pageId matches: with whiteboard pageIds [0, 3, 7] and pageId 7 the
     * result is 2. A non-whiteboard docId returns page unchanged. An empty docId looks for an
     * entry whose docId and per-document index match.
     */
    private int getPageIndex(BRTMResRoomPageChangeModel pageChangeModel) {
        int index = 0;
        if (!TextUtils.isEmpty(pageChangeModel.docId)) {
            if (pageChangeModel.docId.equals("0")) {
                for (BRTMDocModel docModel : lstAllDocModels) {
                    // whiteboard pages lead the list; reaching another document means the page was not found
                    if (!docModel.docId.equals(pageChangeModel.docId)) {
                        return 0;
                    }
                    if (docModel.pageId == pageChangeModel.pageId) {
                        break;
                    }
                    index++;
                }
            } else {
                index = pageChangeModel.page;
            }
        } else {
            // Each iteration that does not match adds one, so when nothing matches the result
            // equals the list size.
            for (BRTMDocModel docModel : lstAllDocModels) {
                if (docModel.docId.equals(pageChangeModel.docId) && docModel.index == pageChangeModel.page) {
                    break;
                }
                index++;
            }
        }
        return index;
    }

    /**
     * Counts only the leading run of whiteboard entries and stops at the first document page,
     * which relies on whiteboards being kept at the front.
     */
    private int getWhiteboardCount() {
        int count = 0;
        for (BRTMDocModel docModel : lstAllDocModels) {
            if (!docModel.docId.equals("0"))
                break;
            count++;
        }
        return count;
    }

    /**
     * New pages are always appended, so page is set from the size before each add and stays equal
     * to the entry's position.
     */
    private void handleDocAdd(BRTMResRoomDocAddModel model) {
        BRTMDocumentModel docModel = model.doc;
        // A document with no page info adds nothing and sends no list-change notice, yet the
        // listener in subscribe is still called.
        if (docModel.pageInfoModel == null)
            return;
        // Converted documents become one entry per page: with totalPages 3 and a list of 4, the
        // new entries get page 4, 5, 6 and index 0, 1, 2.
        if (model.doc.pageInfoModel.isDoc) {
            for (int i = 0; i < model.doc.pageInfoModel.totalPages; ++i) {
                BRTMDocModel pageModel = BRTMDocModel.transfer(model.doc, i);
                pageModel.page = lstAllDocModels.size();
                pageModel.index = i;
                lstAllDocModels.add(pageModel);
            }
        } else {
            BRTMDocModel pageModel = BRTMDocModel.transfer(docModel);
            // A whiteboard takes the first server page id, or 0 when the server sent none.
            if ("0".equals(pageModel.docId)) {
                pageModel.pageId = model.doc.pageInfoModel.pageIds == null || model.doc.pageInfoModel.pageIds.length == 0 ? 0 : model.doc.pageInfoModel.pageIds[0];
            }
            pageModel.page = lstAllDocModels.size();
            pageModel.index = 0;
            pageModel.totalPage = 1;
            lstAllDocModels.add(pageModel);
        }

        kvoOfDocListChange.setParameter(model.doc.id);

        // Also added to the raw snapshot so that getDocAllRes and setActivateDocId see the new
        // document.
        docAllModel.docList.add(model.doc);
    }

    /**
     * Rebuilds the whole page list from a snapshot. A null model or null docList leaves the list
     * and the current page untouched.
     */
    private void handleDocAllRes(BRTMResRoomDocAllModel model) {
        if (model != null && model.docList != null) {
            BRTMLogger.d("BRTMDocumentViewModel ### handleDocAllRes: " + model);
            lstAllDocModels.clear();
            for (BRTMDocumentModel docModel : model.docList) {
                // Three shapes: a converted document becomes one entry per page; a whiteboard
                // becomes one entry per server page id, or one entry with pageId 0; any other file
                // becomes a single entry with pageId -1.
                if (docModel.pageInfoModel.isDoc) {
                    int pageCount = docModel.pageInfoModel.totalPages;
                    for (int i = 0; i < pageCount; ++i) {
                        BRTMDocModel pageModel = BRTMDocModel.transfer(docModel, i);
                        pageModel.page = lstAllDocModels.size();
                        lstAllDocModels.add(pageModel);
                    }
                } else if ("0".equals(docModel.id)) {
                    if (docModel.pageInfoModel.pageIds != null && docModel.pageInfoModel.pageIds.length > 0) {
                        for (int i = 0; i < docModel.pageInfoModel.pageIds.length; ++i) {
                            BRTMDocModel pageModel = BRTMDocModel.transfer(docModel);
                            pageModel.index = i;
                            pageModel.pageId = docModel.pageInfoModel.pageIds[i];
                            pageModel.page = lstAllDocModels.size();
                            // The configured background replaces the url taken from the server for
                            // each whiteboard page.
                            if (!TextUtils.isEmpty(whiteboardBackgroundUrl)) {
                                pageModel.url = whiteboardBackgroundUrl;
                            }
                            lstAllDocModels.add(pageModel);
                        }
                    } else {
                        BRTMDocModel pageModel = BRTMDocModel.transfer(docModel);
                        pageModel.index = 0;
                        pageModel.pageId = 0;
                        pageModel.page = lstAllDocModels.size();
                        if (!TextUtils.isEmpty(whiteboardBackgroundUrl)) {
                            pageModel.url = whiteboardBackgroundUrl;
                        }
                        lstAllDocModels.add(pageModel);
                    }
                } else {
                    BRTMDocModel pageModel = BRTMDocModel.transfer(docModel);
                    pageModel.pageId = -1;
                    pageModel.index = 0;
                    pageModel.page = lstAllDocModels.size();
                    lstAllDocModels.add(pageModel);
                }
            }
            BRTMLogger.d("BRTMDocumentViewModel ### Current all BRTMDocModel count: " + lstAllDocModels.size());
            Log.d(TAG, "### All doc page info: \n");
            for (BRTMDocModel docModel : lstAllDocModels) {
                Log.d(TAG, docModel.toString());
            }
            // Observers of the list hear about the rebuild before the current page is moved to the
            // page named in the snapshot.
            kvoOfDocListChange.setParameter(model.docId);
            // Compared against currentPageModel, so if the snapshot points to the page already on
            // show no page-change event is sent.
            notifyPageChanged(model.docId, model.page, model.pageId);
        }
    }

    /**
     * Drops every page of the deleted document, moves to the first remaining entry if the deleted
     * document was on show, then renumbers pages.
     */
    private void handleDocDelete(BRTMResRoomDocDelModel model) {
        boolean isCurrentPage = BRTMUtils.equals(currentPageModel.docId, model.docId);
        // Removing inside the loop works because the copy-on-write iterator walks a snapshot taken
        // before any removal.
        for (BRTMDocModel docModel : lstAllDocModels) {
            if (BRTMUtils.equals(docModel.docId, model.docId)) {
                lstAllDocModels.remove(docModel);
            }
        }
        // Runs before the renumbering loop; the target is page 0, which does not depend on the old
        // numbering. With an empty list nothing is sent.
        if (isCurrentPage && !lstAllDocModels.isEmpty()) {
            notifyPageChanged(lstAllDocModels.get(0).docId, 0, lstAllDocModels.get(0).pageId);
        }
        // Restores the rule that page equals list position after the gaps left by removal.
        for (int i = 0; i < lstAllDocModels.size(); ++i) {
            lstAllDocModels.get(i).page = i;
        }
        kvoOfDocListChange.setParameter(model.docId);

        // The snapshot is expected to hold each document once, so the loop stops after the first
        // match.
        for (BRTMDocumentModel docModel : docAllModel.docList) {
            if (BRTMUtils.equals(docModel.id, model.docId)) {
                docAllModel.docList.remove(docModel);
                break;
            }
        }
    }

    /**
     * Copies the update's scroll offsets, fit mode and scale onto the first page entry of the
     * matching document; other pages of that document keep their old values.
     */
    private void handleDocUpdate(BRTMResRoomDocUpdateModel model) {
        if (model == null)
            return;
        BRTMDocModel updateModel = null;
        for (BRTMDocModel docModel : lstAllDocModels) {
            if (model.docId.equals(docModel.docId)) {
                if (docModel.docExtraModel != null && model.docUpdateExtraModel != null) {
                    docModel.docExtraModel.scrollTop = model.docUpdateExtraModel.scrollTop;
                    docModel.docExtraModel.scrollLeft = model.docUpdateExtraModel.scrollLeft;
                    docModel.docExtraModel.fitWay = model.docUpdateExtraModel.fitWay;
                    docModel.docExtraModel.scale = model.docUpdateExtraModel.scale;
                    updateModel = docModel;
                }
                // The loop stops at the first matching entry whether or not both extra models were
                // present.
                break;
            }
        }
        // Sends null when no entry matched or either extra model was missing.
        kvoOfDocUpdate.setParameter(updateModel);
    }

    /**
     * Stores the event in the raw snapshot so getInitialPageModel() can rebuild it later. The
     * server page goes into the snapshot before it is turned into a list position.
     */
    private void handlePageChange(BRTMResRoomPageChangeModel pageChangeModel) {
        if (pageChangeModel == null)
            return;
        docAllModel.page = pageChangeModel.page;
        docAllModel.docId = pageChangeModel.docId;
        docAllModel.step = pageChangeModel.step;
        // pageId is kept only for whiteboards; for documents the snapshot keeps its previous
        // pageId.
        if (docAllModel.docId.equals("0")) {
            docAllModel.pageId = pageChangeModel.pageId;
        }
        BRTMLogger.d("BRTMDocumentViewModel ### handlePageChange, pageChangeModel:" + pageChangeModel + ", currentPageModel.page:" + (currentPageModel != null ? String.valueOf(currentPageModel.page) : "null"));
        currentPageModel = pageChangeModel;
        // The incoming object itself becomes currentPageModel, and its page is overwritten with
        // the list position before observers see it.
        pageChangeModel.page = getPageIndex(currentPageModel);

        kvoOfPageChange.setParameter(currentPageModel);
    }

    /**
     * Inserts a new whiteboard page after the last leading whiteboard entry. Events with another
     * docId or a negative pageId, and events arriving while the list is empty, are ignored.
     */
    private void handleWhiteboardAdd(BRTMResRoomWhiteboardModel model) {
        if ("0".equals(model.docId) && model.pageId >= 0) {
            if (BRTMUtils.isEmptyList(lstAllDocModels))
                return;
            // Ends at the position of the last leading whiteboard: for [wb, wb, docA p0] it is 1,
            // so the new page goes in at 2.
            int index = 0;
            for (int i = 0; i < lstAllDocModels.size(); ++i) {
                if (!"0".equals(lstAllDocModels.get(i).docId)) {
                    break;
                }
                index = i;
            }
            // The first entry is copied as a template, keeping its size and other fields, and only
            // the id, index and url are replaced.
            BRTMDocModel model1 = BRTMDocModel.copy(lstAllDocModels.get(0));
            model1.index = index + 1;
            model1.docId = model.docId;
            model1.pageId = model.pageId;
            if (!TextUtils.isEmpty(whiteboardBackgroundUrl)) {
                model1.url = whiteboardBackgroundUrl;
            }
            lstAllDocModels.add(index + 1, model1);
            // Insertion shifts every later entry, so all page numbers are rebuilt.
            for (index = 0; index < lstAllDocModels.size(); ++index) {
                lstAllDocModels.get(index).page = index;
            }
            kvoOfDocListChange.setParameter(model.docId);
        }
    }

    /**
     * A list of one entry or none is left as it is, so the last page is never removed.
     */
    private void handleWhiteboardDelete(BRTMResRoomWhiteboardModel model) {
        if (lstAllDocModels.size() <= 1)
            return;
        // Holds the zero-based position of the removed entry, or the list size when nothing
        // matched.
        int index = 0;
        for (BRTMDocModel docModel : lstAllDocModels) {
            if (docModel.docId.equals(model.docId) && docModel.pageId == model.pageId) {
                lstAllDocModels.remove(docModel);
                break;
            }
            index++;
        }
        // Rebuilds page as list position and index as position within each document's run: after
        // deleting wb3 from [wb0, wb3, wb7, A0, A1] the indexes become 0, 1, 0, 1.
        String docId = lstAllDocModels.get(0).docId;
        int pageIndex = 0;
        for (int i = 0; i < lstAllDocModels.size(); ++i) {
            BRTMDocModel docModel = lstAllDocModels.get(i);
            docModel.page = i;
            docModel.index = pageIndex++;
            if (!docId.equals(docModel.docId)) {
                docModel.index = 0;
                docId = docModel.docId;
                pageIndex = 1;
            }
        }
        kvoOfDocListChange.setParameter(model.docId);
        // Acts only when a whiteboard is on show at or after the deleted position. The move is
        // sent as a page-delete event, and currentPageModel itself is left unchanged here.
        if (BRTMUtils.equals(currentPageModel.docId, "0") && currentPageModel.page >= index) {
            // If the page on show was later, it moved down one slot, so the new target is the
            // deleted position: page 2 with index 1 gives 1. If the page on show was the deleted
            // one, the page before it is chosen: page 1 with index 1 gives 0.
            index = currentPageModel.page > index ? index : Math.max(index - 1, 0);
            BRTMResRoomPageChangeModel model1 = new BRTMResRoomPageChangeModel();
            model1.docId = currentPageModel.docId;
            model1.page = index;
            // The pageId is read from the renumbered list, so it names the page that now sits at
            // the target position.
            model1.pageId = lstAllDocModels.get(index).pageId;
            model1.userId = model.userId;
            kvoOfPageDelete.setParameter(model1);
        }
    }

    /**
     * Moves currentPageModel to the given document and page unless all three values already match,
     * in which case no event is sent.
     */
    private void notifyPageChanged(String docId, int page, int pageId) {
        // Created lazily because a doc-all event can arrive before any page change.
        if (currentPageModel == null) {
            currentPageModel = new BRTMResRoomPageChangeModel();
        }
        BRTMLogger.d("BRTMDocumentViewModel ### notifyPageChanged, doc_id:" + docId + ", page_id:" + pageId + ", pageIndex:" + page + ", currentPageModel(page:" + currentPageModel.page + ", pageId:" + currentPageModel.pageId + ")");
        if (BRTMUtils.equals(currentPageModel.docId, docId) && currentPageModel.page == page && currentPageModel.pageId == pageId) {
            BRTMLogger.w("BRTMDocumentViewModel ### notifyPageChanged but page not changed, skip");
            return;
        }
        currentPageModel.docId = docId;
        currentPageModel.pageId = pageId;
        // The incoming page is stored and then re-resolved to a position in the list.
        currentPageModel.page = page;
        currentPageModel.page = getPageIndex(currentPageModel);
        // The same currentPageModel instance is sent each time, with its fields changed in place.
        kvoOfPageChange.setParameter(currentPageModel);
    }

    /**
     * Each stream is added to compositeDisposable and moved to the main thread, so every handler
     * and listener call runs there. Handlers run before listener callbacks, so listeners see the
     * updated list.
     */
    private void subscribe() {
        // 白板新增
        compositeDisposable.add(getLPSDKContext().getRoomServer().getObservableOfWhiteboardAdd()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    handleWhiteboardAdd(model);
                    if (getLPSDKContext().getDocumentListener() != null) {
                        getLPSDKContext().getDocumentListener().onWhiteboardPageAdded();
                    }
                }));
        // 白板删除
        compositeDisposable.add(getLPSDKContext().getRoomServer().getObservableOfWhiteboardDel()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    handleWhiteboardDelete(model);
                    if (getLPSDKContext().getDocumentListener() != null) {
                        getLPSDKContext().getDocumentListener().onWhiteboardPageDeleted();
                    }
                }));
        // 全部文档
        compositeDisposable.add(getLPSDKContext().getRoomServer().getObservableOfDocAll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(docAllModel -> {
                    // The field is replaced before the rebuild so that later doc adds and deletes
                    // patch this new snapshot.
                    this.docAllModel = docAllModel;
                    handleDocAllRes(docAllModel);
                    if (getLPSDKContext().getDocumentListener() != null) {
                        getLPSDKContext().getDocumentListener().onAllDocumentsReceived(docAllModel);
                    }
                }));
        // 新增文档
        compositeDisposable.add(getLPSDKContext().getRoomServer().getObservableOfDocAdd()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    handleDocAdd(model);
                    if (getLPSDKContext().getDocumentListener() != null) {
                        getLPSDKContext().getDocumentListener().onDocumentAdded(model);
                    }
                }));
        // 删除文档
        compositeDisposable.add(getLPSDKContext().getRoomServer().getObservableOfDocDel()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    handleDocDelete(model);
                    if (getLPSDKContext().getDocumentListener() != null) {
                        getLPSDKContext().getDocumentListener().onDocumentDeleted(model);
                    }
                }));
        // 更新文档
        compositeDisposable.add(getLPSDKContext().getRoomServer().getObservableOfDocUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    handleDocUpdate(model);
                    if (getLPSDKContext().getDocumentListener() != null) {
                        getLPSDKContext().getDocumentListener().onDocumentUpdated(model);
                    }
                }));
        // 页面切换
        compositeDisposable.add(getLPSDKContext().getRoomServer().getObservableOfPageChange()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // Page changes reach observers only through kvoOfPageChange; the document
                    // listener is not called for them.
                    BRTMLogger.d("BRTMDocumentViewModel ### DocmentVM.getObservableOfPageChange triggered");
                    handlePageChange(model);
                }));
        compositeDisposable.add(getLPSDKContext().getRoomServer().getObservableOfRTMAbilitiesChange()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // Only the lowest bit of rtmAbilities turns document service on: a value of 5
                    // gives true and 4 gives false.
                    boolean isDocEnable = (model.rtmAbilities & 1) == 1;
                    getLPSDKContext().getRoomServer().setDocumentEnable(isDocEnable);
                    if (getLPSDKContext().getDocumentListener() != null) {
                        getLPSDKContext().getDocumentListener().onDocumentServiceEnable(isDocEnable, model.getSignalSender().number);
                    }
                }));
    }

    /**
     * Returns an error without sending anything when called within the cooldown or when the
     * whiteboard count is already at the limit. Otherwise it sends the add request and returns
     * null; the list changes later, when the whiteboard-add event arrives.
     */
    public BRTMError addPageToDocument(String docId) {
        // Calls at t=1000, 1300 and 1600 ms: the second is rejected (300 < 500) and the third is
        // accepted (600 since the last accepted call).
        if (System.currentTimeMillis() - lastAddPageTimestamp < WHITEBOARD_OPERATE_COOL_DOWN_DURATION) {
            return BRTMError.getNewError(BRTMError.CODE_ERROR_SIGNAL_FREQUENCY_TOO_HIGH, "每2秒只能操作1次");
        } else {
            lastAddPageTimestamp = System.currentTimeMillis();
        }
        // The timestamp is already updated at this point, so a call refused for the count limit
        // still starts a new cooldown.
        if (this.getWhiteboardCount() >= MAX_WHITEBOARD_COUNT) {
            return BRTMError.getNewError(BRTMError.CODE_ERROR_WHITEBOARD_COUNT_EXCEED, "超过最大白板数");
        }
        getLPSDKContext().getRoomServer().requestAddWhiteboard();
        return null;
    }

    /**
     * Uses its own timestamp, so an add and a delete can each be accepted within the same cooldown
     * window. The list is changed by the later whiteboard-delete event.
     */
    public BRTMError deletePageFromDocument(String docId, int page) {
        if (System.currentTimeMillis() - lastDeletePageTimestamp < WHITEBOARD_OPERATE_COOL_DOWN_DURATION) {
            return BRTMError.getNewError(BRTMError.CODE_ERROR_SIGNAL_FREQUENCY_TOO_HIGH, "每2秒只能操作1次");
        } else {
            lastDeletePageTimestamp = System.currentTimeMillis();
        }
        // The page argument is passed to the room server as given.
        getLPSDKContext().getRoomServer().requestDeleteWhiteboard(page);
        return null;
    }

    /**
     * Returns the live snapshot object, not a copy; later events keep changing it.
     */
    public BRTMResRoomDocAllModel getDocAllRes() {
        return docAllModel;
    }

    /**
     * An empty or null docId returns the live page list itself; any other id returns a new list
     * with that document's entries in list order.
     */
    @Override
    public List<BRTMDocModel> getDocumentList(String docId) {
        if (TextUtils.isEmpty(docId)) {
            return lstAllDocModels;
        }
        List<BRTMDocModel> models = new ArrayList<>();
        for (BRTMDocModel docModel : lstAllDocModels) {
            if (docModel.docId.equals(docId))
                models.add(docModel);
        }
        return models;
    }

    /**
     * Each call builds a new Observable from the KVO subject.
     */
    public Observable<BRTMResRoomPageChangeModel> getObservableOfPageChange() {
        return kvoOfPageChange.newObservableOfParameterChanged().toObservable();
    }

    public Observable<BRTMResRoomPageChangeModel> getObservableOfPageDelete() {
        return kvoOfPageDelete.newObservableOfParameterChanged().toObservable();
    }

    public Observable<String> getObservableOfDocListChange() {
        return kvoOfDocListChange.newObservableOfParameterChanged().toObservable();
    }

    public Observable<BRTMDocModel> getObservableOfDocUpdate() {
        return kvoOfDocUpdate.newObservableOfParameterChanged().toObservable();
    }

    public Observable<String> getObservableOfJSCommandNotifier() {
        return getLPSDKContext().getRoomServer().getObservableOfJSCommandNotifier();
    }

    public float getWhiteboardAspectRation() {
        return whiteboardAspectRation;
    }

    public ImageView.ScaleType getWhiteboardScaleType() {
        return whiteboardScaleType;
    }

    /**
     * Only sends the request; the page list changes when the matching doc-delete event comes back.
     */
    @Override
    public void requestDocumentDelete(String docId) {
        getLPSDKContext().getRoomServer().requestDocDelete(docId);
    }

    /**
     * There is no observeOn here, so both callbacks run on the thread the web request answers on.
     * Every failure is reported as CODE_ERROR_UNKNOWN.
     */
    @Override
    public void requestDocumentRemark(String docId, final IBRTMResponseCallback<BRTMRemarkInfoModel> callback) {
        compositeDisposable.add(getLPSDKContext().getBrtmWebServer().requestDocumentRemark(docId,
                getLPSDKContext().getRoomInfo().roomId,
                getLPSDKContext().getRoomInfo().roomToken).subscribe(
                callback::onResponse,
                throwable -> callback.onFailure(BRTMError.getNewError(BRTMError.CODE_ERROR_UNKNOWN, throwable))
        ));
    }

    /**
     * A JSON null payload means there is no progress record, which is reported as progress -1 with
     * the fid set to docId. Otherwise the payload is an object keyed by docId. An exception thrown
     * while reading it ends in the error lambda, as RxJava routes onNext exceptions to onError.
     */
    @Override
    public void requestDocumentTransferProgress(String docId, final IBRTMResponseCallback<BRTMDocTranslateProgressModel> callback) {
        compositeDisposable.add(getLPSDKContext().getBrtmWebServer().requestTransferProgress(
                getLPSDKContext().getRoomInfo().roomId,
                getLPSDKContext().getRoomInfo().roomToken,
                docId
        ).subscribe(result -> {
            BRTMDocTranslateProgressModel model;
            if (result.data instanceof JsonNull) {
                model = new BRTMDocTranslateProgressModel();
                model.progress = -1;
                model.fid = docId;
            } else {
                JsonObject allObject = ((JsonObject) result.data).getAsJsonObject();
                JsonObject dataObject = allObject.get(docId).getAsJsonObject();
                model = BRTMJsonUtils.parseJsonObject(dataObject, BRTMDocTranslateProgressModel.class);
            }
            callback.onResponse(model);
        }, throwable -> callback.onFailure(BRTMError.getNewError(BRTMError.CODE_ERROR_UNKNOWN, throwable))));
    }

    /**
     * Image files are wrapped locally as one non-document page. Other files first get their
     * converted page info from the web server. In both cases the add is sent to the room server
     * and the callback receives the model built here, before the doc-add event updates the list.
     */
    @Override
    public void requestTransferredDocument(BRTMUploadDocModel transferredDocumentModel, final IBRTMResponseCallback<BRTMDocumentModel> callback) {
        if (BRTMUtils.isImageFile(transferredDocumentModel.fext)) {
            BRTMDocumentModel model = new BRTMDocumentModel();
            model.number = String.valueOf(transferredDocumentModel.fileId);
            model.ext = transferredDocumentModel.fext;
            model.name = transferredDocumentModel.name;
            BRTMDocumentModel.BRTMDocPageInfoModel pageInfoModel = new BRTMDocumentModel.BRTMDocPageInfoModel();
            pageInfoModel.width = transferredDocumentModel.width;
            pageInfoModel.height = transferredDocumentModel.height;
            pageInfoModel.totalPages = 1;
            // urlPrefix and url both receive the uploaded image url.
            pageInfoModel.urlPrefix = pageInfoModel.url = transferredDocumentModel.url;
            pageInfoModel.isDoc = false;
            model.pageInfoModel = pageInfoModel;
            // Only the add is requested here; the page list changes when the doc-add event
            // arrives.
            getLPSDKContext().getRoomServer().requestDocAdd(model);
            callback.onResponse(model);
        } else {
            compositeDisposable.add(getLPSDKContext().getBrtmWebServer().requestDocumentImages(
                    getLPSDKContext().getRoomInfo().roomId,
                    getLPSDKContext().getRoomInfo().roomToken,
                    String.valueOf(transferredDocumentModel.fileId)
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    model -> {
                        // The payload is an object keyed by file id whose value is an array; only
                        // its first element is read.
                        JsonObject allObject = ((JsonObject) model.data).getAsJsonObject();
                        JsonObject dataObject = allObject.get(String.valueOf(transferredDocumentModel.fileId)).getAsJsonArray().get(0).getAsJsonObject();
                        BRTMDocumentImageModel imageModel = BRTMJsonUtils.parseJsonObject(dataObject, BRTMDocumentImageModel.class);
                        // When parsing gives null, no add request is sent and neither callback is
                        // called.
                        if (imageModel != null) {
                            BRTMDocumentModel docModel = new BRTMDocumentModel();
                            docModel.number = String.valueOf(transferredDocumentModel.fileId);
                            docModel.ext = transferredDocumentModel.fext;
                            docModel.name = transferredDocumentModel.name;
                            BRTMDocExtraModel docExtraModel = new BRTMDocExtraModel();
                            // The new document starts on page 0, step 0, and visible.
                            docExtraModel.page = 0;
                            docExtraModel.step = 0;
                            docExtraModel.visible = 1;
                            docModel.extraModel = docExtraModel;
                            BRTMDocumentModel.BRTMDocPageInfoModel pageInfoModel = new BRTMDocumentModel.BRTMDocPageInfoModel();
                            pageInfoModel.width = imageModel.width;
                            pageInfoModel.height = imageModel.height;
                            pageInfoModel.totalPages = imageModel.totalPages;
                            pageInfoModel.urlPrefix = imageModel.urlPrefix;
                            pageInfoModel.isDoc = imageModel.isDoc;
                            docModel.pageInfoModel = pageInfoModel;
                            // The new model's remark list is rebuilt from the server's remarks;
                            // without server remarks it is left as the model's default.
                            if (imageModel.remarkInfo != null) {
                                if (docModel.remarkInfo == null) {
                                    docModel.remarkInfo = new ArrayList<>();
                                } else {
                                    docModel.remarkInfo.clear();
                                }
                                docModel.remarkInfo.addAll(imageModel.remarkInfo);
                            }
                            if (!TextUtils.isEmpty(imageModel.pptHtmlUrl)) {
                                docModel.pptUrl = imageModel.pptHtmlUrl;
                            }
                            // Reached only on the main thread because of the observeOn above.
                            getLPSDKContext().getRoomServer().requestDocAdd(docModel);
                            callback.onResponse(docModel);
                        }
                    },
                    throwable -> callback.onFailure(BRTMError.getNewError(BRTMError.CODE_ERROR_UNKNOWN, throwable))
            ));
        }
    }

    /**
     * Turns the command string into a JSON object and sends it to the room server as a raw
     * request.
     */
    public void sendJsCommand(String command) {
        getLPSDKContext().getRoomServer().sendRequest(BRTMJsonUtils.toJsonObject(command));
    }

    /**
     * Marks a document in the raw snapshot as active and takes its saved page; pageId is left as
     * it was. Returns false for an empty id, for no snapshot, or when no document id matches.
     */
    public boolean setActivateDocId(String docId) {
        if (!TextUtils.isEmpty(docId) && docAllModel != null) {
            for (BRTMDocumentModel docModel : docAllModel.docList) {
                // Ids are compared ignoring case, but the id is stored as the caller gave it.
                if (docModel.id.compareToIgnoreCase(docId) == 0) {
                    docAllModel.docId = docId;
                    // Without extra data the snapshot's page keeps its previous value.
                    BRTMDocExtraModel docExtraModel = docModel.extraModel;
                    if (docExtraModel != null) {
                        docAllModel.page = docExtraModel.page;
                    }
                    BRTMLogger.d("### docAllModel.docId will update from " + docAllModel.docId + " to " + docId + ", page: " + docAllModel.page + ", pageId: " + docAllModel.pageId);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stored in a static field, so every instance and everything that reads BRTMConstants shares
     * the latest bitmap.
     */
    @Override
    public void setLaserBitmap(Bitmap bitmap) {
        BRTMConstants.LASER_BITMAP = bitmap;
    }

    @Override
    public void setWhiteboardAspectRation(float aspectRation) {
        whiteboardAspectRation = aspectRation;
    }

    @Override
    public void setWhiteboardBackgroundImageUrl(String fullUrl) {
        whiteboardBackgroundUrl = fullUrl;
    }

    @Override
    public void setWhiteboardScaleType(ImageView.ScaleType scaleType) {
        whiteboardScaleType = scaleType;
    }

    /**
     * Checks the path, then its format (animated or static rules), and returns any error at once.
     * On success it returns null and progress and failure arrive through the callback.
     */
    @Override
    public BRTMError uploadDocument(String filePath, boolean isAnimation, final BJProgressCallback progress) {
        File file = new File(filePath);
        // A missing file returns before any format check runs.
        if (!file.exists()) {
            return new BRTMError(BRTMError.CODE_ERROR_FILE_NOT_EXIST, "文件路径非法");
        } else if (isAnimation) {
            if (!BRTMUtils.checkAnimFilePathValid(filePath)) {
                return new BRTMError(BRTMError.CODE_ERROR_ANIM_PPT_ILLEGAL, "动效文档不支持此格式");
            }
        } else if (!BRTMUtils.checkStaticFilePathValid(filePath)) {
            return new BRTMError(BRTMError.CODE_ERROR_STATIC_PPT_ILLEGAL, "静态文档不支持此格式");
        }
        // Image detection is based on the path and is sent to the server along with the animation
        // flag.
        final boolean isImage = BRTMUtils.isImageFile(filePath);
        BRTMRoomInfo roomInfo = getLPSDKContext().getRoomInfo();
        // Any upload failure reaches the callback as an HttpException with code -1 and the
        // throwable's message.
        compositeDisposable.add(getLPSDKContext().getBrtmWebServer().requestUploadDocumentWithProgress(
                roomInfo.roomToken,
                roomInfo.jwt,
                roomInfo.roomId,
                filePath,
                isAnimation,
                isImage
        ).subscribe(
                progress::onResponse,
                throwable ->
                        progress.onFailure(new HttpException(-1, throwable.getMessage()))
        ));
        return null;
    }

    /**
     * Builds the starting page for a document and also makes it currentPageModel, so a later
     * notifyPageChanged with the same values is skipped. Returns null for an empty id or for a
     * document not in the list.
     */
    public BRTMResRoomPageChangeModel getInitialPageModel(String docId) {
        BRTMLogger.d("BRTMDocumentViewModel ### getInitialPageModel, docId:" + docId);
        if (TextUtils.isEmpty(docId)) {
            return null;
        }
        // Whiteboards always start at the page whose pageId is 0.
        if (docId.equals("0")) {
            return getInitialWhiteobardPageModel(0);
        }
        for (BRTMDocModel docModel : lstAllDocModels) {
            if (docModel.docId.equals(docId)) {
                BRTMResRoomPageChangeModel pageChangeModel = new BRTMResRoomPageChangeModel();
                pageChangeModel.docId = docId;
                // The saved page from the document's extra data is used when present; otherwise
                // the document starts on page 0, step 0.
                if (docModel.docExtraModel != null) {
                    pageChangeModel.page = docModel.docExtraModel.page;
                    // For documents, pageId is set to the same value as page.
                    pageChangeModel.pageId = pageChangeModel.page;
                    pageChangeModel.step = docModel.docExtraModel.step;
                } else {
                    pageChangeModel.page = 0;
                    pageChangeModel.step = 0;
                }
                // Returns page unchanged here, because this docId is neither empty nor "0".
                pageChangeModel.page = getPageIndex(pageChangeModel);
                BRTMResRoomPageChangeModel finalPageChangeModel = pageChangeModel;
                currentPageModel = finalPageChangeModel;
                return finalPageChangeModel;
            }
        }
        return null;
    }

    /**
     * Rebuilds the current page from the raw snapshot. With docId "0", pageId 7 and whiteboard
     * pageIds [0, 3, 7], page becomes 2. The result also becomes currentPageModel.
     */
    public BRTMResRoomPageChangeModel getInitialPageModel() {
        BRTMResRoomPageChangeModel pageChangeModel = new BRTMResRoomPageChangeModel();
        pageChangeModel.docId = docAllModel.docId;
        pageChangeModel.pageId = docAllModel.pageId;
        pageChangeModel.step = docAllModel.step;
        pageChangeModel.page = docAllModel.page;
        pageChangeModel.page = getPageIndex(pageChangeModel);
        currentPageModel = pageChangeModel;
        return pageChangeModel;
    }

    /**
     * Finds the whiteboard entry with this pageId and uses its page, which is its list position.
     * Returns null and leaves currentPageModel unchanged when no whiteboard has that id.
     */
    public BRTMResRoomPageChangeModel getInitialWhiteobardPageModel(int pageId) {
        BRTMLogger.d("BRTMDocumentViewModel ### getInitialWhiteobardPageModel, pageId:" + pageId);
        for (BRTMDocModel docModel : lstAllDocModels) {
            if (docModel.docId.equals("0") && docModel.pageId == pageId) {
                BRTMResRoomPageChangeModel pageChangeModel = new BRTMResRoomPageChangeModel();
                pageChangeModel.docId = "0";
                // Copied from the entry, so it stays right only while the list keeps page equal to
                // position.
                pageChangeModel.page = docModel.page;
                pageChangeModel.pageId = docModel.pageId;
                pageChangeModel.step = 0;
                BRTMResRoomPageChangeModel finalPageChangeModel = pageChangeModel;
                currentPageModel = finalPageChangeModel;
                return finalPageChangeModel;
            }
        }
        return null;
    }

}
