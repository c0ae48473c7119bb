package com.baijiayun.brtm;

import com.baijiayun.brtm.models.BRTMWhiteboardViewInfo;
import com.baijiayun.brtm.ppt.shape.Shape;

import java.util.List;

/**
 * Receives shape events from a page's whiteboard view, together with that board's info.
 */
public interface ShapeListener {
    /**
     * 图形更新
     *
     * @param shapes     发生变化的图形
     * @param viewInfo   画板信息
     */
    void shapeUpdate(List<Shape> shapes, BRTMWhiteboardViewInfo viewInfo);

    /**
     * 发送图形事件
     *
     * @param shape      图形
     * @param viewInfo   画板信息
     */
    void sendShape(Shape shape, BRTMWhiteboardViewInfo viewInfo);

    /**
     * 发送图形追加事件
     *
     * @param shape      图形
     * @param viewInfo   画板信息
     * @param pointCount 需要追加的线段片段
     */
    void sendShapeAppend(Shape shape, BRTMWhiteboardViewInfo viewInfo, int pointCount);

    /**
     * 激光笔图形更新
     *
     * @param shape      发生变化的图形
     * @param viewInfo   画板信息
     */
    void laserShapeUpdate(Shape shape, BRTMWhiteboardViewInfo viewInfo);

    /**
     * 擦除图形事件
     *
     * @param shape      需要擦除的图形
     * @param docId      图形所属的文档id
     * @param page       图形所属的文档页码
     */
    void eraseShape(Shape shape, String docId, int page);
}
