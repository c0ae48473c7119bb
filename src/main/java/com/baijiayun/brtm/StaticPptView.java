/*
 * Declares what a paged static document view offers: page navigation, drawing settings, shape and
 * text actions, and switches for syncing page changes with the room. StaticPptController
 * implements it on top of a ViewPager2.
 */
package com.baijiayun.brtm;

import android.graphics.Bitmap;
import android.view.View;

import com.baijiayun.brtm.context.BRTMConstants;
import com.baijiayun.brtm.context.BRTMError;
import com.baijiayun.brtm.models.doc.BRTMDocModel;
import com.baijiayun.brtm.models.doc.BRTMResRoomPageChangeModel;

import java.util.List;

public interface StaticPptView {

    /**
     * 释放相关的资源，调用后，对象将不能继续使用
     */
    void destroy();

    void enableLaserShape(boolean draw);

    int getCurrentPageIndex();

    Bitmap getScreenshotOfAllShape();

    int getTotalPage();

    /**
     * Implemented as a synced jump; returns an error when pos is out of range or past maxPage.
     */
    BRTMError goToPage(int pos);

    /**
     * 返回上一步
     */
    BRTMError pageStepBackward();

    /**
     * 前进下一步
     */
    BRTMError pageStepForward();

    void sendText(String id, String text);

    void sendTextComplete();

    /**
     * 设置静态视图允许的最大页码
     */
    void setMaxPage(int maxPage);

    /**
     * When false, page changes are still reported to the document listener but are not sent to the
     * room server.
     */
    void setPageChangeInSync(boolean pageChangeInSync);

    /**
     * 画笔颜色
     */
    void setPaintColor(int localPenColor);

    /**
     * 画笔字号大小
     */
    void setPaintTextSize(float textSize);

    void setShapeListener(ShapeListener shapeListener);

    /**
     * 图形操作模式定义
     */
    void setShapeOperateMode(BRTMConstants.ShapeOperateMode shapeOperateMode);

    /**
     * 画笔宽度
     */
    void setShapeStrokeWidth(float strokeWidth);

    /**
     * 画笔形状
     */
    void setShapeType(BRTMConstants.ShapeType shapeType);

    void setUserScrollEnable(boolean userScrollEnable);

    void setZoomEnable(boolean zoomEnable);

    View getView();

    void clearAllShapes();

    /**
     * Moves to the stored page without animation and without marking the move for syncing.
     */
    void restorePage(BRTMResRoomPageChangeModel lastSyncPageReq);

    void setDocuments(List<BRTMDocModel> documents);

    void setLaserMode(boolean laserMode);

    void clearSelectedShape();

    void updateDocument(BRTMDocModel bRTMDocModel);
}
