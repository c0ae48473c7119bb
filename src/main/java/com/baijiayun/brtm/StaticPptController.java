/*
 * Drives a ViewPager2 of document pages backed by PptPageAdapter and keeps the shown page in step
 * with the room. Page moves come from user drags, jumpToPage, the step methods and restorePage.
 * Each move that changes the page ends in onPageSelected, which records currentPage, reports the
 * page to the document listener and, when pageChangeInSync and pendingSync are both set, asks the
 * room server to change page. Drawing settings pass straight through to the adapter. Text,
 * selection and screenshot calls go to the view tagged with currentPage.
 */
package com.baijiayun.brtm;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.context.BRTMError;
import com.baijiayun.brtm.context.IBRTMSDKContext;
import com.baijiayun.brtm.models.doc.BRTMDocModel;
import com.baijiayun.brtm.models.doc.BRTMResRoomPageChangeModel;
import com.baijiayun.brtm.models.shape.BRTMResRoomShapeDelModel;

import java.util.ArrayList;
import java.util.List;

public class StaticPptController implements StaticPptView {
    private static final String TAG = "BRTMStaticPPT";
    private Context context;
    private IBRTMSDKContext sdkContext;
    private int currentPage;
    private List<BRTMDocModel> docList = new ArrayList<>();
    /**
     * True while the next page move should be sent to the room server. Drags, the step methods and
     * synced jumps set it; onPageSelected and jumpToPage clear it.
     */
    private boolean pendingSync = false;
    private boolean pageChangeInSync = true;
    /**
     * The default is one below Integer.MAX_VALUE, so maxPage + 1 in pageStepForward does not
     * overflow.
     */
    private int maxPage = Integer.MAX_VALUE - 1; //默认最大页
    /**
     * When false, swipe input stays off even in Normal mode.
     */
    private boolean userScrollEnabled = true;

    public StaticPptController(Context context, IBRTMSDKContext sdkContext) {
        this.context = context;
        this.sdkContext = sdkContext;
        initPager();
    }

    private PptPageAdapter adapter;
    private ViewPager2 viewPager;

    private void initPager() {
        adapter = new PptPageAdapter(sdkContext);
        // Must be set before setAdapter, because RecyclerView rejects the change once observers
        // are registered; the ids are page numbers from getItemId.
        adapter.setHasStableIds(true);
        viewPager = new ViewPager2(context);
        // Keeps one page on each side bound, so the adapter's views list, and therefore its
        // setters, also cover the current page's neighbours.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Only a user drag marks a move for syncing here; programmatic moves set
                // pendingSync themselves.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    pendingSync = true;
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                StaticPptController.this.currentPage = position;

                // Dispatch happens only for positions inside the controller's own copy of the
                // documents.
                if (position < docList.size()) {
                    dispatchPageChange();
                    pendingSync = false;
                    adapter.refreshPage(StaticPptController.this.currentPage);
                }
            }
        });
    }

    @Override
    public void setShapeStrokeWidth(float width) {
        adapter.setShapeStrokeWidth(width);
    }

    @Override
    public void destroy() {
        adapter.release();
        sdkContext = null;
        context = null;
    }

    @Override
    public void setShapeType(BRTMConstants.ShapeType shapeType) {
        // The mode is switched first, because changing the mode clears the adapter's shape type;
        // setting the type afterwards keeps it. Switching to ShapeMode also turns off swiping.
        setShapeOperateMode(BRTMConstants.ShapeOperateMode.ShapeMode);
        adapter.setShapeType(shapeType);
    }

    private void dispatchPageChange() {
        BRTMResRoomPageChangeModel bRTMResRoomPageChangedModel = BRTMResRoomPageChangeModel.covert(docList.get(currentPage));
        if (pageChangeInSync) {
            if (pendingSync) {
                // Pages with docId "0" are sent by pageId, others by page number.
                if ("0".equals(bRTMResRoomPageChangedModel.docId)) {
                    sdkContext.getRoomServer().requestPageChange(bRTMResRoomPageChangedModel.docId, bRTMResRoomPageChangedModel.pageId);
                } else {
                    sdkContext.getRoomServer().requestPageChange(bRTMResRoomPageChangedModel.docId, bRTMResRoomPageChangedModel.page);
                }
            }
        }

        // The listener hears about every selected page, whether or not it was sent to the room.
        if (sdkContext.getDocumentListener() != null) {
            sdkContext.getDocumentListener().onPageSelected(bRTMResRoomPageChangedModel);
        }
    }

    @Override
    public BRTMError goToPage(int pos) {
        return jumpToPage(pos, true);
    }

    /**
     * Rejects pos outside the list or past maxPage; for example pos 5 with maxPage 4 fails. sync
     * sets pendingSync for the move that setCurrentItem triggers.
     */
    public BRTMError jumpToPage(int pos, boolean sync) {
        BRTMLogger.d(TAG + " ### goToPage: " + pos + ", sync:" + sync + ", docList size:" + docList.size() + ", maxPage:" + maxPage);
        if (pos < 0 || pos >= docList.size() || pos > maxPage) {
            return new BRTMError(BRTMError.CODE_ERROR_CHANGE_PAGE_ILLEGAL, "下标越界或者超过最大页码");
        } else {
            pendingSync = sync;
            BRTMLogger.d(TAG + "### call viewPager2.setCurrentItem: " + pos + ", currentPosition:" + currentPage);
            viewPager.setCurrentItem(pos);
            // ViewPager2 fires no onPageSelected when the item is unchanged, so a synced jump to
            // page 0 while page 0 is already shown is dispatched here.
            if (pageChangeInSync && sync && currentPage == pos && currentPage == 0) {
                dispatchPageChange();
            }
            // onPageSelected clears the flag after a move; a jump to the page already shown
            // clears it here, so a later restore or remote move is not sent back to the room.
            pendingSync = false;
            return BRTMError.getNewError(BRTMError.CODE_OK);
        }
    }


    @Override
    public BRTMError pageStepBackward() {
        // On success this returns null, not a CODE_OK error. maxPage is not checked when stepping
        // backward.
        if (currentPage - 1 < 0 || docList.size() <= 0) {
            return new BRTMError(BRTMError.CODE_ERROR_CHANGE_PAGE_ILLEGAL, "下标越界或者超过最大页码");
        } else {
            pendingSync = true;
            viewPager.setCurrentItem(currentPage - 1);
            return null;
        }
    }

    @Override
    public BRTMError pageStepForward() {
        // The bound is the smaller of the page count and maxPage + 1. With 10 pages and maxPage 4
        // the limit is 5, so stepping forward from page 4 fails.
        if (currentPage + 1 >= Math.min(docList.size(), (maxPage + 1))) {
            return new BRTMError(BRTMError.CODE_ERROR_CHANGE_PAGE_ILLEGAL, "下标越界或者超过最大页码");
        } else {
            pendingSync = true;
            viewPager.setCurrentItem(currentPage + 1);
            return null;
        }
    }


    @Override
    public int getCurrentPageIndex() {
        return currentPage;
    }

    @Override
    public int getTotalPage() {
        return docList.size();
    }

    @Override
    public void clearAllShapes() {
        // Erases every shape on the current page, keyed by docId plus pageId for docId "0" and by
        // docId plus index otherwise.
        BRTMResRoomShapeDelModel brtmResRoomShapeDelModel = new BRTMResRoomShapeDelModel();
        brtmResRoomShapeDelModel.docId = docList.get(currentPage).docId;
        if ("0".equals(brtmResRoomShapeDelModel.docId)) {
            brtmResRoomShapeDelModel.page = docList.get(currentPage).pageId;
        } else {
            brtmResRoomShapeDelModel.page = docList.get(currentPage).index;
        }
        sdkContext.getShapeVM().eraseAllShapes(brtmResRoomShapeDelModel);
    }

    @Override
    public void clearSelectedShape() {
        // Finds the current page's view by the position tag set in onBindViewHolder; nothing
        // happens if that view isn't found or no shape is selected.
        WhiteboardView whiteboardView = (WhiteboardView) viewPager.findViewWithTag(currentPage);
        if (whiteboardView != null) {
            String id = whiteboardView.getSelectedShapeId();
            if (!TextUtils.isEmpty(id)) {
                BRTMResRoomShapeDelModel brtmResRoomShapeDelModel = new BRTMResRoomShapeDelModel();
                brtmResRoomShapeDelModel.docId = whiteboardView.getDocId();
                brtmResRoomShapeDelModel.page = whiteboardView.getPage();
                brtmResRoomShapeDelModel.shapeId = id;
                sdkContext.getShapeVM().eraseShape(brtmResRoomShapeDelModel);
            }
        }
    }

    @Override
    public void setDocuments(List<BRTMDocModel> documents) {
        // The controller keeps its own copy for bounds checks and page models; the adapter keeps a
        // separate copy.
        docList.clear();
        docList.addAll(documents);
        adapter.setDocuments(documents);
    }

    @Override
    public void setPaintTextSize(float textSize) {
        adapter.setPaintTextSize(textSize);
    }

    @Override
    public void setPaintColor(int localPenColor) {
        adapter.setPaintColor(localPenColor);
    }

    @Override
    public void setShapeListener(ShapeListener shapeListener) {
        adapter.setShapeListener(shapeListener);
    }

    @Override
    public void setShapeOperateMode(BRTMConstants.ShapeOperateMode shapeOperateMode) {
        // Swiping is on only in Normal mode, and only while user scrolling is enabled.
        adapter.setShapeOperateMode(shapeOperateMode);
        if (userScrollEnabled) {
            viewPager.setUserInputEnabled(shapeOperateMode == BRTMConstants.ShapeOperateMode.Normal);
        } else {
            viewPager.setUserInputEnabled(false);
        }
    }

    @Override
    public void enableLaserShape(boolean draw) {
        if (adapter != null) {
            adapter.setLaserShapeEnabled(draw);
        }
    }

    @Override
    public void setLaserMode(boolean laserMode) {
        adapter.setLaserMode(laserMode);
    }

    @Override
    public View getView() {
        return viewPager;
    }

    @Override
    public void setZoomEnable(boolean zoomEnable) {
        adapter.setZoomable(zoomEnable);
    }

    @Override
    public void sendText(String id, String text) {
        WhiteboardView whiteboardView = (WhiteboardView) viewPager.findViewWithTag(currentPage);
        if (whiteboardView != null) {
            whiteboardView.sendText(id, text);
        }
    }

    @Override
    public void sendTextComplete() {
        WhiteboardView whiteboardView = (WhiteboardView) viewPager.findViewWithTag(currentPage);
        if (whiteboardView != null) {
            whiteboardView.sendTextComplete();
        }
    }

    @Override
    public Bitmap getScreenshotOfAllShape() {
        WhiteboardView whiteboardView = (WhiteboardView) viewPager.findViewWithTag(currentPage);
        if (whiteboardView != null) {
            return whiteboardView.getScreenshotOfAllShape();
        }
        return null;
    }

    @Override
    public void updateDocument(BRTMDocModel bRTMDocModel) {
        if (adapter != null) {
            adapter.updateAllPages(bRTMDocModel);
        }
    }

    @Override
    public void setUserScrollEnable(boolean userScrollEnable) {
        // Applied at once regardless of the shape mode; later setShapeOperateMode calls take both
        // flags into account.
        userScrollEnabled = userScrollEnable;
        viewPager.setUserInputEnabled(userScrollEnable);
    }

    @Override
    public void setMaxPage(int maxPage) {
        // Only jumpToPage and pageStepForward check this bound.
        this.maxPage = maxPage;
    }

    @Override
    public void setPageChangeInSync(boolean pageChangeInSync) {
        this.pageChangeInSync = pageChangeInSync;
    }

    @Override
    public void restorePage(BRTMResRoomPageChangeModel lastSyncPageReq) {
        // A null request is ignored. The page is set without animation, and currentPage is
        // assigned directly, which covers an unchanged page where onPageSelected does not fire.
        // pendingSync is not set here.
        if (lastSyncPageReq != null) {
            BRTMLogger.d(TAG + " ### recoverInitialPage to page " + lastSyncPageReq.page);
            viewPager.setCurrentItem(lastSyncPageReq.page, false);
            currentPage = lastSyncPageReq.page;
        }
    }
}
