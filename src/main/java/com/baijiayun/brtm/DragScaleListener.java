package com.baijiayun.brtm;

/**
 * Callbacks for touch gestures: single-finger drags and their end velocity, and multi-finger
 * transforms and scales around a pivot, plus the end of a scale.
 */
public interface DragScaleListener {

    /**
     * 一个手指的滑动回调
     */
    void onDrag(float dx, float dy);

    /**
     * 将多个手指操作在一个回调中处理
     */
    void onTransform(float dx, float dy, float pivotX, float pivotY);

    /**
     * 滑动结束
     */
    void onDragEnd(float velocityX, float velocityY);

    /**
     * 多个手指操作的回调
     */
    void onScale(float scaleFactor, float pivotX, float pivotY);

    /**
     * 多个手指操作结束
     */
    void onScaleEnd(float scaleFactor, float pivotX, float pivotY);
}
