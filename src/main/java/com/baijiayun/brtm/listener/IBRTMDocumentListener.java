package com.baijiayun.brtm.listener;

import com.baijiayun.brtm.models.doc.BRTMResRoomDocUpdateModel;
import com.baijiayun.brtm.models.doc.BRTMResRoomPageChangeModel;
import com.baijiayun.brtm.models.response.BRTMResRoomDocAddModel;
import com.baijiayun.brtm.models.response.BRTMResRoomDocAllModel;
import com.baijiayun.brtm.models.response.BRTMResRoomDocDelModel;

/**
 * 课件事件
 */
public interface IBRTMDocumentListener {

    /**
     * 翻页回调
     */
    void onPageSelected(BRTMResRoomPageChangeModel brtmResRoomPageChangeModel);

    /**
     * 新增白板页
     */
    void onWhiteboardPageAdded();

    /**
     * 删除白板页
     */
    void onWhiteboardPageDeleted();

    /**
     * 单击回调
     */
    void onSingleTapConfirmed();

    /**
     * 双击回调
     */
    void onDoubleTapConfirmed();

    /**
     * 双击在形状上的回调
     */
    void onDoubleTapOnShape();

    /**
     * 文档列表改变
     *
     * @param documentModelList
     */
    void onDocumentListChanged(String documentModelList);

    /**
     * 文档类型改变
     *
     * @param documentModel
     */
    void onDocumentTypeChanged(String documentModel);

    /**
     * 添加文档
     *
     * @param documentDocAddModelList
     */
    void onDocumentAdded(BRTMResRoomDocAddModel documentDocAddModelList);

    /**
     * 更新文档信息
     *
     * @param documentDocUpdateModel
     */
    void onDocumentUpdated(BRTMResRoomDocUpdateModel documentDocUpdateModel);

    /**
     * 删除文档
     *
     * @param documentDocDelModel
     */
    void onDocumentDeleted(BRTMResRoomDocDelModel documentDocDelModel);

    /**
     * 获取所有文档
     *
     * @param onAllDocumentsReceived
     */
    void onAllDocumentsReceived(BRTMResRoomDocAllModel onAllDocumentsReceived);

    /**
     * 文档可用性改变
     *
     * @param isEnable 是否开启
     */
    void onDocumentServiceEnable(boolean isEnable, String error);

}
