/*
 * Shows one room document, or the whiteboard under doc id "0", in a PPT view that is either static
 * or animated, and sends this client's drawing actions to the SDK's shape view model. init
 * resolves the doc id and loads its page models from the document view model. It then builds the
 * view through updatePPTView and initPPT, and subscribes to doc-list, page-change, page-delete and
 * doc-update streams. As the view's ShapeListener, it turns finished, appended, erased, laser and
 * updated shapes from view coordinates into shape models addressed by doc id and page. destroy
 * disposes those subscriptions and drops the view model and context.
 */
package com.baijiayun.brtm;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.context.BRTMError;
import com.baijiayun.brtm.context.IBRTMSDKContext;
import com.baijiayun.brtm.models.BRTMShapeModel;
import com.baijiayun.brtm.models.BRTMWhiteboardViewInfo;
import com.baijiayun.brtm.models.doc.BRTMDocModel;
import com.baijiayun.brtm.models.doc.BRTMResRoomPageChangeModel;
import com.baijiayun.brtm.models.shape.BRTMResRoomShapeDelModel;
import com.baijiayun.brtm.models.shape.BRTMResRoomShapeMultipleModel;
import com.baijiayun.brtm.models.shape.BRTMResRoomShapeSingleModel;
import com.baijiayun.brtm.ppt.shape.DoodleShape;
import com.baijiayun.brtm.ppt.shape.LaserShape;
import com.baijiayun.brtm.ppt.shape.Shape;
import com.baijiayun.brtm.util.BRTMShapeConverter;
import com.baijiayun.brtm.util.BRTMUtils;
import com.baijiayun.brtm.util.ShapeUtils;
import com.baijiayun.brtm.viewmodels.BRTMDocumentViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class BRTMDocument implements IBRTMDocument, ShapeListener {
    private static final String TAG = "BRTMDocument";

    /**
     * Set by init and possibly replaced there by the room's first document; every stream filter
     * and page lookup compares against it.
     */
    private String docId;
    /**
     * Null until init builds a view, and replaced each time the target view type changes; most
     * setters do nothing while it is null.
     */
    private StaticPptView brtmPPT;
    /**
     * Read only when the view type is chosen, so a change made after init applies on the next
     * doc-list change.
     */
    private boolean enableAnimPPT = true;
    private boolean enableLaserShape = true;
    private BRTMDocumentViewModel documentVM;
    /**
     * Page models of docId as last read from the view model; index-based lookups in sendShape,
     * sendShapeAppend and laserShapeUpdate read positions in this list.
     */
    private List<BRTMDocModel> docModelList = new ArrayList<>();
    /**
     * Type of the view currently built; updatePPTView compares against it to decide on a rebuild,
     * and the page-change stream acts only while it is STATIC.
     */
    private BRTMDocumentType documentViewType = BRTMDocumentType.STATIC;

    private final IBRTMSDKContext sdkContext;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private BRTMConstants.ShapeType currentShapeType = BRTMConstants.ShapeType.Doodle;

    private Context context;

    public BRTMDocument(Context context, IBRTMSDKContext sdkContext) {
        this.sdkContext = sdkContext;
        this.context = context;
    }

    /**
     * Linear search on doc id and page index that returns the first match, or null when no model
     * matches.
     */
    private BRTMDocModel getDocModel(String docId, int index) {
        BRTMDocModel docModel = null;
        for (BRTMDocModel model : docModelList) {
            if (docId.equals(model.docId) && model.index == index) {
                docModel = model;
                break;
            }
        }
        return docModel;
    }

    /**
     * Animated only when both allowed and the document has a page with a pptUrl; the check may
     * reload docModelList as a side effect.
     */
    private BRTMDocumentType getTargetPPTViewType() {
        return enableAnimPPT && didRoomContainsAnimPPT() ? BRTMDocumentType.ANIMATED : BRTMDocumentType.STATIC;
    }

    /**
     * The old view is destroyed first, so only one exists at a time. The new one gets the laser
     * flag, this listener and the page list, then is moved to the room's recorded page. The
     * whiteboard looks that page up by the room's current pageId, and other documents look it up
     * by docId. The record is applied only when its docId matches, so a page from another document
     * is ignored. Requires documentVM and docId, which init sets beforehand.
     */
    private void initPPT(BRTMDocumentType type) {
        if (brtmPPT != null) {
            brtmPPT.destroy();
        }
        if (type == BRTMDocumentType.STATIC) {
            brtmPPT = new StaticPptController(context, sdkContext);
        } else {
            brtmPPT = new AnimatedPptDocument(context, sdkContext, docId);
        }

        brtmPPT.enableLaserShape(enableLaserShape);
        brtmPPT.setShapeListener(this);
        brtmPPT.setDocuments(docModelList);

        BRTMResRoomPageChangeModel initialPageModel =
                docId.equals("0") ?
                        documentVM.getInitialWhiteobardPageModel(documentVM.getDocAllRes().pageId) :
                        documentVM.getInitialPageModel(docId);
        if (initialPageModel != null && initialPageModel.docId.equals(docId)) {
            BRTMLogger.d("initPPT with view_type:" + type + ", initialPageModel:" + initialPageModel);
            brtmPPT.restorePage(initialPageModel);
        }
    }

    private void syncZoomAndScroll(BRTMDocModel model) {
        if (brtmPPT != null) {
            brtmPPT.updateDocument(model);
        }
    }

    /**
     * Rebuilds only when the target type differs from the current one; otherwise it only pushes
     * the fresh page list into the existing view. Example: the view is STATIC, a page with a
     * pptUrl arrives and animation is enabled, so ANIMATED != STATIC and initPPT replaces the
     * view.
     */
    private void updatePPTView() {
        BRTMLogger.d("BRTMDocument ### updatePPTView, brtmPPT is null:" + (brtmPPT == null));

        final BRTMDocumentType viewType = getTargetPPTViewType();
        if (brtmPPT == null) {
            initPPT(viewType);
        } else {
            if (viewType != documentViewType) {
                initPPT(viewType);
            } else {
                brtmPPT.setDocuments(docModelList);
            }
        }

        // Recorded after the rebuild so the next call compares against the view that now exists.
        documentViewType = viewType;
    }

    @Override
    public BRTMError addPageToDocument(String docId) {
        // Only the whiteboard accepts new pages; any other doc id returns an error without calling
        // the view model.
        if (!"0".equals(docId)) {
            return new BRTMError(BRTMError.CODE_ERROR_ADD_PAGE_ILLEGAL, "docId非法");
        }
        return documentVM.addPageToDocument(docId);
    }

    @Override
    public void clearAllShapes() {
        if (brtmPPT != null) {
            brtmPPT.clearAllShapes();
        }
    }

    @Override
    public void clearSelectedShapes() {
        if (brtmPPT != null) {
            brtmPPT.clearSelectedShape();
        }
    }

    @Override
    public BRTMError deletePageFromDocument(String docId, int index) {
        if (!"0".equals(docId)) {
            return new BRTMError(2003, "docId非法");
        }
        // The bounds check uses the view model's current list, not the cached docModelList.
        List<BRTMDocModel> docList = documentVM.getDocumentList(docId);
        if (index < 0 || index >= docList.size()) {
            return new BRTMError(BRTMError.CODE_ERROR_INVALID_PARAMS, "下标越界");
        }
        // The whiteboard must keep at least one page, so deleting the only remaining page is
        // refused.
        if (docList.size() == 1) {
            return new BRTMError(BRTMError.CODE_ERROR_WHITEBOARD_LESS_THAN_ONE, "最后一页，不允许删除");
        }
        // Deletion goes by pageId, not position. Example: with three pages and index 1, the id of
        // docList.get(1) is sent.
        return documentVM.deletePageFromDocument(docId, docList.get(index).pageId);
    }

    @Override
    public void destroy() {
        if (brtmPPT != null) {
            BRTMLogger.d("BRTMDocument ### " + "doc_id:" + docId + ", type:" + documentViewType + ", ppt(" + brtmPPT.getCurrentPageIndex() + "/" + brtmPPT.getTotalPage() + ") destroy");
        } else {
            BRTMLogger.d("BRTMDocument ### " + "doc_id:" + docId + ", type:" + documentViewType + " destroy");
        }

        // After this, setActivated sees a null documentVM and does nothing.
        context = null;
        documentVM = null;

        if (brtmPPT != null) {
            brtmPPT.destroy();
        }

        // Disposing stops stream callbacks that would otherwise reach the destroyed view.
        compositeDisposable.dispose();
    }

    /**
     * Reloads the cached list when it is empty. Returns true as soon as any page of this document,
     * or of any document when docId is empty, has a non-empty pptUrl.
     */
    public boolean didRoomContainsAnimPPT() {
        if (BRTMUtils.isEmptyList(docModelList)) {
            docModelList = documentVM.getDocumentList(docId);
        }

        if (BRTMUtils.isEmptyList(docModelList)) {
            return false;
        }

        for (BRTMDocModel model : docModelList) {
            if ((TextUtils.isEmpty(docId) || docId.equals(model.docId)) && !TextUtils.isEmpty(model.pptUrl)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void enableLaserShape(boolean enable) {
        // Stored so that a view rebuilt later by initPPT receives the same setting.
        enableLaserShape = enable;
        if (brtmPPT != null) {
            brtmPPT.enableLaserShape(enable);
        }
    }

    @Override
    public void eraseShape(Shape shape, String docId, int page) {
        BRTMResRoomShapeDelModel delModel = new BRTMResRoomShapeDelModel();
        delModel.docId = docId;
        delModel.page = page;
        delModel.shapeId = shape.id;
        sdkContext.getShapeVM().eraseShape(delModel, false);
    }

    @Override
    public int getCurrentPageIndex() {
        // Returns 0 when no view exists yet.
        if (brtmPPT != null) {
            return brtmPPT.getCurrentPageIndex();
        }
        return 0;
    }

    @Override
    public String getDocumentId() {
        return docId;
    }

    @Override
    public BRTMDocumentType getDocumentType() {
        return documentViewType;
    }

    @Override
    public Bitmap getScreenshotOfAllShape() {
        // Returns null when no view exists yet.
        if (brtmPPT != null) {
            return brtmPPT.getScreenshotOfAllShape();
        }
        return null;
    }

    @Override
    public BRTMConstants.ShapeType getShapeType() {
        return currentShapeType;
    }

    @Override
    public int getTotalPage() {
        if (brtmPPT != null) {
            return brtmPPT.getTotalPage();
        }
        return 0;
    }

    @Override
    public View getView() {
        if (brtmPPT != null) {
            return brtmPPT.getView();
        }
        return null;
    }

    @Override
    public BRTMError goToPage(int page) {
        // Without a view, returns the not-initialized error rather than null.
        if (brtmPPT != null) {
            return brtmPPT.goToPage(page);
        }
        return BRTMError.getNewError(BRTMError.CODE_ERROR_OBJECT_NOT_INITIALIZED);
    }

    @Override
    public void init(String docId) {
        BRTMLogger.d("BRTMDocument ### init BRTMDocument with docId: " + docId);

        // An empty id leaves all state untouched, so the object stays without a view.
        if (TextUtils.isEmpty(docId)) {
            BRTMLogger.d("BRTMDocument ### docId is empty");
            return;
        }

        this.docId = docId;
        documentVM = sdkContext.getDocumentVM();

        docModelList = documentVM.getDocumentList(docId);
        // If the requested document has no pages, the room's first document is used instead. If
        // the room has no documents, init returns before building a view or subscribing, and the
        // getters keep returning their defaults.
        if (BRTMUtils.isEmptyList(docModelList)) {
            if (!BRTMUtils.isEmptyList(documentVM.getDocAllRes().docList)) {
                // fall back to the first document of the room
                this.docId = documentVM.getDocAllRes().docList.get(0).id;
                docModelList = documentVM.getDocumentList(this.docId);
            } else {
                return;
            }
        }

        updatePPTView();

        // The stream handles doc-list changes for this document, or for all documents when docId
        // is empty, on the main thread. Each one reloads the list, may rebuild the view, then
        // tells the SDK's document listener.
        compositeDisposable.add(documentVM.getObservableOfDocListChange()
                .filter(changedDocId -> TextUtils.isEmpty(this.docId) || this.docId.equals(changedDocId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(changedDocId -> {
                    docModelList = documentVM.getDocumentList(this.docId);
                    updatePPTView();
                    if (sdkContext.getDocumentListener() != null) {
                        sdkContext.getDocumentListener().onDocumentListChanged(changedDocId);
                    }
                }));

        // Remote page turns are applied only to a static view. They are skipped when the view is
        // already on that page and when the current user sent them, so this client's own turns do
        // not echo back. No observeOn is set, so the jump runs on the emitting thread.
        compositeDisposable.add(documentVM.getObservableOfPageChange()
                .filter(model -> documentViewType == BRTMDocumentType.STATIC)
                .filter(model -> TextUtils.isEmpty(this.docId) || this.docId.equals(model.docId))
                .filter(model -> model.page != getCurrentPageIndex())
                .filter(model -> !BRTMUtils.equals(model.userId, sdkContext.getCurrentUser().getUserId())) // 过滤掉自己的翻页消息
                .subscribe(model -> {
                    BRTMLogger.d("BRTMDocument ### onPageChange: " + model.docId + ", page:" + model.page + ", currentPageIndex:" + getCurrentPageIndex());
                    // The first filter limits this to STATIC, and initPPT builds a
                    // StaticPptController for that type, which is what allows the cast.
                    BRTMError error = ((StaticPptController) brtmPPT).jumpToPage(model.page, false); // 非我触发
                    if (error.getCode() != BRTMError.CODE_OK) {
                        BRTMLogger.e("BRTMDocumentgoToPage return error: " + error);
                    }
                }));

        compositeDisposable.add(documentVM.getObservableOfPageDelete()
                .filter(model -> TextUtils.isEmpty(this.docId) || this.docId.equals(model.docId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // Marks the jump as user-triggered only when the deleting user is the current
                    // user.
                    boolean isUserTriggered = BRTMUtils.equals(model.userId, sdkContext.getCurrentUser().getUserId());
                    BRTMError error = ((StaticPptController) brtmPPT).jumpToPage(model.page, isUserTriggered);
                    if (error.getCode() != BRTMError.CODE_OK) {
                        BRTMLogger.e("BRTMDocumentgoToPage return error: " + error);
                    }
                }));

        // Doc updates are forwarded on the main thread to the view through syncZoomAndScroll.
        compositeDisposable.add(documentVM.getObservableOfDocUpdate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::syncZoomAndScroll));
    }

    @Override
    public void laserShapeUpdate(Shape shape, BRTMWhiteboardViewInfo viewInfo) {
        if (shape == null) {
            return;
        }

        String newDocId;
        int page;
        // With relative paging, the view's doc id and page are used as they are. Otherwise
        // pageOfCurrentDoc is used directly as a position in docModelList, unlike the getDocModel
        // lookup in the other senders.
        if (viewInfo.useRelativePage) {
            newDocId = viewInfo.docId;
            page = viewInfo.pageOfCurrentDoc;
        } else {
            BRTMDocModel docModel = docModelList.get(viewInfo.pageOfCurrentDoc);
            page = docModel.index;
            newDocId = docModel.docId;
        }

        BRTMResRoomShapeSingleModel singleModel = new BRTMResRoomShapeSingleModel();
        singleModel.shape = BRTMShapeConverter.getModelFromShape(shape, viewInfo.viewWidth, viewInfo.viewHeight,
                viewInfo.offsetWidth, viewInfo.offsetHeight, 1);
        singleModel.docId = newDocId;
        singleModel.page = page;

        // Only LaserShape instances lead to a laser update request.
        if (shape instanceof LaserShape) {
            sdkContext.getShapeVM().requestShapeLaserUpdate(singleModel);
        }
    }

    @Override
    public BRTMError pageStepBackward() {
        if (brtmPPT != null) {
            return brtmPPT.pageStepBackward();
        }
        return BRTMError.getNewError(BRTMError.CODE_ERROR_OBJECT_NOT_INITIALIZED);
    }

    @Override
    public BRTMError pageStepForward() {
        if (brtmPPT != null) {
            return brtmPPT.pageStepForward();
        }
        return BRTMError.getNewError(BRTMError.CODE_ERROR_OBJECT_NOT_INITIALIZED);
    }

    @Override
    public void sendShape(Shape shape, BRTMWhiteboardViewInfo viewInfo) {
        String newDocId;
        int page;
        // With relative paging, the view's doc id and page are used as given. Otherwise the model
        // is found by doc id and page index, and the shape is dropped when none matches.
        if (viewInfo.useRelativePage) {
            newDocId = viewInfo.docId;
            page = viewInfo.pageOfCurrentDoc;
        } else {
            BRTMDocModel docModel = getDocModel(viewInfo.docId, viewInfo.pageOfCurrentDoc);
            if (docModel == null) {
                return;
            }
            page = docModel.index;
            newDocId = docModel.docId;
        }

        BRTMResRoomShapeSingleModel singleModel = new BRTMResRoomShapeSingleModel();
        // Doodles are converted with permission 0, and every other shape with 1.
        int permission = shape instanceof DoodleShape ? 0 : 1;
        singleModel.shape = BRTMShapeConverter.getModelFromShape(shape, viewInfo.viewWidth, viewInfo.viewHeight,
                viewInfo.offsetWidth, viewInfo.offsetHeight, permission);
        singleModel.docId = newDocId;

        // Whiteboard shapes are addressed by pageId, and other documents by page index. Example:
        // absolute page 2 on doc "0" sends docModelList.get(2).pageId. This relies on the list
        // position matching the model's index.
        if ("0".equals(newDocId)) {
            if (viewInfo.useRelativePage) {
                singleModel.page = viewInfo.pageOfCurrentDoc;
            } else {
                singleModel.page = docModelList.get(page).pageId;
            }
        } else {
            singleModel.page = page;
        }

        // 设置虚线样式
        singleModel.shape.dashType = viewInfo.dashType;

        // hasAppend is passed through, telling the shape view model whether appended segments
        // preceded this shape.
        sdkContext.getShapeVM().requestShapeAdd(singleModel, viewInfo.hasAppend);
    }

    /**
     * Sends one partial segment of a shape in progress, resolving doc id and page the same way
     * sendShape does, always with permission 0.
     */
    @Override
    public void sendShapeAppend(Shape shape, BRTMWhiteboardViewInfo viewInfo, int count) {
        String newDocId;
        int page;
        if (viewInfo.useRelativePage) {
            newDocId = viewInfo.docId;
            page = viewInfo.pageOfCurrentDoc;
        } else {
            BRTMDocModel docModel = getDocModel(viewInfo.docId, viewInfo.pageOfCurrentDoc);
            if (docModel == null) {
                return;
            }
            page = docModel.index;
            newDocId = docModel.docId;
        }

        BRTMResRoomShapeSingleModel singleModel = new BRTMResRoomShapeSingleModel();

        singleModel.shape = BRTMShapeConverter.getModelFromShape(shape, viewInfo.viewWidth, viewInfo.viewHeight,
                viewInfo.offsetWidth, viewInfo.offsetHeight, 0);
        singleModel.docId = newDocId;

        if ("0".equals(newDocId)) {
            if (viewInfo.useRelativePage) {
                singleModel.page = viewInfo.pageOfCurrentDoc;
            } else {
                singleModel.page = docModelList.get(page).pageId;
            }
        } else {
            singleModel.page = page;
        }

        // isEnd and the running count let the receiver order the segments and see when the shape
        // is complete.
        singleModel.shape.isEnd = viewInfo.isEnd;
        singleModel.shape.index = count;
        sdkContext.getShapeVM().requestShapeAppend(singleModel);
    }

    @Override
    public void sendText(String text, String fontKey) {
        if (brtmPPT != null) {
            brtmPPT.sendText(text, fontKey);
        }
    }

    @Override
    public void sendTextComplete() {
        if (brtmPPT != null) {
            brtmPPT.sendTextComplete();
        }
    }

    @Override
    public void setActivated() {
        if (documentVM != null && !TextUtils.isEmpty(docId)) {
            documentVM.setActivateDocId(docId);
        }
    }

    @Override
    public void setAnimatedDocumentEnable(boolean enable) {
        enableAnimPPT = enable;
    }

    @Override
    public void setMaxPage(int maxPage) {
        if (brtmPPT != null) {
            brtmPPT.setMaxPage(maxPage);
        }
    }

    @Override
    public void setPageChangeInSync(boolean pageChangeInSync) {
        if (brtmPPT != null) {
            brtmPPT.setPageChangeInSync(pageChangeInSync);
        }
    }

    @Override
    public void setPaintColor(int color) {
        if (brtmPPT != null) {
            brtmPPT.setPaintColor(color);
        }
    }

    @Override
    public void setPaintTextBold(boolean textBold) {
        // Bold and italic go to static ShapeUtils state, so they apply even without a view and are
        // shared by every instance.
        ShapeUtils.setFontWeight(textBold);
    }

    @Override
    public void setPaintTextItalic(boolean textItalic) {
        ShapeUtils.setFontItalic(textItalic);
    }

    @Override
    public void setPaintTextSize(float textSize) {
        if (brtmPPT != null) {
            // Clamped to the range 0.0001 to 1. Example: 2.5 becomes 1.0, and 0 or -1 becomes
            // 0.0001.
            float value = Math.max(0.0001F, Math.min(1.0f, textSize));
            brtmPPT.setPaintTextSize(value);
        }
    }

    @Override
    public void setShapeOperateMode(BRTMConstants.ShapeOperateMode mode) {
        if (brtmPPT != null) {
            brtmPPT.setShapeOperateMode(mode);
        }
    }

    @Override
    public void setShapeStrokeWidth(float strokeWidth) {
        if (brtmPPT != null) {
            brtmPPT.setShapeStrokeWidth(strokeWidth);
        }
    }

    @Override
    public void setShapeType(BRTMConstants.ShapeType type) {
        // Kept even without a view, so getShapeType reports the last requested type.
        this.currentShapeType = type;
        if (brtmPPT != null) {
            brtmPPT.setShapeType(type);
        }
    }

    @Override
    public void setShowShapeAuthor(boolean show) {
        if (brtmPPT != null) {
            // Showing authors is carried out by switching the view's laser mode.
            brtmPPT.setLaserMode(show);
        }
    }

    @Override
    public void setUserScrollEnable(boolean enable) {
        if (brtmPPT != null) {
            brtmPPT.setUserScrollEnable(enable);
        }
    }

    @Override
    public void setZoomEnable(boolean enable) {
        if (brtmPPT != null) {
            brtmPPT.setZoomEnable(enable);
        }
    }

    /**
     * Sends updated shapes as one batch using permission 1. Unlike sendShape, the whiteboard here
     * is also addressed by page index. A null list is ignored, while an empty list still sends an
     * empty batch.
     */
    @Override
    public void shapeUpdate(List<Shape> shapes, BRTMWhiteboardViewInfo viewInfo) {
        if (shapes == null) {
            return;
        }

        String newDocId;
        int page;
        if (viewInfo.useRelativePage) {
            newDocId = viewInfo.docId;
            page = viewInfo.pageOfCurrentDoc;
        } else {
            BRTMDocModel docModel = getDocModel(viewInfo.docId, viewInfo.pageOfCurrentDoc);
            if (docModel == null) {
                return;
            }
            page = docModel.index;
            newDocId = docModel.docId;
        }

        BRTMResRoomShapeMultipleModel model = new BRTMResRoomShapeMultipleModel();
        ArrayList<BRTMShapeModel> shapeModels = new ArrayList<>();
        for (Shape shape : shapes) {
            shapeModels.add(BRTMShapeConverter.getModelFromShape(shape, viewInfo.viewWidth, viewInfo.viewHeight,
                    viewInfo.offsetWidth, viewInfo.offsetHeight, 1));
        }
        model.shapeList = shapeModels;
        model.docId = newDocId;
        model.page = page;
        sdkContext.getShapeVM().requestShapeUpdate(model);
    }
}
