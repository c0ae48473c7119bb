/*
 * Gives a no-op IBRTMDocumentListener in which each of the thirteen callbacks has an empty body. A
 * caller can subclass it and override only the page, tap, document or service-availability events
 * it needs.
 */
package com.baijiayun.brtm.listener.defalutImpl;

import com.baijiayun.brtm.listener.IBRTMDocumentListener;
import com.baijiayun.brtm.models.doc.BRTMResRoomDocUpdateModel;
import com.baijiayun.brtm.models.doc.BRTMResRoomPageChangeModel;
import com.baijiayun.brtm.models.response.BRTMResRoomDocAddModel;
import com.baijiayun.brtm.models.response.BRTMResRoomDocAllModel;
import com.baijiayun.brtm.models.response.BRTMResRoomDocDelModel;

/**
 * The class is concrete, so it can also be passed as-is where a listener is required and every
 * document event should be ignored.
 */
public class BRTMSimpleDocumentListener implements IBRTMDocumentListener {
    @Override
    public void onPageSelected(BRTMResRoomPageChangeModel brtmResRoomPageChangeModel) {
    }

    @Override
    public void onWhiteboardPageAdded() {

    }

    @Override
    public void onWhiteboardPageDeleted() {

    }

    @Override
    public void onSingleTapConfirmed() {
    }

    @Override
    public void onDoubleTapConfirmed() {

    }

    @Override
    public void onDoubleTapOnShape() {

    }

    @Override
    public void onDocumentListChanged(String documentModelList) {
    }

    @Override
    public void onDocumentTypeChanged(String documentModel) {
    }

    @Override
    public void onDocumentAdded(BRTMResRoomDocAddModel documentDocAddModelList) {
    }

    @Override
    public void onDocumentUpdated(BRTMResRoomDocUpdateModel documentDocUpdateModel) {
    }

    @Override
    public void onDocumentDeleted(BRTMResRoomDocDelModel documentDocDelModel) {

    }

    @Override
    public void onAllDocumentsReceived(BRTMResRoomDocAllModel onAllDocumentsReceived) {

    }

    /**
     * The error string that comes with isEnable is dropped too. Override this where the reason the
     * document service turned off has to be shown or logged.
     */
    @Override
    public void onDocumentServiceEnable(boolean isEnable, String error) {
    }
}
