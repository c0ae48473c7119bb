package com.baijiayun.brtm.listener;

import com.baijiayun.brtm.models.shape.BRTMResRoomShapeSingleModel;

/**
 * 图形事件
 */
public interface IBRTMShapeListener {

    /**
     * 激光笔移动, the shape's position is a ratio of the page
     */
    void onShapeLaser(BRTMResRoomShapeSingleModel laserShape);
}
