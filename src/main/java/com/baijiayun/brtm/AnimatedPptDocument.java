/*
 * Shows an animated PPT by stacking a web view and a whiteboard drawing layer in one FrameLayout,
 * all built in the constructor. Page and step navigation is sent to the web view. Page index,
 * totals, drawing settings and shape selection are read from or set on the whiteboard view. An
 * AnimatedPPTPresenter sits between the two: the web view reports to it, and it reports to the
 * whiteboard as its listener. Shape erase requests go through the SDK context's shape view model.
 * Because destroy nulls the SDK context, clearAllShapes, clearSelectedShape, loadAnimPptUrl and
 * the tap callbacks must not run after destroy.
 */
package com.baijiayun.brtm;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.context.BRTMError;
import com.baijiayun.brtm.context.IBRTMSDKContext;
import com.baijiayun.brtm.models.doc.BRTMAnimPPTPageChangeEndModel;
import com.baijiayun.brtm.models.doc.BRTMDocModel;
import com.baijiayun.brtm.models.doc.BRTMResRoomPageChangeModel;
import com.baijiayun.brtm.models.shape.BRTMResRoomShapeDelModel;
import com.baijiayun.brtm.ppt.photoview.IOnTapListener;
import com.baijiayun.brtm.ppt.shape.Shape;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class AnimatedPptDocument implements StaticPptView {
    private static final String TAG = "BRTMAnimatedPPT";
    private WhiteboardView whiteboardView;
    private BRTMAnimatedPPTWebView webView;
    private FrameLayout container;

    /**
     * canPage and whiteboardDisabled are read only when loadAnimPptUrl builds the URL, which
     * happens inside the constructor, so a later change takes effect only if the URL is loaded
     * again.
     */
    private boolean canPage = true;
    private boolean whiteboardDisabled = false;
    private AnimatedPPTPresenter pageController;
    private String docId;
    /**
     * Integer.MAX_VALUE means goToPage accepts every page until setMaxPage is called.
     */
    private int maxPage = Integer.MAX_VALUE;
    private int pageIndex = 0;
    private int stepCount = 0;

    private Context context;
    private IBRTMSDKContext sdkContext;

    public AnimatedPptDocument(Context context, IBRTMSDKContext sdkContext, String docId) {
        BRTMLogger.d("BRTMAnimatedPPT ### BRTMAnimatedPPT ctor: " + docId);
        this.context = context;
        this.sdkContext = sdkContext;
        this.docId = docId;
        // Must run after the three fields above are set, because initViews passes context,
        // sdkContext and docId to the new views, the presenter and the URL.
        initViews();
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void clearAllShapes() {
        // The target page is taken from the whiteboard's last page-change model when a whiteboard
        // exists; if that model is null, the request is sent without docId or page being set here.
        BRTMResRoomShapeDelModel req = new BRTMResRoomShapeDelModel();
        if (whiteboardView != null) {
            BRTMAnimPPTPageChangeEndModel currentPageInfo = whiteboardView.getCurrentPageChangeModel();
            if (currentPageInfo != null) {
                req.docId = currentPageInfo.docId;
                req.page = currentPageInfo.page;
            }
        } else {
            // The fallback page comes from getCurrentPageIndex, which is 0 whenever whiteboardView
            // is null.
            BRTMLogger.w("this.animPPTWhiteboardView is null, erase all shapes with page " + getCurrentPageIndex() + " for docId " + docId);
            req.docId = docId;
            req.page = getCurrentPageIndex();
        }
        sdkContext.getShapeVM().eraseAllShapes(req);
    }

    @Override
    public void enableLaserShape(boolean open) {
        if (whiteboardView != null) {
            whiteboardView.enableLaserShape(open);
        }
    }

    public void initViews()
    {
        container = new FrameLayout(context);

        whiteboardView = new WhiteboardView(context);
        whiteboardView.attach(sdkContext, container);
        whiteboardView.setAnimPPT(true);

        webView = new BRTMAnimatedPPTWebView(context);

        // Events flow web view -> presenter -> whiteboard. The presenter is told the docId and
        // given the whiteboard as its listener before the web view starts reporting to it.
        pageController = new AnimatedPPTPresenter(webView, sdkContext);
        pageController.setDocId(docId);
        pageController.setListener(whiteboardView);
        webView.setListener(pageController);

        // Taps on the whiteboard are forwarded to the room's document listener through the SDK
        // context, so they fail once destroy has nulled it.
        whiteboardView.setOnTapListener(new IOnTapListener() {
            @Override
            public void onSingleTapConfirmed() {
                sdkContextOf(AnimatedPptDocument.this).getDocumentListener().onSingleTapConfirmed();
            }

            @Override
            public void onDoubleTapConfirmed() {
                sdkContextOf(AnimatedPptDocument.this).getDocumentListener().onDoubleTapConfirmed();
            }

            @Override
            public void onDoubleTapOnShape(Shape shape) {
                // The tapped shape is not passed on; the document listener only learns that a
                // shape was double-tapped.
                sdkContextOf(AnimatedPptDocument.this).getDocumentListener().onDoubleTapOnShape();
            }
        });

        // -1 is MATCH_PARENT, so both children fill the container. The whiteboard is added second,
        // so FrameLayout draws it above the web page.
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(-1, -1);
        container.addView(webView, p);
        container.addView(whiteboardView, p);

        // Loaded last, so the presenter is already the web view's listener when the page starts
        // sending events.
        loadAnimPptUrl();
    }

    @Override
    public void destroy() {
        webView.destroy();
        whiteboardView.destroy();
        // Nulling the context here is why methods that use it must not run after destroy.
        sdkContext = null;
    }

    public void loadAnimPptUrl() {
        String avatar = sdkContext.getCurrentUser().getAvatar();
        try {
            // Example with the defaults canPage=true and whiteboardDisabled=false: the URL ends
            // with can_page=1&sync_scroll=1&has_whiteboard=1. user_type is always the Admin role.
            // Only avatar and name are URL-encoded; a null value in any concat argument, or a null
            // avatar or name passed to URLEncoder.encode, throws NullPointerException.
            String url = BRTMConstants.BASE_ANIM_PPT_URL
                .concat("?class_id=")
                .concat(sdkContext.getRoomInfo().roomId)
                .concat("&token=")
                .concat(sdkContext.getRoomInfo().jwt)
                .concat("&user_avatar=")
                .concat(URLEncoder.encode(avatar, "UTF-8"))
                .concat("&user_name=")
                .concat(URLEncoder.encode(sdkContext.getCurrentUser().getName(), "UTF-8"))
                .concat("&user_number=")
                .concat(sdkContext.getCurrentUser().getNumber())
                .concat("&user_type=")
                .concat(String.valueOf(BRTMConstants.BRTMUserRole.Admin.getRole()))
                .concat("&user_group=")
                .concat(String.valueOf(sdkContext.getCurrentUser().groupId))
                .concat("&can_page=")
                .concat(canPage ? "1" : "0")
                .concat("&sync_scroll=1")
                .concat("&has_whiteboard=")
                .concat(whiteboardDisabled ? "0" : "1");
            BRTMLogger.d("BRTMAnimatedPPT ### loadUrl: " + url);
            webView.loadUrl(url);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCurrentPageIndex() {
        return whiteboardView != null ? whiteboardView.getCurrentPageIndex() : 0;
    }

    @Override
    public Bitmap getScreenshotOfAllShape() {
        return whiteboardView.getScreenshotOfAllShape();
    }

    @Override
    public int getTotalPage() {
        return whiteboardView != null ? whiteboardView.getTotalPage() : 0;
    }

    @Override
    public BRTMError goToPage(int page) {
        // Only the upper bound is checked. With maxPage 5, page 5 is sent to the web view and null
        // is returned, while page 6 returns CODE_ERROR_CHANGE_PAGE_ILLEGAL. A null return means
        // the request was sent, not that the page has changed.
        if (page <= maxPage) {
            webView.gotoPage(docId, page);
            return null;
        }

        BRTMError error = new BRTMError(BRTMError.CODE_ERROR_CHANGE_PAGE_ILLEGAL, "超过最大页码");
        return error;
    }

    @Override
    public BRTMError pageStepBackward() {
        // When the whiteboard reports a previous animation step on the current page, that step is
        // played back; otherwise the web view goes to the previous page. This method always
        // returns null.
        if (whiteboardView != null && whiteboardView.hasPrevStep()) {
            webView.prevStep();
        } else {
            webView.prevPage();
        }
        return null;
    }

    @Override
    public BRTMError pageStepForward() {
        // Same rule going forward: the next animation step if one exists, else the next page.
        if (whiteboardView != null && whiteboardView.hasNextStep()) {
            webView.nextStep();
        } else {
            webView.nextPage();
        }
        return null;
    }

    @Override
    public void sendText(String text, String msgId) {
        whiteboardView.sendText(text, msgId);
    }

    @Override
    public void sendTextComplete() {
        whiteboardView.sendTextComplete();
    }

    @Override
    public void setMaxPage(int page) {
        // The value is not checked; it only changes which pages goToPage lets through.
        this.maxPage = page;
    }

    @Override
    public void setPageChangeInSync(boolean isOpen) {
        pageController.setPageChangeInSync(isOpen);
    }

    @Override
    public void setPaintColor(int color) {
        whiteboardView.setPaintColor(color);
    }

    @Override
    public void setPaintTextSize(float size) {
        whiteboardView.setPaintTextSize(size);
    }

    @Override
    public void setShapeOperateMode(BRTMConstants.ShapeOperateMode mode) {
        whiteboardView.setShapeOperateMode(mode);
    }

    @Override
    public void setShapeStrokeWidth(float strokeWidth) {
        whiteboardView.setShapeStrokeWidth(strokeWidth);
    }

    @Override
    public void setShapeType(BRTMConstants.ShapeType type) {
        whiteboardView.setShapeType(type);
    }

    @Override
    public void setDocuments(List<BRTMDocModel> documents) {
        if (whiteboardView != null) {
            whiteboardView.setDocuments(documents);
        }
    }

    @Override
    public void restorePage(BRTMResRoomPageChangeModel currentPageInfo) {
    }

    /**
     * Takes effect only through has_whiteboard in the URL built by loadAnimPptUrl.
     */
    public void setWhiteboardDisabled(boolean disabled) {
        this.whiteboardDisabled = disabled;
    }

    @Override
    public void setUserScrollEnable(boolean isScrollEnable) {

    }

    @Override
    public void setLaserMode(boolean laserMode) {
        whiteboardView.setLaserMode(laserMode);
    }

    @Override
    public void setShapeListener(ShapeListener listener) {
        whiteboardView.setShapeListener(listener);
    }

    @Override
    public void clearSelectedShape() {
        // The erase request is built from the whiteboard's selected shape id, its docId and the
        // shape's page, and it is sent whether or not a shape is selected.
        String shapeId = whiteboardView.getSelectedShapeId();
        BRTMResRoomShapeDelModel req = new BRTMResRoomShapeDelModel();
        req.docId = whiteboardView.getDocId();
        req.page = whiteboardView.getShapePage();
        req.shapeId = shapeId;

        sdkContext.getShapeVM().eraseShape(req);
    }

    @Override
    public void updateDocument(BRTMDocModel document) {
        if (whiteboardView != null) {
            whiteboardView.updateDocument(document);
        }
    }

    @Override
    public void setZoomEnable(boolean isOpen) {

    }

    /**
     * Static accessor used by the anonymous tap listener; it returns null after destroy.
     */
    public static IBRTMSDKContext sdkContextOf(AnimatedPptDocument pptDocument){
        return pptDocument.sdkContext;
    }
}
