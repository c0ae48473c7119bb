/*
 * Declares document and whiteboard control for a room. An upload starts with uploadDocument, its
 * conversion is checked with requestDocumentTransferProgress, and a converted upload joins the
 * room through requestTransferredDocument. The remaining setters configure the whiteboard
 * background, aspect ratio and scale type, and the laser bitmap.
 */
package com.baijiayun.brtm.viewmodels.interfaces;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.baijiahulian.common.networkv2.BJProgressCallback;
import com.baijiayun.brtm.context.BRTMError;
import com.baijiayun.brtm.listener.IBRTMResponseCallback;
import com.baijiayun.brtm.models.BRTMUploadDocModel;
import com.baijiayun.brtm.models.doc.BRTMDocModel;
import com.baijiayun.brtm.models.doc.BRTMDocTranslateProgressModel;
import com.baijiayun.brtm.models.doc.BRTMDocumentModel;
import com.baijiayun.brtm.models.response.BRTMRemarkInfoModel;

import java.util.List;

/**
 * 文档管理
 */
public interface IBRTMDocumentManager {

    /**
     * The pages of a document, or of all documents for an empty docId; the whiteboard is "0".
     */
    List<BRTMDocModel> getDocumentList(String docId);

    /**
     * Uploads a file for conversion; null when the upload started.
     */
    BRTMError uploadDocument(String filePath, boolean isAnimation, BJProgressCallback callback);

    /**
     * Answers asynchronously through the callback, for the docId of an upload.
     */
    void requestDocumentTransferProgress(String docId, IBRTMResponseCallback<BRTMDocTranslateProgressModel> callback);

    /**
     * Adds a converted upload to the room.
     */
    void requestTransferredDocument(BRTMUploadDocModel uploadDocModel, IBRTMResponseCallback<BRTMDocumentModel> callback);

    /**
     * Takes no callback and returns nothing, so a delete gives the caller no result to check.
     */
    void requestDocumentDelete(String docId);

    void requestDocumentRemark(String docId, IBRTMResponseCallback<BRTMRemarkInfoModel> callback);

    void setWhiteboardBackgroundImageUrl(String fullUrl);

    void setWhiteboardAspectRation(float aspectRation);

    void setWhiteboardScaleType(ImageView.ScaleType scaleType);

    void setLaserBitmap(Bitmap bitmap);
}
